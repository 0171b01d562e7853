package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * What a daemon returns for an operation: a status (0 is success) and, on
 * failure, the exception that caused it.
 */
public class OperationResult implements Serializable
{
    /** The operation succeeded. */
    public static final int SUCCESS = 0;
    /** The operation ran and failed. */
    public static final int FAILURE = 1;
    /** The daemon could not run the operation. */
    public static final int DAEMON_ERROR = 2;
    /** The daemon is not the coordinator and did not run the operation. */
    public static final int REJECTED = 3;

    private int m_status;
    private Exception m_exception;

    /**
     * The status is not checked against the four codes, so any int is kept.
     */
    public OperationResult(int status)
    {
        m_status = status;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setException(Exception e)
    {
        // Independent of the status. Only failure() pairs an exception with a result.
        m_exception = e;
    }

    public Exception getException()
    {
        return m_exception;
    }

    /**
     * Returns the message of the exception that made the operation fail, or
     * null if there is none.
     */
    public String getErrorMessage()
    {
        // Also null when the exception carries no message.
        return (m_exception != null) ? m_exception.getMessage() : null;
    }
}
