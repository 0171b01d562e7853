package oracle.ops.mgmt.database;

/** This class defines an instance exception. InstanceExceptions are reported if
unsuccessful operation on an instance.
*/
public class InstanceException extends Exception
{
    /** The failure of the instance, or null */
    private InstanceFailure m_failure;

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public InstanceException(String msg)
    {
        // m_failure stays null here, so getInstanceFailure() returns null.
        super(msg);
    }

  /**    Constructor carrying the failed instance.
   *    @param msg exception message
   *    @param fail failure of the instance
   */
    public InstanceException(String msg, InstanceFailure fail)
    {
        super(msg);
        // fail may itself be null; the getter then returns null, just as with the one-argument
        // constructor.
        m_failure = fail;
    }

    /** Returns the failure of the instance, or null */
    public InstanceFailure getInstanceFailure()
    { return m_failure; }
}
