package oracle.ops.mgmt.operation;

/**
 * Result of setting environment variables in the repository.
 */
public class SetEnvResult extends OperationResult
{
    /**
     * Carries only the status and, on failure, the exception.
     */
    public SetEnvResult(int status)
    {
        super(status);
    }
}
