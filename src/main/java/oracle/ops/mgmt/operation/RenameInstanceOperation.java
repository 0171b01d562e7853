/*
 * Renames an instance within one database configuration by handing the configuration name, old
 * name and new name to RawDeviceConfig.renameInstance. The outcome is a status in an
 * InstanceResult.
 */
package oracle.ops.mgmt.operation;

import oracle.ops.mgmt.rawdevice.RawDeviceConfig;
import oracle.ops.mgmt.rawdevice.RawDeviceException;

/**
 * Renames an instance of a database configuration in the repository.
 */
public class RenameInstanceOperation extends Operation
{
    private String m_opsName;
    private String m_oldName;
    private String m_newName;

    public RenameInstanceOperation(String opsName, String oldName, String newName)
    {
        // Synchronized, so any daemon but the coordinator answers REJECTED and the client sends it
        // again.
        super(true);
        m_opsName = opsName;
        m_oldName = oldName;
        m_newName = newName;
    }

    public OperationResult run()
    {
        try
        {
            RawDeviceConfig.init().renameInstance(m_opsName, m_oldName, m_newName);
            return new InstanceResult(OperationResult.SUCCESS);
        }
        catch (RawDeviceException e)
        {
            // failure() traces the message and attaches the exception to the result.
            return failure(new InstanceResult(OperationResult.FAILURE), e);
        }
    }
}
