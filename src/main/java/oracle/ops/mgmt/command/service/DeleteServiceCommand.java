/*
 * Wraps native service deletion as a command; execute passes name and node to deleteService and
 * returns setResult's boolean.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;

/**
 * Deletes a Windows service on a node.
 */
public class DeleteServiceCommand extends Command
{
    private String m_serviceName;
    private String m_node;

    public DeleteServiceCommand(String serviceName, String node)
    {
        m_serviceName = serviceName;
        m_node = node;
        m_description = "delete service " + serviceName + " on " + node;
    }

    public boolean execute()
    {
        // The node is the last argument, after the service name.
        return setResult("delete", getNativeSystem().deleteService(m_serviceName, m_node));
    }
}
