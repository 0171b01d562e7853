/*
 * Wraps stopping a service as a command; execute passes name and node to stopService and returns
 * setResult's boolean.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;

/**
 * Stops a Windows service on a node.
 */
public class StopServiceCommand extends Command
{
    private String m_serviceName;
    private String m_node;

    public StopServiceCommand(String serviceName, String node)
    {
        m_serviceName = serviceName;
        m_node = node;
        m_description = "stop service " + serviceName + " on " + node;
    }

    public boolean execute()
    {
        // The node is the last argument, after the service name.
        return setResult("stop", getNativeSystem().stopService(m_serviceName, m_node));
    }
}
