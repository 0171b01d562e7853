package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * The parsed reply of one command: status, result strings, error text
 * and, for an environment look-up, the variable's value.
 */
public class CommandResult extends NativeResult
{
    private String m_reply;

    /**
     * @param reply native reply "status|field|..."
     */
    public CommandResult(String reply)
    {
        super(reply);
        m_reply = reply;
    }

    /**
     * Returns the value of a getEnvironment reply (between the first '|'
     * and the first '@' of a "Success" reply), or null if it is absent.
     */
    public String getEnvironment()
    {
        // "Success" may appear anywhere in the reply, not only in its status field.
        if (m_reply == null || m_reply.indexOf("Success") == -1)
            return null;
        // With no '|', indexOf gives -1, so start is 0. "Success|abc@x" gives "abc".
        int start = m_reply.indexOf('|') + 1;
        int end = m_reply.indexOf('@', start);
        return end < 0 ? null : m_reply.substring(start, end);
    }

    /**
     * Returns the error text of a failed command, an empty string on success.
     */
    public String getErrorString()
    {
        if (m_status)
            return "";
        // The first result string is used when there is one; otherwise the whole raw reply.
        return (m_resultString != null && m_resultString.length > 0)
            ? m_resultString[0] : m_reply;
    }

    public String[] getResultString()
    {
        return m_resultString;
    }
}
