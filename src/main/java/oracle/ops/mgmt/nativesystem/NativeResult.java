package oracle.ops.mgmt.nativesystem;

/**
 * A parsed native result string "status|field|field...": status 1 is success, anything else
 * failure; the fields follow, split at '|' and at '@' (which ends a result string). Results
 * that native code fills in place start empty.
 */
public class NativeResult
{
    protected boolean  m_status;
    /** The fields after the status; never empty. */
    protected String[] m_resultString = { "" };
    /** Readable text of the result: everything after the status. */
    protected String   m_nativeResultString;
    /** Read by native code to trace. */
    protected boolean  m_nativeDebugFlag;
    /** Prkn message id of a failed daemon initialization. */
    protected int      m_OPSMErrCode;

    public NativeResult()
    {
    }

    public NativeResult(String resultString)
    {
        // A null string leaves the defaults: status false, fields { "" } and readable text null.
        if (resultString == null)
            return;
        int bar = resultString.indexOf('|');
        // Without a '|', the whole string is both the status and the readable text, and the fields
        // stay { "" }.
        String status = (bar < 0) ? resultString : resultString.substring(0, bar);
        m_status = status.trim().equals("1");
        m_nativeResultString = (bar < 0) ? resultString : resultString.substring(bar + 1);
        // Limit -1 keeps trailing empty fields; for example, "1|a@" splits into "a" and "", and
        // "1|n1^n2|local" splits into "n1^n2" and "local".
        if (bar >= 0)
            m_resultString = m_nativeResultString.split("[|@]", -1);
    }

    public boolean getStatus()
    {
        return m_status;
    }

    public String getNativeResultString()
    {
        return m_nativeResultString;
    }

    public void setNativeDebugFlag(boolean flag)
    {
        m_nativeDebugFlag = flag;
    }

    public int getOPSMErrCode()
    {
        return m_OPSMErrCode;
    }

    protected void setOPSMErrCode(int code)
    {
        m_OPSMErrCode = code;
    }
}
