/*
 * Describes a caa_stop request for one resource, with optional stop mode and credentials, and runs
 * it through HAOperationImpl.stop. The output lines and error text in the result are traced, and
 * then the result is returned unchanged. Failure therefore shows only through the returned result.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.database.Credentials;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HAStopOperation extends HAOperation implements Serializable 
{
	static final long serialVersionUID = 8025830119548957015L;

	// ===========================================================================
	// ================ Data Members =============================================
	// ===========================================================================
	
	String m_stopMode;
	Credentials m_credentials;
	
	// ===========================================================================
	// ================ Constructors =============================================
	// ===========================================================================
	
	public  HAStopOperation(String resourceName,  String stopMode, Credentials credentials)
	{
		// Passes the caa_stop path and resource name to HAOperation and keeps mode and credentials
		// for the implementation to use.
		super( "/usr/sbin/caa_stop", resourceName);
		m_stopMode=stopMode;
		m_credentials=credentials;	
	}
	
	/**
	 * Leaves stop mode and credentials null for callers that need only the resource name.
	 */
	public HAStopOperation(String resourceName)
	{
    	super( "/usr/sbin/caa_stop", resourceName );
	}
	
	/**
	 * Package-private, as is getCredentials, so only code in this package reads these values.
	 */
	String getStopMode()
	{
		return m_stopMode;
	}
		
	Credentials getCredentials()
	{
		return m_credentials;
	}
		
	public OperationResult run()
	{
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		HAOperationResult result=HAOperationImpl.stop(this);
		Trace.out("Returned from executing the HA Operation");
		String[]output=result.getOutput();
		// A null output array is traced as a single no-output line.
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
