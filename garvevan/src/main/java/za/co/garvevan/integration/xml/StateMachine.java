package za.co.garvevan.integration.xml;

/**
 * Simple state machine implimentation for handling state for
 * the SAX event parser callbacks.
 */
final class StateMachine {
    
    
    /***
     * Initial state of machine
     */
    public static final int INITIAL = 0;

    /***
     * Found state
     */
    public static final int FOUND = 1;

    /***
     * End State of machine
     */
    public static final int END = FOUND + 1;

    /***
     * Current state of the machine
     */
    private int state = StateMachine.INITIAL;

    
    /***
     * Initial ctor.
     */
    public StateMachine() {
    } // ctor
    

    /**
     * Method to get the next state of the machine.
     * @return int new state value
     * @throws IllegalStateException if state exceeds the defined end state.
     */
    public int nextState() {
        // In normal use the state runs 0, 1, 2, because the handler stops calling nextState at
        // END. The check throws only once the state is already above END.
        if (this.state > StateMachine.END) {
            throw new IllegalStateException("Illegal state for command parser.");
        }
        // Returns the value after the increment.
        return ++state;
    } // nextState
    
    /**
     * Method to get the current state of the machine.
     * @return int
     */
    public int getState() {
        return state;
    } // getState

    /**
     * Method to reset the machine to its initial state.
     */
    public void resetState() {
        this.state = StateMachine.INITIAL;
    } // resetState
   
} // StateMachine
