/*
 * Removes named environment variables from the repository for a database or for one of its
 * resources, and the entity type chooses the call. Database-level names go to
 * RawDeviceConfig.unsetEnv; any other type goes to unsetResEnv with the entity name and type. The
 * operation is synchronized, so only the coordinator daemon removes anything.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Removes environment variables of a database, or of one of its instances
 * (101), services (102) or of a node's applications (103), from the
 * repository.
 */
public class UnsetEnvOperation extends Operation
{
    private String m_opsName;
    private String m_entityName;
    private int m_entityType;
    private String[] m_envNames;

    /** Removes database-level variables. */
    public UnsetEnvOperation(String opsName, String[] envNames)
    {
        // The database level takes no entity, so the name is null.
        this(opsName, null, Constants.RESTYPE_DATABASE, envNames);
    }

    public UnsetEnvOperation(String opsName, String entityName, int entityType, String[] envNames)
    {
        super(true);
        m_opsName = opsName;
        m_entityName = entityName;
        m_entityType = entityType;
        m_envNames = envNames;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig config = RawDeviceConfig.init();
            // Any type other than RESTYPE_DATABASE, even one outside the three listed, takes the
            // resource branch.
            if (m_entityType == Constants.RESTYPE_DATABASE)
                config.unsetEnv(m_opsName, m_envNames);
            else
                config.unsetResEnv(m_opsName, m_entityName, m_entityType, m_envNames);
            return new UnsetEnvResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // On a RawDeviceException, failure() attaches it to a FAILURE result.
            return failure(new UnsetEnvResult(OperationResult.FAILURE), e);
        }
    }
}
