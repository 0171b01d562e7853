package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerImpl;

/**
 * Creates the Windows service of an instance on the daemon's node with oradim.
 */
public class CreateOracleServiceOperation extends Operation
{
    private String m_oracleHome;
    private String m_sidName;

    public CreateOracleServiceOperation(String oracleHome, String sidName)
    {
        m_oracleHome = oracleHome;
        m_sidName = sidName;
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public String getSidName()
    {
        return m_sidName;
    }

    public OperationResult run()
    {
        // Nothing is caught here; the result comes as is from
        // ParallelServerImpl.createOracleService.
        return ParallelServerImpl.createOracleService(this);
    }
}
