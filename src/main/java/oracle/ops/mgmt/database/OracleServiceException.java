package oracle.ops.mgmt.database;

/** This class defines an exception reported if unsuccessful operation on
the operating system services of a cluster database (Windows).
*/
public class OracleServiceException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public OracleServiceException(String msg)
    {
        // Only a message is carried, with no failure detail object as in DatabaseException.
        super(msg);
    }
}
