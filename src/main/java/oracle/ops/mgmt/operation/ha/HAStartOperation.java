/*
 * Describes a caa_start request for one resource, with optional open mode, parameter file name,
 * credentials and node, and runs it through HAOperationImpl.start. The output lines and any error
 * text in the result are traced, and the result is returned without further checks.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.database.Credentials;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HAStartOperation extends HAOperation implements Serializable 
{
	static final long serialVersionUID = 8025830119548957015L;
		
	// ===========================================================================
	// ================== Data Members ===========================================
	// ===========================================================================
	
	String m_openMode;
	String m_pfileName;
	Credentials m_credentials;
	/**
	 * Set only through setNode, since neither constructor assigns it, so it stays null unless
	 * setNode is called before run.
	 */
	String m_node;

	public HAStartOperation(String resourceName,  String openMode, String pfileName, Credentials credentials)
	{
		super("/usr/sbin/caa_start", resourceName);
		m_openMode=openMode;
		m_pfileName=pfileName;
		m_credentials=credentials;		
	}

	/**
	 * Leaves open mode, parameter file name and credentials null for callers that need only the
	 * resource name.
	 */
	public HAStartOperation(String resourceName)
	{
    	super( "/usr/sbin/caa_start", resourceName );
	}
	
	/**
	 * Package-private, like the two getters after it, so only classes in this package can read
	 * these values.
	 */
	String getOpenMode()
	{
		return m_openMode;
	}
	
	String getpfileName()
	{
		return m_pfileName;
	}

	Credentials getCredentials()
	{
		return m_credentials;
	}	
	
	public void setNode(String node)
	{
		m_node=node;
	}
	
	public String getNode()
	{
		return m_node;
	}
		
	public OperationResult run()
	{
		 Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		 HAOperationResult result=HAOperationImpl.start(this);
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
		
		 // A non-null error is only logged; callers must look at the returned result to learn of
		 // failure.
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
