package oracle.ops.mgmt.operation;

/**
 * Result of looking up an instance's listener names; the names are null when
 * none were found.
 */
public class GetListenerResult extends OperationResult
{
    private String[] m_listenerNames;

    /**
     * The array is kept as passed. Check it for null before reading it, even on success.
     */
    public GetListenerResult(int status, String[] listenerNames)
    {
        super(status);
        m_listenerNames = listenerNames;
    }

    public String[] getListenerNames()
    {
        return m_listenerNames;
    }
}
