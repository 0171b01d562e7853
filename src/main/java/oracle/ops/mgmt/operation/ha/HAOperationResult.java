/*
 * Holds the outcome of one CAA command: the mapped status, kept by the OperationResult parent,
 * plus the stdout and stderr lines. Output can be read raw as an array, as trimmed text per
 * stream, or as both streams joined. Instances are built in HAOperationImpl.runCommand.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class contains the result of an HA operation. It contains the
 * status of the operation as well as any output that came from running
 * the operation.
 *
 */
public class HAOperationResult extends OperationResult implements Serializable
{
    static final long serialVersionUID = 5874155268849245170L;
    /**
     * Either array stays null when the constructor receives null, and the getters then return null
     * instead of empty text.
     */
    private String[] m_output, m_error;
    
    /**
     * Creates a <code>HAOperationResult</code> to contain the status and
     * output of an HA operation.
     *
     */
    HAOperationResult(int status, String[] output, String[] error)
    {
        super(status);

        // The element-by-element copy means later changes to the caller's array do not affect this
        // result.
        if (output != null) {
            m_output = new String[output.length];
            
            for (int i = 0; i < output.length; i++) {
                m_output[i] = output[i];
            }
        }

        if (error != null) {
            m_error = new String[error.length];
            
            for (int i = 0; i < error.length; i++) {
                m_error[i] = error[i];
            }
        }
    }

    public String[] getOutput()
    {
        // Returns the internal array itself, so a caller's changes to it affect later
        // getOutputSingle and getOutputAll calls.
        return m_output;
    }

    public String getOutputSingle()
    {
            if (m_output==null)
                return null;

        String mesg = "";

        // Each line is trimmed and followed by the platform line separator, and the final trim
        // removes the trailing separator. An empty array gives "".
        for (int j=0; j<m_output.length; j++)
            mesg += m_output[j].trim() 
                    + System.getProperty("line.separator");

        return mesg.trim();
    }

    public String getError()
    {
        if (m_error==null)
                return null;

        String mesg = "";

        // Joins the error lines the same way as getOutputSingle: lines are trimmed, separated by
        // line separators, and the result is trimmed.
        for (int j=0; j<m_error.length; j++)
            mesg += m_error[j].trim() 
                    + System.getProperty("line.separator");

        return mesg.trim();
    }


    public String getOutputAll()
    {
            String outLine = getOutputSingle();
            String errLine = getError();
            
            Trace.out(new StringBuffer("outLine is [")
                      .append(outLine).append("]").toString());
            Trace.out(new StringBuffer("errLine is [")
                      .append(errLine).append("]").toString());
            
            // Output comes before error text with a line separator between them. When only one
            // stream has content, that stream is returned alone; when neither has, the result is
            // null.
            if (outLine != null && errLine != null)
                    return outLine 
                            + System.getProperty("line.separator") 
                            + errLine;
            
            if (outLine != null && errLine == null)
                    return outLine;
            
            if (outLine == null && errLine != null)
                    return errLine;
            
            return null;
    }
}
