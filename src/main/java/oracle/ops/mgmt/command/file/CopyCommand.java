package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.TwoPhaseCommand;

/**
 * Copies a file from one node to another. As a transaction, prepare copies
 * to a staging name beside the destination, commit moves it into place and
 * undo removes it.
 */
public class CopyCommand extends TwoPhaseCommand
{
    private String m_srcNode;
    private String m_srcFile;
    private String m_destNode;
    private String m_destFile;

    public CopyCommand(String srcNode, String srcFile, String destNode,
                       String destFile)
    {
        m_srcNode = srcNode;
        m_srcFile = srcFile;
        m_destNode = destNode;
        m_destFile = destFile;
        m_description = "copy " + srcNode + ":" + srcFile + " to "
            + destNode + ":" + destFile;
    }

    public boolean execute()
    {
        // This copies straight to the destination with no staging, so there is nothing for undo to
        // remove.
        return setResult("copy", getNativeSystem().copyFile(
                             m_srcNode, m_srcFile, m_destNode, m_destFile));
    }

    public boolean prepare()
    {
        // The staging name sits beside the destination on destNode, for example /a/f.ora.txnstage
        // for /a/f.ora.
        return setResult("prepare", getNativeSystem().copyFile(
                             m_srcNode, m_srcFile, m_destNode,
                             m_destFile + STAGE_SUFFIX));
    }

    public boolean commit()
    {
        // Only destNode is touched; the source is not read again.
        return setResult("commit", getNativeSystem().moveFile(
                             m_destNode, m_destFile + STAGE_SUFFIX, m_destFile));
    }

    /**
     * Removes the staged copy, including one a failed prepare left behind.
     */
    public boolean undo()
    {
        // Only the staging name is removed, so undo after commit does not bring back the earlier
        // destination file.
        return setResult("undo", getNativeSystem().removeFile(
                             m_destNode, m_destFile + STAGE_SUFFIX));
    }
}
