/*
 * Wraps reading one database configuration from the repository as an Operation whose
 * GetConfigurationResult holds the configuration on success.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Reads a database configuration from the repository.
 */
public class GetConfigurationOperation extends Operation
{
    private String m_opsName;

    public GetConfigurationOperation(String opsName)
    {
        m_opsName = opsName;
    }

    public OperationResult run()
    {
        try
        {
            return new GetConfigurationResult(OperationResult.SUCCESS,
                                              RawDeviceConfig.init().getConfiguration(m_opsName));
        }
        catch (RawDeviceException e)
        {
            // On a RawDeviceException the result carries a null configuration, so callers must
            // check the status before using getResult.
            return failure(new GetConfigurationResult(OperationResult.FAILURE, null), e);
        }
    }
}
