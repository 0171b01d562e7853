package oracle.ops.mgmt.command;

/**
 * Phase one of a transaction: stages the wrapped command's work.
 */
public class PrepareCommand extends PhaseCommand
{
    public PrepareCommand(TwoPhaseCommand cmd)
    {
        // This behaves exactly as PhaseCommand(cmd, PHASE_PREPARE).
        super(cmd, PHASE_PREPARE);
    }
}
