/*
 * Wraps native service creation as a command: the constructor stores the name, executable path,
 * start type and node, and execute passes them to createService, returning setResult's boolean for
 * the reply.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;

/**
 * Creates a Windows service on a node.
 */
public class CreateServiceCommand extends Command
{
    private String m_serviceName;
    private String m_exeLocation;
    /**
     * Passed unchanged as createService's startType; no range check is done here.
     */
    private int m_mode;
    private String m_node;

    /**
     * @param mode the service's start type
     */
    public CreateServiceCommand(String serviceName, String exeLocation,
                                int mode, String node)
    {
        m_serviceName = serviceName;
        m_exeLocation = exeLocation;
        m_mode = mode;
        m_node = node;
        m_description = "create service " + serviceName + " on " + node;
    }

    public boolean execute()
    {
        // Unlike the file commands, the node comes last in the native argument list.
        return setResult("create", getNativeSystem().createService(
                             m_serviceName, m_exeLocation, m_mode, m_node));
    }
}
