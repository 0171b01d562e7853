/*
 * Carries an instance name, Oracle home and environment to ParallelServerImpl.checkListener, which
 * does the check and builds the result.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Checks on the daemon's node whether the listeners of an instance run.
 */
public class CheckListenerOperation extends Operation
{
    private String m_instName;
    private String m_oracleHome;
    private String[] m_env;

    public CheckListenerOperation(String instName, String oracleHome, String[] env)
    {
        m_instName = instName;
        m_oracleHome = oracleHome;
        m_env = env;
    }

    public String getInstanceName()
    {
        return m_instName;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public String[] getEnvironment()
    {
        return m_env;
    }

    public OperationResult run()
    {
        // Passes this object itself, so the check reads its inputs through the getters; whatever
        // result it builds is returned unchanged.
        return ParallelServerImpl.checkListener(this);
    }
}
