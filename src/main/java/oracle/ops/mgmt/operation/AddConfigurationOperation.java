/*
 * Wraps adding a whole database configuration to the repository as an Operation whose run reports
 * the outcome in a ConfigurationResult rather than throwing.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Writes a whole database configuration to the repository.
 */
public class AddConfigurationOperation extends Operation
{
    private ParallelServerConfig m_config;

    public AddConfigurationOperation(ParallelServerConfig config)
    {
        super(true);
        m_config = config;
    }

    public OperationResult run()
    {
        try
        {
            // The repository handle is obtained when run executes, not at construction; a
            // RawDeviceException becomes a FAILURE result passed through failure together with the
            // exception.
            RawDeviceConfig.init().addConfiguration(m_config);
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
