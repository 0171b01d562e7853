/*
 * Describes a caa_stat request covering one or more resources and runs it through
 * HAOperationImpl.status, tracing output lines and error text before returning the result. Unlike
 * the other operations here, it keeps the resource names in its own array instead of passing a
 * name to the superclass constructor. The node name is set only by the array constructor.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HAStatusOperation extends HAOperation implements Serializable
{
	static final long serialVersionUID = 8025830119548957015L;

	// ===========================================================================
	// ================== Data Members ===========================================
	// ===========================================================================
	
	//A list of resource names for which caa_stat needs to be issued.
	String[] m_resourceNames;
	
	/*
	 * The node name on which the CAA resources are running. This will be null
	 * when the status is requested for only one resource.
	 */
	String m_nodeName;
	
	// ===========================================================================
	// ================== Constructors ===========================================
	// ===========================================================================
	
	public HAStatusOperation(String resourceName)
	{
		// Only the command path goes to the superclass; the single name is wrapped in a
		// one-element array, so "res1" becomes {"res1"}, and the node name stays null.
		super ("/usr/bin/caa_stat");
		String[] resourceNames=new String[1];
		resourceNames[0]=resourceName;
		m_resourceNames=resourceNames;		
	}
	
	public HAStatusOperation(String[] resourceNames, String nodeName)
	{
		// The array is kept as passed, not copied, so later changes by the caller are seen by this
		// operation.
		super ("/usr/bin/caa_stat");
		m_resourceNames=resourceNames;
		m_nodeName=nodeName;
	}
		
	public String[] getResourceNames()
	{
		return m_resourceNames;
	}

	public String getNodeName()
	{
		return m_nodeName;
	}
		
	public OperationResult run()
	{
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		// The whole object, names array and node name included, is handed to
		// HAOperationImpl.status.
		HAOperationResult result=HAOperationImpl.status(this);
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
		
		// Error text is traced only; the result goes back unchanged either way.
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
