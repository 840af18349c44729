package za.co.garvevan.integration.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Captures the name of the first element started inside the first COMMAND element. With the test
 * message this is "AddContactPointRequest".
 */
public class EnterpriseMessageHandler extends DefaultHandler {
    
    /**
     * The match is exact and case-sensitive.
     */
    private static final String SEARCH_TAG = "COMMAND";
    private StateMachine state = new StateMachine();
    /**
     * Remains null if no COMMAND element appears or if COMMAND has no child element.
     */
    private String commandName = null;
    
    public EnterpriseMessageHandler() {
        super();
    } // ctor

    /**
     * Return the parsed command name as a string.
     * @return String command name
     */
    public String getCommandName() {
        return(commandName);
    } // getCommandName

    /**
     * Reset the machine state.
     */
    public void resetState() {
        // Must be called before reusing the handler on another document. Otherwise the state stays
        // at END and the previous name is kept.
        state.resetState();
        commandName = null;
    } // resetState
    
    /**
     * Process the Start Element event.  If the event carries a namespace uri then
     * the local name is processed, otherwise the qname is processed.
     * @param uri String
     * @param localName String
     * @param qName String
     * @param attributes Attributes
     * @throws SAXException
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws SAXException {
        // Without a namespace uri the qName is used with any prefix, so "x:COMMAND" does not
        // match.
        if ("".equals(uri))
            handleStartElement(qName, attributes);
        else
            handleStartElement(uri, localName, attributes);
    
    } // startElement

    /**
     * Process the start element.
     * @param name String
     * @param attributes Attributes
     * @throws SAXException
     */
    protected void handleStartElement(String name, Attributes attributes) 
        throws SAXException {
        // INITIAL waits for COMMAND; FOUND takes the next start tag as the command name; END
        // ignores all later start tags.
        switch(state.getState()) {
            case(StateMachine.INITIAL):
                if (isTag(name)) {
                    state.nextState();
                }
                break;
            case(StateMachine.FOUND):
                // The name is stored exactly as received, including any prefix when it comes from
                // a qName.
                commandName = name;
                state.nextState();
                break;
            case(StateMachine.END):
                if (state.getState() == StateMachine.END) {
                    break;
                }
            // Reached only for a state outside the three handled values.
            default:
                throw new SAXException("Illegal state for command parser.");
        }
    } // handleStartElement

    /**
     * Handle a namespace parser event, by retrieving the tag name from the event arguments and
     * forwarding to the handleStartElement method.
     * @param uri String
     * @param name String
     * @param attributes Attributes
     * @throws SAXException
     */
    protected void handleStartElement(String uri, String name, Attributes attributes) 
        throws SAXException {
        // The uri is dropped, so elements match on their local name alone whatever their
        // namespace.
        handleStartElement(name, attributes);
    } // handleStartElement

    /**
     * Method to test if the input is the defined tag to be searched.
     * @param tag String
     * @return boolean true is it is the tag, false otherwise.
     */
    protected boolean isTag(String tag) {
        return (SEARCH_TAG.equals(tag));
    } // isTag
    
} // EnterpriseMessageHandler
