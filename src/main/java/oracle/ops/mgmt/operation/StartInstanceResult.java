package oracle.ops.mgmt.operation;

/**
 * Result of starting an instance with sqlplus: status and the tool's
 * output (its error lines only, when it reported errors).
 */
public class StartInstanceResult extends OperationResult
{
    private String[] m_output;

    /**
     * The output array is kept as given, without copying.
     */
    public StartInstanceResult(int status, String[] output)
    {
        super(status);
        m_output = output;
    }

    public String[] getOutput()
    {
        return m_output;
    }
}
