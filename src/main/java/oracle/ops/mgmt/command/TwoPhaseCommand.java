package oracle.ops.mgmt.command;

/**
 * A command that can also run as a transaction: prepare stages its work,
 * commit makes it final and undo takes it back.
 */
public abstract class TwoPhaseCommand extends Command
{
    /** Suffix of the staging name kept between prepare and commit/undo. */
    protected static final String STAGE_SUFFIX = ".txnstage";

    /**
     * prepare runs before commit or undo; those two act on what it staged.
     */
    public abstract boolean prepare();

    public abstract boolean commit();

    public abstract boolean undo();
}
