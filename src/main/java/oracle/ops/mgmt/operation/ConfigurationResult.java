package oracle.ops.mgmt.operation;

/**
 * Result of an operation that writes or removes configuration in the
 * repository (database, node or VIP range configuration).
 */
public class ConfigurationResult extends OperationResult
{
    public ConfigurationResult(int status)
    {
        // Adds nothing to OperationResult; only the status is carried.
        super(status);
    }
}
