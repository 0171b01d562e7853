/*
 * Wraps one native file move on a node as a command: the constructor only records the node and
 * both paths, and execute makes the single moveFile call.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Moves a file to another path on one node.
 */
public class MoveCommand extends Command
{
    private String m_node;
    private String m_src;
    private String m_dest;

    public MoveCommand(String node, String src, String dest)
    {
        m_node = node;
        m_src = src;
        m_dest = dest;
        m_description = "move " + node + ":" + src + " to " + dest;
    }

    public boolean execute()
    {
        // setResult gets the native "status|field|..." reply under the label "move", and its
        // boolean becomes the command's outcome.
        return setResult("move", getNativeSystem().moveFile(m_node, m_src, m_dest));
    }
}
