/*
 * Runnable check that parses a fixed sample message with EnterpriseMessageHandler and prints the
 * command name it found. Any failure prints only the exception message.
 */
package za.co.garvevan.integration.xml;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class TestEnterpriseMessageHandler {
        
    private static final String enterpriseMessage = 
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
    + "<iaaNS:Message xmlns:iaaNS=\"http://www.ibm.com/industries/financialservices/insurance/IAA\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/industries/financialservices/insurance/IAAC:\\projects\\IAA-XML\\src\\xsd\\PartyComponent.xsd\" id=\"\" version=\"\" bodyType=\"IAA-XML\" timeStampCreated=\"2002-11-04T12:00:00\" sourceLogicalId=\"1\">"
    + "<CrfActionGroup bodyCategory=\"none\"/>"
    + "<COMMAND><AddContactPointRequest cmdType=\"request\"><iaaNS:TelephoneNumber/></AddContactPointRequest></COMMAND>"
    + "</iaaNS:Message>";


    public TestEnterpriseMessageHandler() {
        EnterpriseMessageHandler handler = new EnterpriseMessageHandler();
        try
        {
            // A default SAXParserFactory is not namespace aware, so the handler sees an empty uri
            // and works on qualified names.
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            
            StringReader sr = new StringReader(enterpriseMessage);
            InputSource is = new InputSource(sr);
            // Trace: Message and CrfActionGroup leave the state INITIAL, COMMAND moves it to
            // FOUND, AddContactPointRequest is stored as the command name and moves it to END, and
            // iaaNS:TelephoneNumber is ignored in END.
            parser.parse(is,handler);
            System.out.println("TestEnterpriseMessageHandler:<cons>->EnterpriseMessageHandler.getCommandName returns " + handler.getCommandName());
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
        }
    }
    
    public static void main(String[] args) {
        System.out.print("Args " + args);
        new TestEnterpriseMessageHandler();
    }
}
