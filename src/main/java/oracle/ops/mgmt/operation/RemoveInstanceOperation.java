/*
 * Deletes one instance from a database configuration through RawDeviceConfig.deleteInstance and
 * returns an InstanceResult with the status.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Removes an instance from a database configuration in the repository.
 */
public class RemoveInstanceOperation extends Operation
{
    private String m_opsName;
    private String m_instName;

    public RemoveInstanceOperation(String opsName, String instName)
    {
        // Synchronized, so a daemon that is not the coordinator rejects it and the client sends it
        // again to the coordinator.
        super(true);
        m_opsName = opsName;
        m_instName = instName;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig.init().deleteInstance(m_opsName, m_instName);
            return new InstanceResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // The exception travels on the FAILURE result for the client to read.
            return failure(new InstanceResult(OperationResult.FAILURE), e);
        }
    }
}
