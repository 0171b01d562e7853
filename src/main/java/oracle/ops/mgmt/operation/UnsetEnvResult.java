package oracle.ops.mgmt.operation;

/**
 * Result of removing environment variables from the repository.
 */
public class UnsetEnvResult extends OperationResult
{
    /**
     * Carries only the status and, on failure, the exception.
     */
    public UnsetEnvResult(int status)
    {
        super(status);
    }
}
