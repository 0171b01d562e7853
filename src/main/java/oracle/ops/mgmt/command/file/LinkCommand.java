package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.Command;

/**
 * Creates a symbolic link to a file on one node.
 */
public class LinkCommand extends Command
{
    private String m_node;
    private String m_srcFile;
    private String m_destFile;

    /**
     * @param node the node
     * @param srcFile the file linked to
     * @param destFile the link, or the directory to put it in
     */
    public LinkCommand(String node, String srcFile, String destFile)
    {
        m_node = node;
        m_srcFile = srcFile;
        m_destFile = destFile;
        m_description = "link " + node + ":" + destFile + " to " + srcFile;
    }

    public boolean execute()
    {
        // The native result string goes to setResult under the step name "link", and what
        // setResult returns is the outcome of execute.
        return setResult("link", getNativeSystem().linkFile(m_node, m_srcFile, m_destFile));
    }
}
