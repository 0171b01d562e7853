package oracle.ops.mgmt.database;

import java.util.Vector;

/** This class defines a database exception. DatabaseExceptions are reported if
unsuccessful operation on a cluster database.
*/
public class DatabaseException extends Exception
{
    /** InstanceFailure objects of the instances that failed, or null */
    private Vector m_failures;

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public DatabaseException(String msg)
    {
        // m_failures stays null with this constructor, so getFailures() returns null rather than
        // an empty Vector.
        super(msg);
    }

  /**    Constructor carrying the failed instances.
   *    @param msg exception message
   *    @param failures Vector of InstanceFailure
   */
    public DatabaseException(String msg, Vector failures)
    {
        super(msg);
        // The Vector is kept, not copied, so later changes the caller makes to it show in
        // getFailures().
        m_failures = failures;
    }

    /** Returns the InstanceFailure objects of the failed instances, or null */
    public Vector getFailures()
    { return m_failures; }
}
