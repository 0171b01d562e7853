package oracle.ops.mgmt.database;

/** This class defines a listener exception. ListenerExceptions are reported if 
unsuccessful operation on listeners.
*/
public class ListenerException extends ParallelServerException
{
    /** Object that can hold imbeded error strings */
    private String m_errorStrings;

    /** Exit value of the haCommand that was executed to obtain
        the status of a service
    */
    private int m_haCmdExitValue;

   /** Constructor */
    public ListenerException ()
    {
       super();
    }

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public ListenerException(String msg)
    {
        super(msg);
    }

    /**
     * The exit value stays 0 unless this constructor is used.
     */
    public ListenerException(int cmdExitVal, String msg)
    {
        super(msg);
        m_haCmdExitValue = cmdExitVal;
    }

    /**
     * getErrorMessage returns null unless this constructor is used.
     */
    public ListenerException(String msg, String errStr)
    {
        super(msg);
        m_errorStrings = errStr; 
    }


    /** Returns the error message that indicates what was the cause of error
     */
    public String getErrorMessage()
    { return m_errorStrings; }

    /** Returns the exit value associated with haCmd command execution
     *  This returns only if a haCmd was executed to perform an operation
     */
    public int getHACmdExitVal()
    { return m_haCmdExitValue; }
}
