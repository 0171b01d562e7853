package oracle.ops.mgmt.nodeapps;

/** This class defines a daemon exception. DaemonExceptions are reported if
unsuccessful operation on the daemon (GSD) node application.
*/
public class DaemonException extends Exception
{
    /** Exit value of the haCommand that was executed to obtain
        the status of the daemon
    */
    private int m_haCmdExitValue;

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public DaemonException(String msg)
    {
        // Leaves the exit value at 0, so getHACmdExitVal cannot tell this from a command that
        // exited with 0.
        super(msg);
    }

    public DaemonException(int cmdExitVal, String msg)
    {
        super(msg);
        m_haCmdExitValue = cmdExitVal;
    }

    /** Returns the exit value associated with haCmd command execution
     *  This returns only if a haCmd was executed to perform an operation
     */
    public int getHACmdExitVal()
    { return m_haCmdExitValue; }
}
