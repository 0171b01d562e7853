package oracle.ops.mgmt.database;

/** This class defines a service exception. ServiceExceptions are reported if
unsuccessful operation on cluster database services.
*/
public class ServiceException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public ServiceException(String msg)
    {
        // Carries only a message, with no cause or failure detail.
        super(msg);
    }
}
