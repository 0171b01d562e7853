package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Starts an instance on the daemon's node with sqlplus.
 */
public class StartInstanceOperation extends InstanceOperation
{
    private String m_mountOptions;

    /**
     * @param instName instance name (ORACLE_SID)
     * @param mountOptions options of the startup command, e.g. "parallel"
     * @param env environment entries name=value, may be null
     */
    public StartInstanceOperation(String instName, String mountOptions, String[] env)
    {
        // Not synchronized, like every InstanceOperation. Set the home and credentials before
        // sending.
        super(instName, env);
        m_mountOptions = mountOptions;
    }

    public String getMountOptions()
    {
        return m_mountOptions;
    }

    public OperationResult run()
    {
        // The instance is started on the node of the daemon that runs this.
        return ParallelServerImpl.start(this);
    }
}
