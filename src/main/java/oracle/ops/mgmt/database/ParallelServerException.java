package oracle.ops.mgmt.database;

/** This class defines a parallel server exception, the base of the exceptions
reported if unsuccessful operation on a cluster database and its parts.
*/
public class ParallelServerException extends Exception
{
   /** Constructor */
    public ParallelServerException()
    {
       // Without a message, getMessage() returns null, so callers that show it need their own
       // fallback text.
       super();
    }

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public ParallelServerException(String msg)
    {
        super(msg);
    }
}
