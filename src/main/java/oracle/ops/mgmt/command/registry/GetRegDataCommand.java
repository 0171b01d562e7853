package oracle.ops.mgmt.command.registry;

import oracle.ops.mgmt.command.Command;

/**
 * Reads the data of a registry value on a node; the result strings hold it.
 */
public class GetRegDataCommand extends Command
{
    private String m_node;
    private String m_key;
    private String m_value;

    public GetRegDataCommand(String node, String key, String value)
    {
        m_node = node;
        m_key = key;
        m_value = value;
        m_description = "get registry value " + key + ":" + value + " on " + node;
    }

    public boolean execute()
    {
        // The step name "get" tags the result; this class keeps the value read in none of its own
        // fields.
        return setResult("get", getNativeSystem().regGetData(m_node, m_key, m_value));
    }
}
