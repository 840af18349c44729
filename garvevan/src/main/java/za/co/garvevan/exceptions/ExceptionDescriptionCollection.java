/*
 * Builds descriptive text for a numeric description code; instances hold no state.
 */
package za.co.garvevan.exceptions;

public class ExceptionDescriptionCollection{

    /**
     * Constructor
     */
    public ExceptionDescriptionCollection() {}


    /**
     *
     * @param aDescriptionCode
     * @return
     */
    public static String getDescription(int aDescriptionCode){
        // Any int works, negatives included; code 7 yields text ending "code 7".
        return "A exception message for code " + aDescriptionCode;
    }

}
