package za.co.garvevan.integration.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class EnterpriseMessageHandlerTest {
    private static final String MESSAGE = "<m:Message xmlns:m=\"urn:m\"><Header><Id/></Header>"
        + "<COMMAND><m:AddContactPointRequest><Phone/></m:AddContactPointRequest></COMMAND><Later/></m:Message>";

    private static String commandName(String xml, boolean namespaceAware, EnterpriseMessageHandler handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(namespaceAware);
        factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        return handler.getCommandName();
    }

    @Test
    public void commandNameIsTheFirstElementInsideCommand() throws Exception {
        assertEquals("m:AddContactPointRequest", commandName(MESSAGE, false, new EnterpriseMessageHandler()));
        assertEquals("AddContactPointRequest", commandName(MESSAGE, true, new EnterpriseMessageHandler()));
    }

    @Test
    public void noCommandGivesNullAndResetAllowsReuse() throws Exception {
        EnterpriseMessageHandler handler = new EnterpriseMessageHandler();
        assertNull(commandName("<a><command><B/></command><x:COMMAND xmlns:x=\"urn:x\"><C/></x:COMMAND></a>", false, handler));
        handler.resetState();
        assertEquals("B", commandName("<a><COMMAND><B/></COMMAND></a>", false, handler));
        assertEquals("B", commandName("<a><COMMAND><D/></COMMAND></a>", false, handler));
        handler.resetState();
        assertEquals("D", commandName("<a><COMMAND><D/></COMMAND></a>", false, handler));
    }

    @Test
    public void invalidXmlCharactersBecomeQuestionMarks() {
        String emoji = new String(Character.toChars(0x1F600));
        assertEquals("a\tb?c" + emoji + "?", CharsetHelper.stripNonValidUTF8Characters("a\tb\u0001c" + emoji + "\uD800"));
        assertEquals("\uE000?", CharsetHelper.stripNonValidUTF8Characters("\uE000\uFFFE"));
    }
}
