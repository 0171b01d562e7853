/*
 * Removes one directory on a node in a single step, with no prepare, commit or undo, and keeps the
 * native reply as the command's result.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Removes a directory on a node.
 */
public class DirRemoveCommand extends Command
{
    private String m_node;
    private String m_path;
    private boolean m_recurse;

    /**
     * @param recurse also remove everything below the directory
     */
    public DirRemoveCommand(String node, String path, boolean recurse)
    {
        m_node = node;
        m_path = path;
        m_recurse = recurse;
        m_description = "remove directory " + node + ":" + path;
    }

    public boolean execute()
    {
        // recurse picks removeDirRecurse over removeDir; setResult logs the reply as the "remove"
        // step and returns its status.
        return setResult("remove", m_recurse
                         ? getNativeSystem().removeDirRecurse(m_node, m_path)
                         : getNativeSystem().removeDir(m_node, m_path));
    }
}
