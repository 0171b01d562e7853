package oracle.ops.mgmt.cluster;

/**
 * Raised when the second phase (commit or undo) of a cluster transaction
 * fails; the nodes may need manual clean-up.
 */
public class TransactionException extends ClusterException
{
    public TransactionException(String message)
    {
        // The message is kept as given. Catch blocks for ClusterException also catch this.
        super(message);
    }
}
