package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Stops an instance on the daemon's node with sqlplus.
 */
public class StopInstanceOperation extends InstanceOperation
{
    private String m_shutdownOptions;

    /**
     * @param instName instance name (ORACLE_SID)
     * @param shutdownOptions shutdown mode, e.g. "immediate"
     * @param env environment entries name=value, may be null
     */
    public StopInstanceOperation(String instName, String shutdownOptions, String[] env)
    {
        // Not synchronized, like every InstanceOperation. Set the home and credentials before
        // sending.
        super(instName, env);
        m_shutdownOptions = shutdownOptions;
    }

    public String getShutdownOptions()
    {
        return m_shutdownOptions;
    }

    public OperationResult run()
    {
        // The instance is stopped on the node of the daemon that runs this.
        return ParallelServerImpl.stop(this);
    }
}
