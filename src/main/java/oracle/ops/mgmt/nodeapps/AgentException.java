package oracle.ops.mgmt.nodeapps;

/** This class defines an agent exception. AgentExceptions are reported if
unsuccessful operation on the management agent.
*/
public class AgentException extends Exception
{
  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public AgentException(String msg)
    {
        // Carries only the message; no cause is kept.
        super(msg);
    }
}
