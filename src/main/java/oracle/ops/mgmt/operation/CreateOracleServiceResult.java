package oracle.ops.mgmt.operation;

/**
 * Result of creating a Windows database service with oradim: status and
 * the tool's output.
 */
public class CreateOracleServiceResult extends OperationResult
{
    private String[] m_output;

    public CreateOracleServiceResult(int status, String[] output)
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
