/*
 * Asks the repository to move one instance of a database configuration to another node and reports
 * only a status in an InstanceResult.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Moves an instance of a database configuration to another node in the
 * repository.
 */
public class MoveInstanceOperation extends Operation
{
    private String m_opsName;
    private String m_instName;
    private String m_nodeName;

    public MoveInstanceOperation(String opsName, String instName, String nodeName)
    {
        // Synchronized: a daemon other than the coordinator answers with reject(), status
        // REJECTED, and the client sends it again to the coordinator.
        super(true);
        m_opsName = opsName;
        m_instName = instName;
        m_nodeName = nodeName;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig.init().moveInstance(m_opsName, m_instName, m_nodeName);
            return new InstanceResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // The exception is kept on the result, so the client can see why the move failed.
            return failure(new InstanceResult(OperationResult.FAILURE), e);
        }
    }
}
