package oracle.ops.mgmt.operation;

/**
 * Result of reloading a listener with lsnrctl: status and the tool's output
 * and error lines as one text, one line each.
 */
public class ReloadListenerResult extends OperationResult
{
    private String m_output;

    public ReloadListenerResult(int status, String[] output, String[] error)
    {
        super(status);
        // Both arrays must be non-null. Output lines come first, then error lines, each ended by
        // this JVM's line separator.
        m_output = ListenerLines.toText(ListenerLines.join(output, error));
    }

    public String getOutput()
    {
        return m_output;
    }
}
