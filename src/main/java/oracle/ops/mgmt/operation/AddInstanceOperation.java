/*
 * Wraps adding one instance, on a named node, to a stored database configuration as an Operation;
 * run returns an InstanceResult with SUCCESS or FAILURE instead of throwing.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Adds an instance on a node to a database configuration in the repository.
 */
public class AddInstanceOperation extends Operation
{
    private String m_opsName;
    private String m_instName;
    private String m_nodeName;

    public AddInstanceOperation(String opsName, String instName, String nodeName)
    {
        // Passes true to Operation, as the other repository-writing operations here do; the
        // reading operations use the no-argument constructor.
        super(true);
        m_opsName = opsName;
        m_instName = instName;
        m_nodeName = nodeName;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig.init().addInstance(m_opsName, m_instName, m_nodeName);
            return new InstanceResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            return failure(new InstanceResult(OperationResult.FAILURE), e);
        }
    }
}
