/*
 * Holds a caa_relocate request that names a resource and the node it should move to, and runs it
 * by passing itself to HAOperationImpl.relocate. The returned output lines and error text are
 * written to the trace. The result then goes back to the caller unchanged, whether or not an error
 * was reported.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HARelocateOperation extends HAOperation implements Serializable
{
	static final long serialVersionUID = 8025830119548957015L;

	// ============================================================================
	// ===================== Data Members ==========================================
	// ============================================================================
	
	String m_targetNode;
	
	// ============================================================================
	// ===================== Constructor (s)========================================
	// ============================================================================	
	
	public  HARelocateOperation(String resourceName, String targetNode)
	{
		// The target node is stored as given; null is not rejected here.
		super("/usr/sbin/caa_relocate", resourceName);
		m_targetNode=targetNode;
	}
	
	public String getTargetNode()
	{
		return m_targetNode;
	}
	
	public OperationResult run()
	{
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		HAOperationResult result=HAOperationImpl.relocate(this);								
		Trace.out("Returned from executing the HA Operation");
		String[]output=result.getOutput();
		// A null output array is traced as a single no-output line instead of being looped over.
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
			// Only logged; a reported error does not stop run from returning the result normally.
			Trace.out("ERROR> "+error);
		}
		else
		{
			Trace.out("No error from the HA Operation");
		}
		return result;			
	}
		
}
