/*
 * Wraps a caa_unregister request for a single named resource. run passes the object to
 * HAOperationImpl.unregister, traces each output line and any error text from the result, and
 * returns it unchanged. Callers check that result to learn whether the resource was unregistered.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HAUnregisterOperation extends HAOperation implements Serializable
{
	static final long serialVersionUID = 8025830119548957015L;
		
	// ===========================================================================
	// ================== Constructors ===========================================
	// ===========================================================================
	

	public HAUnregisterOperation(String resourceName)
	{
		// Only the command path and resource name are given; this request carries no other
		// options.
		super ("/usr/sbin/caa_unregister", resourceName);						
	}
	
	public OperationResult run()
	{
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		HAOperationResult result=HAOperationImpl.unregister(this);
		Trace.out("Returned from executing the HA Operation");
		String[]output=result.getOutput();
		if (output!=null)
		{
			for (int i=0; i< output.length; i++)
			{
				Trace.out("OUTPUT> "+output[i]);
			}
		}
		else
		{
			Trace.out("No output from the HA Operation");
		}
		
		String error=result.getError();
		// Logged only, so a failed unregister still returns normally.
		if (error!=null)
		{
			Trace.out("ERROR> "+error);
		}
		else
		{
			Trace.out("No error from the HA Operation");
		}
		return result;
	}
}
