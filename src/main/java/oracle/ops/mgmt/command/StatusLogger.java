package oracle.ops.mgmt.command;

/**
 * A readable record of what a command did, one line per step.
 */
public class StatusLogger
{
    private StringBuffer m_log = new StringBuffer();

    /**
     * Appends one line to the record.
     */
    public synchronized void log(String line)
    {
        // The separator goes only between lines, so the log never ends with a newline.
        if (m_log.length() > 0)
            m_log.append('\n');
        m_log.append(line);
    }

    /**
     * Both methods are synchronized, so whole lines from different threads do not interleave.
     */
    public synchronized String getLog()
    {
        return m_log.toString();
    }
}
