package oracle.ops.mgmt.command;

/**
 * Marks the classes that run commands in transaction phases, and names
 * the phases CommandFactory.CreateCommand takes.
 */
public interface Transactional
{
    /** The command itself, run in one step. */
    public final static int PHASE_NONE = 0;

    /** Phase one: stage the command's work. */
    public final static int PHASE_PREPARE = 1;

    /** Phase two after all prepares succeeded: make the staged work final. */
    public final static int PHASE_COMMIT = 2;

    /** Phase two after a prepare failed: take the staged work back. */
    public final static int PHASE_UNDO = 3;
}
