/*
 * Builds a caa_register request for one named resource and runs it through
 * HAOperationImpl.register. It traces the returned output lines and error text before handing the
 * result back. An update flag, false unless the two-argument constructor sets it, is exposed
 * through isUpdate.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HARegisterOperation extends HAOperation implements Serializable 
{
	static final long serialVersionUID = 8025830119548957015L;
	// ===========================================================================
	// ================== Data Members ===========================================
	// ===========================================================================
	
	private boolean m_update=false;	

	public HARegisterOperation(String resourceName)
	{
		super ("/usr/sbin/caa_register", resourceName);		
	}
	
	public HARegisterOperation(String resourceName, boolean update)
	{
		super("/usr/sbin/caa_register", resourceName );
		// The only place the flag is set; the one-argument constructor leaves it false.
		m_update=update;	
	}
		
	public boolean isUpdate()
	{
		return m_update;
	}
	
	public OperationResult run()
	{
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		// The result is returned as is; a non-null error is only traced, never thrown.
		HAOperationResult result=HAOperationImpl.register(this);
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
