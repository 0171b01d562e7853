/*
 * Carries a listener name, a home and an optional environment to a daemon. run() passes the
 * operation to ParallelServerImpl.reloadListener, which reads them through the getters.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Reloads a listener's configuration on the daemon's node with lsnrctl.
 */
public class ReloadListenerOperation extends Operation
{
    private String m_listenerName;
    private String m_oracleHome;
    private String[] m_env;

    public ReloadListenerOperation(String listenerName, String oracleHome)
    {
        m_listenerName = listenerName;
        m_oracleHome = oracleHome;
    }

    /**
     * Optional; when it is never called, getEnvironment() returns null. It takes effect only if
     * set before the operation is sent, since the daemon reads it there.
     */
    public void setEnvironment(String[] env)
    {
        m_env = env;
    }

    public String getListenerName()
    {
        return m_listenerName;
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
        return ParallelServerImpl.reloadListener(this);
    }
}
