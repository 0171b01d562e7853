package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Reads environment variables of a database, or of one of its instances
 * (101), services (102) or of a node's applications (103), from the
 * repository. Without names it reads all name=value entries, with names the
 * values of those names.
 */
public class GetEnvOperation extends Operation
{
    private String m_opsName;
    private String m_entityName;
    private int m_entityType;
    private String[] m_envNames;

    /** Reads all database-level variables. */
    public GetEnvOperation(String opsName)
    {
        // No entity name and RESTYPE_DATABASE: run reads all database-level variables.
        this(opsName, null, Constants.RESTYPE_DATABASE, null);
    }

    /** Reads the named database-level variables. */
    public GetEnvOperation(String opsName, String[] envNames)
    {
        this(opsName, null, Constants.RESTYPE_DATABASE, envNames);
    }

    /** Reads all variables of the entity. */
    public GetEnvOperation(String opsName, String entityName, int entityType)
    {
        this(opsName, entityName, entityType, null);
    }

    public GetEnvOperation(String opsName, String entityName, int entityType, String[] envNames)
    {
        m_opsName = opsName;
        m_entityName = entityName;
        m_entityType = entityType;
        // The names array is kept by reference, not copied.
        m_envNames = envNames;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig config = RawDeviceConfig.init();
            String[] values;
            // Every type other than RESTYPE_DATABASE goes to getResEnv with the names as given,
            // null included; for the database type the entity name is not used and a null names
            // array picks the read-all call.
            if (m_entityType != Constants.RESTYPE_DATABASE)
                values = config.getResEnv(m_opsName, m_entityName, m_entityType, m_envNames);
            else if (m_envNames == null)
                values = config.getEnv(m_opsName);
            else
                values = config.getEnv(m_opsName, m_envNames);
            return new GetEnvResult(OperationResult.SUCCESS, values);
        }
        catch (RawDeviceException e)
        {
            // On failure the values are null.
            return failure(new GetEnvResult(OperationResult.FAILURE, null), e);
        }
    }
}
