/*
 * Carries a listener name, a home, a force flag and an optional environment to a daemon. run()
 * passes the operation and the flag to ParallelServerImpl.startListener, which reads the rest
 * through the getters. It is not synchronized, so any daemon may run it.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Starts a listener on the daemon's node with lsnrctl. The force flag (false
 * unless given) is handed to ParallelServerImpl.startListener.
 */
public class StartListenerOperation extends Operation
{
    private String m_listenerName;
    private String m_oracleHome;
    private boolean m_force;
    private String[] m_env;

    public StartListenerOperation(String listenerName, String oracleHome)
    {
        this(listenerName, oracleHome, false);
    }

    public StartListenerOperation(String listenerName, String oracleHome, boolean force)
    {
        m_listenerName = listenerName;
        m_oracleHome = oracleHome;
        m_force = force;
    }

    /**
     * Optional; without it getEnvironment() returns null. Set it before the operation is sent.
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
        // The force flag goes as an argument because the class has no getter for it.
        return ParallelServerImpl.startListener(this, m_force);
    }
}
