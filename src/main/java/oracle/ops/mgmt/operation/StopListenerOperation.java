/*
 * Carries a listener name and a force flag, plus an optional home and environment given through
 * setters, to a daemon. run() hands them to ParallelServerImpl.stopListener. Unlike the start
 * operation, the home is not a constructor argument, so it stays null unless setOracleHome is
 * called.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Stops a listener on the daemon's node with lsnrctl. The force flag (false
 * unless given) is handed to ParallelServerImpl.stopListener.
 */
public class StopListenerOperation extends Operation
{
    private String m_listenerName;
    private boolean m_force;
    private String m_oracleHome;
    private String[] m_env;

    public StopListenerOperation(String listenerName)
    {
        this(listenerName, false);
    }

    public StopListenerOperation(String listenerName, boolean force)
    {
        m_listenerName = listenerName;
        m_force = force;
    }

    /**
     * Call both setters before the operation is sent; any field left unset reaches the daemon as
     * null.
     */
    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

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
        // The flag has no getter, so it travels as an argument.
        return ParallelServerImpl.stopListener(this, m_force);
    }
}
