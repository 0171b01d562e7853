/*
 * Wraps starting a listener on a node as a command: the constructor stores the node, listener
 * name, home path and home name, and execute passes all four unchanged to the native startListener
 * call.
 */
package oracle.ops.mgmt.command.listener;

import oracle.ops.mgmt.command.Command;

/**
 * Starts a listener from a home on a node.
 */
public class StartListenerCommand extends Command
{
    private String m_node;
    private String m_listenerName;
    private String m_oracleHome;
    private String m_oracleHomeName;

    public StartListenerCommand(String node, String listenerName,
                                String oracleHome, String oracleHomeName)
    {
        m_node = node;
        m_listenerName = listenerName;
        m_oracleHome = oracleHome;
        m_oracleHomeName = oracleHomeName;
        // The description names only the listener and the node, not the home it starts from.
        m_description = "start listener " + listenerName + " on " + node;
    }

    public boolean execute()
    {
        // setResult gets the native "status|field|..." reply under the label "start", and its
        // boolean is what execute returns.
        return setResult("start", getNativeSystem().startListener(
                             m_node, m_listenerName, m_oracleHome, m_oracleHomeName));
    }
}
