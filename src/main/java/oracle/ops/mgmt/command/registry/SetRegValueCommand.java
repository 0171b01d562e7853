/*
 * Wraps writing one registry value as a command: execute passes node, key, value name and data to
 * regSetValue and returns setResult's boolean for the native reply.
 */
package oracle.ops.mgmt.command.registry;

import oracle.ops.mgmt.command.Command;

/**
 * Sets a registry value of a key on a node.
 */
public class SetRegValueCommand extends Command
{
    private String m_node;
    private String m_key;
    private String m_value;
    private String m_data;

    public SetRegValueCommand(String node, String key, String value, String data)
    {
        m_node = node;
        m_key = key;
        m_value = value;
        m_data = data;
        // The description leaves out m_data, so the value written does not appear in it.
        m_description = "set registry value " + key + ":" + value + " on " + node;
    }

    public boolean execute()
    {
        return setResult("set", getNativeSystem().regSetValue(m_node, m_key, m_value, m_data));
    }
}
