package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.Credentials;
import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Starts an instance on the daemon's node with sqlplus. Without credentials
 * it connects with operating system authentication as sysdba.
 */
public class StartInstanceOperation extends Operation
{
    private String m_instName;
    private String m_mountOptions;
    private String[] m_env;
    private String m_oracleHome;
    private Credentials m_credentials = new Credentials();

    /**
     * @param instName instance name (ORACLE_SID)
     * @param mountOptions options of the startup command, e.g. "parallel"
     * @param env environment entries name=value, may be null
     */
    public StartInstanceOperation(String instName, String mountOptions, String[] env)
    {
        m_instName = instName;
        m_mountOptions = mountOptions;
        m_env = env;
    }

    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public void setCredentials(Credentials credentials)
    {
        m_credentials = credentials;
    }

    public String getInstanceName()
    {
        return m_instName;
    }

    public String getMountOptions()
    {
        return m_mountOptions;
    }

    public String[] getEnvironment()
    {
        return m_env;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public Credentials getCredentials()
    {
        return m_credentials;
    }

    public OperationResult run()
    {
        return ParallelServerImpl.start(this);
    }
}
