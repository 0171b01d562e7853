package oracle.ops.mgmt.command.daemon;

import oracle.ops.mgmt.command.Command;

/**
 * Starts the per-node daemon on a node and waits until it reports ready.
 */
public class StartOPSMDaemonCommand extends Command
{
    private String m_node;
    private String m_oracleHomeName;

    /**
     * @param oracleHomeName the home to start the daemon from
     */
    public StartOPSMDaemonCommand(String node, String oracleHomeName)
    {
        m_node = node;
        m_oracleHomeName = oracleHomeName;
        m_description = "start daemon on " + node;
    }

    public boolean execute()
    {
        // Success is the status field of the native reply.
        return setResult("start", getNativeSystem().startDaemon(m_node, m_oracleHomeName));
    }
}
