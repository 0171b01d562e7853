package oracle.ops.mgmt.rawdevice;

/** This class defines a raw device exception. RawDeviceExceptions are reported
if unsuccessful operation on the configuration repository.
*/
public class RawDeviceException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public RawDeviceException(String msg)
    {
        // Only the message is kept, with no chained cause, so the failure detail must be in the
        // text itself.
        super(msg);
    }
}
