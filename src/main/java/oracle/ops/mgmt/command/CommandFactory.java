package oracle.ops.mgmt.command;

/**
 * Hands out a command for a transaction phase.
 */
public class CommandFactory implements Transactional
{
    public CommandFactory()
    {
    }

    /**
     * Returns the command itself for PHASE_NONE, a PrepareCommand for
     * PHASE_PREPARE, and a commit or undo wrapper for PHASE_COMMIT and
     * PHASE_UNDO. The phases above PHASE_NONE need a TwoPhaseCommand.
     */
    public Command CreateCommand(Command cmd, int phase)
    {
        switch (phase) {
        case PHASE_NONE:
            return cmd;
        case PHASE_PREPARE:
            // The cast throws ClassCastException when a plain Command is given a phase above
            // PHASE_NONE.
            return new PrepareCommand((TwoPhaseCommand) cmd);
        default:
            // The default branch takes COMMIT, UNDO and any other value; PhaseCommand runs undo
            // for every value other than PREPARE and COMMIT.
            return new PhaseCommand((TwoPhaseCommand) cmd, phase);
        }
    }
}
