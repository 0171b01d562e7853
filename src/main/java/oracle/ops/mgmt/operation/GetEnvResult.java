package oracle.ops.mgmt.operation;

/**
 * Result of reading environment variables from the repository: the
 * name=value entries, or the values of the requested names in request order.
 */
public class GetEnvResult extends OperationResult
{
    private String[] m_envValue;

    /**
     * The array is kept as passed, not copied, so later changes by the caller show through.
     */
    public GetEnvResult(int status, String[] envValue)
    {
        super(status);
        m_envValue = envValue;
    }

    public String[] getEnvValue()
    {
        return m_envValue;
    }
}
