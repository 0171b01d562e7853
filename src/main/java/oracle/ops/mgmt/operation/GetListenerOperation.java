/*
 * Carries an instance name and home to a daemon. run() passes the operation itself to
 * ParallelServerImpl.getListener, which reads them through the getters. It is built with the plain
 * constructor, so any daemon may run it.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Looks up on the daemon's node the names of an instance's listeners.
 */
public class GetListenerOperation extends Operation
{
    private String m_instName;
    private String m_oracleHome;

    public GetListenerOperation(String instName, String oracleHome)
    {
        m_instName = instName;
        m_oracleHome = oracleHome;
    }

    public String getInstanceName()
    {
        return m_instName;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public OperationResult run()
    {
        return ParallelServerImpl.getListener(this);
    }
}
