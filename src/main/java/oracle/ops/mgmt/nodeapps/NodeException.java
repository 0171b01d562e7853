package oracle.ops.mgmt.nodeapps;

/** This class defines a node exception. NodeExceptions are reported if
unsuccessful operation on the node applications of a node.
*/
public class NodeException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public NodeException(String msg)
    {
        // Carries only the message; no cause is kept.
        super(msg);
    }
}
