/*
 * Removes the VIP range configuration through OCRTree and takes no arguments. It reports the
 * status in a ConfigurationResult, and an OCRException becomes a FAILURE result that carries it.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;

/**
 * Removes all of the cluster's VIP ranges from the repository.
 */
public class RemoveVIPRangeConfigurationOperation extends Operation
{
    public RemoveVIPRangeConfigurationOperation()
    {
        // Coordinator only.
        super(true);
    }

    public OperationResult run()
    {
        try
        {
            OCRTree.init().removeVIPRangeConfiguration();
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (OCRException e)
        {
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
