package oracle.ops.mgmt.operation;

/**
 * Result of checking an instance's listeners: whether all (1), some (0) or
 * none (-1) of them run, and the output of those found not running.
 */
public class CheckListenerResult extends OperationResult
{
    /**
     * Independent of the operation status: the constructor accepts any pairing, so SUCCESS may
     * come with -1.
     */
    private int m_runningStatus;
    private String m_errorMsg;

    public CheckListenerResult(int status, int runningStatus, String errorMsg)
    {
        super(status);
        m_runningStatus = runningStatus;
        m_errorMsg = errorMsg;
    }

    public int getRunningStatus()
    {
        return m_runningStatus;
    }

    public String getErrorMsg()
    {
        return m_errorMsg;
    }
}
