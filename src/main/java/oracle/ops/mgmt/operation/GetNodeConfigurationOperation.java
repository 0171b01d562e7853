/*
 * Reads one node's configuration through RawDeviceConfig and wraps it in a result with status
 * SUCCESS. Any daemon may run it, since the constructor does not ask for synchronization.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Reads a node's configuration (VIP address, environment) from the
 * repository.
 */
public class GetNodeConfigurationOperation extends Operation
{
    private String m_nodeName;

    public GetNodeConfigurationOperation(String nodeName)
    {
        m_nodeName = nodeName;
    }

    public OperationResult run()
    {
        try
        {
            return new GetNodeConfigurationResult(OperationResult.SUCCESS,
                                                  RawDeviceConfig.init().getNodeConfiguration(m_nodeName));
        }
        catch (RawDeviceException e)
        {
            // On a RawDeviceException the result holds no configuration. failure() traces the
            // message and attaches the exception, so the client can read it with
            // getErrorMessage().
            return failure(new GetNodeConfigurationResult(OperationResult.FAILURE, null), e);
        }
    }
}
