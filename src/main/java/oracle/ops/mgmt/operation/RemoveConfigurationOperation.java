/*
 * Deletes a database configuration by name through RawDeviceConfig and returns a
 * ConfigurationResult that holds just a status.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Removes a database configuration from the repository.
 */
public class RemoveConfigurationOperation extends Operation
{
    private String m_opsName;

    public RemoveConfigurationOperation(String opsName)
    {
        // Only the coordinator runs it; other daemons reject it, so the client retries there.
        super(true);
        m_opsName = opsName;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig.init().removeConfiguration(m_opsName);
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // On failure, failure() attaches the RawDeviceException to the result.
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
