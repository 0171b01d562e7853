package oracle.ops.mgmt.cluster;

import java.io.PrintStream;
import java.io.PrintWriter;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Exception raised by cluster operations.
 */

public class ClusterException extends Exception
{
    private StringBuffer errorBuffer;
    private Exception m_exception;
 
    public ClusterException()
    {
	super();
    }
    
    public ClusterException(String e)
    {
	super(e);
    }

    /**
     * A null cmds leaves errorBuffer unset, so getErrorMessage falls back to the plain message.
     */
    public ClusterException(String e, Command[] cmds)
    {
	super(e);
        if (cmds != null) {
            setErrorMessage(cmds);
        } else {
            Trace.out("Command passed to ClusterException is null");
        }
    }

    public ClusterException(String errormessage, Exception e)
    {
        super(errormessage);
        m_exception = e;
    }

    private void setErrorMessage(Command[] cmds)
    {
	CommandResult ret = null;
	
	// The buffer is created before the null check, so any non-null cmds produces a buffer,
	// possibly empty.
	errorBuffer = new StringBuffer();
	
	if (cmds == null ) return; 
	
	try	
	{
	    for (int ix = 0; ix < cmds.length; ix++)
	    {
		Trace.out("ClusterException.setErrorMessage: command[" 
                          + ix + "]");
                try {
                    // ret is not reset between iterations. If getCommandResult throws, the
                    // previous command's result is appended again.
                    ret = cmds[ix].getCommandResult();
                } catch (Exception e0) {
                    Trace.out(e0);
                }
		if (ret != null)
		{
                    try {
                        // The error strings are joined with no separator, in command order.
                        errorBuffer.append(ret.getErrorString());
                        Trace.out("ClusterException.setErrorMessage: "+
                                  "errString is `" + ret.getErrorString() +
                                  "'");
                    } catch (Exception e1) {
                        Trace.out(e1);
                    }
	        }
            }
	}
	catch (Exception e)
	{
	    Trace.out("setErrorMessage:Bad Result");
	}
    }

    public String getErrorMessage()
    {
	// When the buffer exists it takes precedence, even if it is empty. Otherwise the constructor
	// message is returned.
	if (errorBuffer != null)
	    return errorBuffer.toString();
	else
	    return super.getMessage();
    }
    
    /**
     * Prints the Stack Trace of the original exception in addition to
     * the current exception.
     */
    public void printStackTrace() {
        // The wrapped exception is printed after this one, to the same destination, in all three
        // overloads.
        super.printStackTrace();
        if(m_exception != null)
            m_exception.printStackTrace();
    }

    /**
     * Prints the Stack Trace of the original exception in addition to
     * the current exception.
     * @param s PrintStream to which the original stack trace should be
     * printed.
     */
    public void printStackTrace(PrintStream s) {
        super.printStackTrace(s);
        if(m_exception != null)
            m_exception.printStackTrace(s);
    }

    /**
     * Prints the Stack Trace of the original exception in addition to
     * the current exception.
     * @param s PrintWriter to which the original stack trace should be
     * printed.
     */
    public void printStackTrace(PrintWriter s) {
        super.printStackTrace(s);
        if(m_exception != null)
            m_exception.printStackTrace(s);
    }
}
