/*
 * Wraps storing a node's configuration in the repository, replacing the stored one, as an
 * Operation that reports the outcome in a ConfigurationResult.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.nodeapps.NodeConfiguration;
import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Writes a node's configuration to the repository, replacing the one stored.
 */
public class AddNodeConfigurationOperation extends Operation
{
    private NodeConfiguration m_config;

    public AddNodeConfigurationOperation(NodeConfiguration config)
    {
        super(true);
        m_config = config;
    }

    public OperationResult run()
    {
        try
        {
            // Only RawDeviceException is caught and turned into a FAILURE result; any unchecked
            // exception from init or setNodeConfiguration leaves run.
            RawDeviceConfig.init().setNodeConfiguration(m_config);
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
