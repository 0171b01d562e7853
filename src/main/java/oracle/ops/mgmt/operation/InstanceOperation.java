package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.Credentials;

/**
 * What starting and stopping an instance on the daemon's node share: the
 * instance, its home, environment and credentials. Without credentials it
 * connects with operating system authentication as sysdba.
 */
public abstract class InstanceOperation extends Operation
{
    private String m_instName;
    private String[] m_env;
    private String m_oracleHome;
    /**
     * The default is an empty Credentials object rather than null, so an operation without
     * credentials still carries one.
     */
    private Credentials m_credentials = new Credentials();

    /**
     * @param instName instance name (ORACLE_SID)
     * @param env environment entries name=value, may be null
     */
    protected InstanceOperation(String instName, String[] env)
    {
        // Uses Operation(), so start and stop are not synchronized and run on the node of the
        // receiving daemon.
        m_instName = instName;
        m_env = env;
    }

    public void setOracleHome(String oracleHome)
    {
        m_oracleHome = oracleHome;
    }

    public void setCredentials(Credentials credentials)
    {
        // Passing null replaces the default object, and getCredentials then returns null.
        m_credentials = credentials;
    }

    public String getInstanceName()
    {
        return m_instName;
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
}
