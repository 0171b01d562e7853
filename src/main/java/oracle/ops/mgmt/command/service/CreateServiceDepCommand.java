/*
 * Wraps setting a service's dependencies as a command: execute passes the service name, dependency
 * array and node to createServiceDep and returns setResult's boolean for the native reply.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;

/**
 * Sets the services a Windows service depends on, on a node.
 */
public class CreateServiceDepCommand extends Command
{
    private String m_serviceName;
    /**
     * Held by reference, not copied, so any change the caller makes to the array before execute
     * reaches the native call.
     */
    private String[] m_dependencyList;
    private String m_node;

    public CreateServiceDepCommand(String serviceName, String[] dependencyList,
                                   String node)
    {
        m_serviceName = serviceName;
        m_dependencyList = dependencyList;
        m_node = node;
        m_description = "set dependencies of service " + serviceName + " on " + node;
    }

    public boolean execute()
    {
        return setResult("set", getNativeSystem().createServiceDep(
                             m_serviceName, m_dependencyList, m_node));
    }
}
