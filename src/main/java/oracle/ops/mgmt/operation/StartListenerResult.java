package oracle.ops.mgmt.operation;

/**
 * Result of starting a listener with lsnrctl: status and the tool's output
 * lines followed by its error lines.
 */
public class StartListenerResult extends OperationResult
{
    private String[] m_output;

    public StartListenerResult(int status, String[] output, String[] error)
    {
        super(status);
        // Kept as separate lines, unlike stop and reload, which turn them into one text. Both
        // arrays must be non-null.
        m_output = ListenerLines.join(output, error);
    }

    public String[] getOutput()
    {
        return m_output;
    }
}
