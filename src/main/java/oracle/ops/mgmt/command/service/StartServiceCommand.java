/*
 * Wraps starting a service as a command; execute passes name and node to startService and returns
 * setResult's boolean.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;

/**
 * Starts a Windows service on a node.
 */
public class StartServiceCommand extends Command
{
    private String m_serviceName;
    private String m_node;

    public StartServiceCommand(String serviceName, String node)
    {
        m_serviceName = serviceName;
        m_node = node;
        m_description = "start service " + serviceName + " on " + node;
    }

    public boolean execute()
    {
        // The node is the last argument, after the service name.
        return setResult("start", getNativeSystem().startService(m_serviceName, m_node));
    }
}
