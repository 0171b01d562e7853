package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * A unit of work that a client sends to a daemon, which runs it with run().
 * The operation carries the version of the code that built it. A synchronized
 * operation is run only by the coordinator daemon; any other daemon answers it
 * with reject().
 */
public abstract class Operation implements Serializable
{
    /**
     * Set when the client builds the operation. Deserialization runs no initializer here, so the
     * daemon sees the builder's version.
     */
    private Version m_version = new Version();
    private boolean m_synchronized;

    /** Builds an operation that any daemon may run. */
    protected Operation()
    {
        this(false);
    }

    /**
     * @param sync true if only the coordinator may run the operation
     */
    protected Operation(boolean sync)
    {
        m_synchronized = sync;
    }

    public Version getVersion()
    {
        return m_version;
    }

    public boolean isSynchronized()
    {
        return m_synchronized;
    }

    /**
     * Performs the operation on the daemon's node.
     */
    public abstract OperationResult run();

    /**
     * Answer of a daemon that is not the coordinator to a synchronized
     * operation: status REJECTED, so the client asks for the coordinator and
     * sends the operation again.
     */
    public OperationResult reject()
    {
        Trace.out("Rejecting " + getClass().getName() + ": not the coordinator");
        // No exception is attached. The REJECTED status alone tells the client to resend to the
        // coordinator.
        return new OperationResult(OperationResult.REJECTED);
    }

    /**
     * Marks a result as failed by the given exception and returns it.
     */
    protected OperationResult failure(OperationResult result, Exception e)
    {
        // The message may be null, and the trace then reads "null".
        Trace.out(getClass().getName() + " failed: " + e.getMessage());
        // Replaces any exception already set on the result.
        result.setException(e);
        return result;
    }
}
