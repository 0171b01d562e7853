/*
 * Wraps native registry key creation as a command: execute passes the node, parent key and subkey
 * straight to regCreateKey and returns setResult's boolean for the reply.
 */
package oracle.ops.mgmt.command.registry;

import oracle.ops.mgmt.command.Command;

/**
 * Creates a registry key under a key on a node.
 */
public class CreateRegKeyCommand extends Command
{
    private String m_node;
    private String m_key;
    private String m_subKey;

    public CreateRegKeyCommand(String node, String key, String subKey)
    {
        m_node = node;
        m_key = key;
        m_subKey = subKey;
        // The "\\" literal is a single backslash, so the description shows the full key path, e.g.
        // key A and subKey B give A\B.
        m_description = "create registry key " + key + "\\" + subKey + " on " + node;
    }

    public boolean execute()
    {
        return setResult("create", getNativeSystem().regCreateKey(m_node, m_key, m_subKey));
    }
}
