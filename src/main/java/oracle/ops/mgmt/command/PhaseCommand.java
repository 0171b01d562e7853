package oracle.ops.mgmt.command;

/**
 * Runs one transaction phase of a wrapped command. The outcome is stored
 * on the wrapped command too, which is where the owner reads it.
 */
public class PhaseCommand extends Command implements Transactional
{
    protected TwoPhaseCommand m_command;
    protected int m_phase;

    /**
     * @param cmd the command to run
     * @param phase PHASE_PREPARE, PHASE_COMMIT or PHASE_UNDO
     */
    public PhaseCommand(TwoPhaseCommand cmd, int phase)
    {
        // The implicit super() still records the constructing thread as this wrapper's owner. The
        // wrapper's own result stays null, which is why the getters below delegate.
        m_command = cmd;
        m_phase = phase;
    }

    public boolean execute()
    {
        switch (m_phase) {
        case PHASE_PREPARE:
            return m_command.prepare();
        case PHASE_COMMIT:
            return m_command.commit();
        default:
            // Any phase other than PREPARE and COMMIT runs undo.
            return m_command.undo();
        }
    }

    public void setStatus(boolean status)
    {
        super.setStatus(status);
        // The status is copied to the wrapped command, because the owner reads it there.
        m_command.setStatus(status);
    }

    public Command getCommand()
    {
        return m_command;
    }

    public CommandResult getCommandResult()
    {
        return m_command.getCommandResult();
    }

    public StatusLogger getStatusLogger()
    {
        return m_command.getStatusLogger();
    }

    public String toString()
    {
        // The array is indexed by the phase values 0 to 3 and must stay in step with
        // Transactional; for example, phase 2 gives "commit copy ...".
        String[] names = { "run", "prepare", "commit", "undo" };
        return names[m_phase] + " " + m_command;
    }
}
