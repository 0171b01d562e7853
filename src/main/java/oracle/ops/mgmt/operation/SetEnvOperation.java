/*
 * Writes name/value pairs of environment variables to the repository for a database or for one of
 * its resources, and the entity type chooses the call. Database-level variables go to
 * RawDeviceConfig.setEnv, which takes no entity name. Every other type goes to setResEnv with the
 * entity name and type. The operation is synchronized, so only the coordinator daemon applies it.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Sets environment variables of a database, or of one of its instances (101),
 * services (102) or of a node's applications (103), in the repository.
 */
public class SetEnvOperation extends Operation
{
    private String m_opsName;
    private String m_entityName;
    private int m_entityType;
    private String[] m_envNames;
    private String[] m_envValues;

    /** Sets database-level variables. */
    public SetEnvOperation(String opsName, String[] envNames, String[] envValues)
    {
        // The database level needs no entity, so the entity name is null.
        this(opsName, null, Constants.RESTYPE_DATABASE, envNames, envValues);
    }

    public SetEnvOperation(String opsName, String entityName, int entityType,
                           String[] envNames, String[] envValues)
    {
        super(true);
        m_opsName = opsName;
        m_entityName = entityName;
        m_entityType = entityType;
        m_envNames = envNames;
        m_envValues = envValues;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig config = RawDeviceConfig.init();
            // Any type other than RESTYPE_DATABASE, including one outside the three listed, takes
            // the resource branch.
            if (m_entityType == Constants.RESTYPE_DATABASE)
                config.setEnv(m_opsName, m_envNames, m_envValues);
            else
                config.setResEnv(m_opsName, m_entityName, m_entityType, m_envNames, m_envValues);
            return new SetEnvResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // A failed write returns a FAILURE result that carries the RawDeviceException.
            return failure(new SetEnvResult(OperationResult.FAILURE), e);
        }
    }
}
