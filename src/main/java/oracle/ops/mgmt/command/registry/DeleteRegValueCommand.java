/*
 * Wraps deletion of one registry value as a command: execute passes the node, key and value name
 * to regDeleteValue and returns setResult's boolean for the native reply.
 */
package oracle.ops.mgmt.command.registry;

import oracle.ops.mgmt.command.Command;

/**
 * Deletes a registry value of a key on a node.
 */
public class DeleteRegValueCommand extends Command
{
    private String m_node;
    private String m_key;
    private String m_value;

    public DeleteRegValueCommand(String node, String key, String value)
    {
        m_node = node;
        m_key = key;
        m_value = value;
        // The description joins key and value name with ':', e.g. key K and value V give K:V.
        m_description = "delete registry value " + key + ":" + value + " on " + node;
    }

    public boolean execute()
    {
        return setResult("delete", getNativeSystem().regDeleteValue(m_node, m_key, m_value));
    }
}
