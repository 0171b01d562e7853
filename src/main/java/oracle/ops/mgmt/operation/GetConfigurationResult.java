package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerConfig;

/**
 * Result of reading a database configuration; the configuration is null
 * when the read failed.
 */
public class GetConfigurationResult extends OperationResult
{
    private ParallelServerConfig m_config;

    public GetConfigurationResult(int status, ParallelServerConfig config)
    {
        super(status);
        m_config = config;
    }

    /**
     * Null for results that GetConfigurationOperation built after a failed read.
     */
    public ParallelServerConfig getResult()
    {
        return m_config;
    }
}
