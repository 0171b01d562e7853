package oracle.ops.mgmt.nodeapps;

/** This class defines a virtual IP exception. VirtualIPExceptions are reported
if unsuccessful operation on virtual IP addresses or the VIP range.
*/
public class VirtualIPException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public VirtualIPException(String msg)
    {
        // Carries only the message; VIPAddress builds it from message 1023.
        super(msg);
    }
}
