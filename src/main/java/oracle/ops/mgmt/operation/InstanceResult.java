package oracle.ops.mgmt.operation;

/**
 * Result of adding, removing, renaming or moving an instance in the
 * repository.
 */
public class InstanceResult extends OperationResult
{
    /**
     * Carries nothing beyond the status and, on failure, the attached exception.
     */
    public InstanceResult(int status)
    {
        super(status);
    }
}
