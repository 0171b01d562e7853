/*
 * Wraps replacing the cluster's stored VIP ranges as an Operation; it goes through OCRTree and
 * OCRException rather than RawDeviceConfig, still answering with a ConfigurationResult.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.cluster.VIPRangeConfiguration;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;

/**
 * Writes the cluster's VIP ranges to the repository; the given list replaces
 * all ranges stored.
 */
public class AddVIPRangeConfigurationOperation extends Operation
{
    private VIPRangeConfiguration[] m_configs;

    public AddVIPRangeConfigurationOperation(VIPRangeConfiguration[] configs)
    {
        super(true);
        m_configs = configs;
    }

    public OperationResult run()
    {
        try
        {
            // The whole array replaces every stored range, so a caller adding one range must pass
            // the existing ones too.
            OCRTree.init().setVIPRangeConfigurations(m_configs);
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (OCRException e)
        {
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
