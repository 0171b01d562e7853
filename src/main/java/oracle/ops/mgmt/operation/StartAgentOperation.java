package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Starts the management agent of a home on the daemon's node.
 */
public class StartAgentOperation extends Operation
{
    private String m_oracleHome;

    /**
     * Not synchronized, so the agent starts on the receiving daemon's node.
     */
    public StartAgentOperation(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public OperationResult run()
    {
        return ParallelServerImpl.startAgent(this);
    }
}
