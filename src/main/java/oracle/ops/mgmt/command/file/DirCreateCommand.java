/*
 * Creates one directory on a node in a single step, with no prepare, commit or undo, and keeps the
 * native reply as the command's result.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Creates a directory on a node.
 */
public class DirCreateCommand extends Command
{
    private String m_node;
    private String m_path;
    private boolean m_recurse;

    /**
     * @param recurse also create the missing parent directories
     */
    public DirCreateCommand(String node, String path, boolean recurse)
    {
        m_node = node;
        m_path = path;
        m_recurse = recurse;
        m_description = "create directory " + node + ":" + path;
    }

    public boolean execute()
    {
        // recurse picks createDirRecurse over createDir; setResult logs the reply as the "create"
        // step and returns its status.
        return setResult("create", m_recurse
                         ? getNativeSystem().createDirRecurse(m_node, m_path)
                         : getNativeSystem().createDir(m_node, m_path));
    }
}
