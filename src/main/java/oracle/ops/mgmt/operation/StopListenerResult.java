package oracle.ops.mgmt.operation;

/**
 * Result of stopping a listener with lsnrctl: status and the tool's output
 * and error lines as one text, one line each.
 */
public class StopListenerResult extends OperationResult
{
    private String m_output;

    public StopListenerResult(int status, String[] output, String[] error)
    {
        super(status);
        // Both arrays must be non-null. Output lines come first, then error lines, joined with the
        // line separator.
        m_output = ListenerLines.toText(ListenerLines.join(output, error));
    }

    public String getOutput()
    {
        return m_output;
    }
}
