/*
 * Removes a node's configuration through OCRTree rather than RawDeviceConfig, so its failures
 * arrive as OCRException. The status comes back in a ConfigurationResult.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;

/**
 * Removes a node's configuration from the repository.
 */
public class RemoveNodeConfigurationOperation extends Operation
{
    private String m_nodeName;

    public RemoveNodeConfigurationOperation(String nodeName)
    {
        // Synchronized: only the coordinator daemon performs the removal; any other daemon answers
        // REJECTED.
        super(true);
        m_nodeName = nodeName;
    }

    public OperationResult run()
    {
        try
        {
            OCRTree.init().removeNodeConfiguration(m_nodeName);
            return new ConfigurationResult(OperationResult.SUCCESS);
        }
        catch (OCRException e)
        {
            return failure(new ConfigurationResult(OperationResult.FAILURE), e);
        }
    }
}
