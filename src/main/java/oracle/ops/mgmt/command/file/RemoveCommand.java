package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.TwoPhaseCommand;

/**
 * Removes a file on a node. As a transaction, prepare moves the file to a
 * staging name, commit removes that and undo moves it back.
 */
public class RemoveCommand extends TwoPhaseCommand
{
    private String m_node;
    private String m_file;

    /** True while the file waits under its staging name. */
    private boolean m_staged = false;

    public RemoveCommand(String node, String file)
    {
        m_node = node;
        m_file = file;
        m_description = "remove " + node + ":" + file;
    }

    public boolean execute()
    {
        // execute removes the file directly, with no staging; only prepare, commit and undo use
        // the staged name.
        return setResult("remove", getNativeSystem().removeFile(m_node, m_file));
    }

    public boolean prepare()
    {
        // m_staged records whether the move to the staging name succeeded, so undo knows whether
        // there is a file to move back.
        m_staged = setResult("prepare", getNativeSystem().moveFile(
                                 m_node, m_file, m_file + STAGE_SUFFIX));
        return m_staged;
    }

    public boolean commit()
    {
        return setResult("commit", getNativeSystem().removeFile(
                             m_node, m_file + STAGE_SUFFIX));
    }

    /**
     * Moves a staged file back; with nothing staged there is nothing to do.
     */
    public boolean undo()
    {
        if (!m_staged) {
            m_statusLogger.log(this + ": undo: nothing staged");
            return true;
        }
        // m_staged stays true when the move back fails, so a later undo tries the move again.
        m_staged = !setResult("undo", getNativeSystem().moveFile(
                                  m_node, m_file + STAGE_SUFFIX, m_file));
        return !m_staged;
    }
}
