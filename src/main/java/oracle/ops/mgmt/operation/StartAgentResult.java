package oracle.ops.mgmt.operation;

/**
 * Result of starting the management agent with agentctl.
 */
public class StartAgentResult extends OperationResult
{
    /**
     * Carries only the status, plus any exception attached.
     */
    public StartAgentResult(int status)
    {
        super(status);
    }
}
