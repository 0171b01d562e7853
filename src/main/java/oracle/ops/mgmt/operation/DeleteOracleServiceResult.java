package oracle.ops.mgmt.operation;

/**
 * Result of deleting a Windows database service with oradim: status and
 * the tool's output.
 */
public class DeleteOracleServiceResult extends OperationResult
{
    private String[] m_output;

    public DeleteOracleServiceResult(int status, String[] output)
    {
        super(status);
        // The output array is stored as given, and getOutput returns that same array.
        m_output = output;
    }

    public String[] getOutput()
    {
        return m_output;
    }
}
