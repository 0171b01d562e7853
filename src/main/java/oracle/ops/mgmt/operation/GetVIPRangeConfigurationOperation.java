/*
 * Reads every VIP range the repository holds and returns them in a result with status SUCCESS. It
 * is built unsynchronized, so any daemon may run it.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Reads the cluster's VIP ranges, one per network type, from the repository.
 */
public class GetVIPRangeConfigurationOperation extends Operation
{
    public OperationResult run()
    {
        try
        {
            return new GetVIPRangeConfigurationResult(OperationResult.SUCCESS,
                                                      RawDeviceConfig.init().getVIPRangeConfigurations());
        }
        catch (RawDeviceException e)
        {
            // A failed read yields a FAILURE result with null ranges and the exception attached by
            // failure().
            return failure(new GetVIPRangeConfigurationResult(OperationResult.FAILURE, null), e);
        }
    }
}
