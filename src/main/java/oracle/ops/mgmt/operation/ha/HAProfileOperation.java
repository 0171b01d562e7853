/*
 * Describes one caa_profile request for a cluster resource and runs it. A caller picks a
 * constructor to supply the resource name, Oracle home, profile type and hosting nodes, and may
 * then set the VIP address, TAF policy and profile option before calling run. run passes the whole
 * object to HAOperationImpl.profile, so every setting must be in place first. It then traces the
 * output lines and error text and returns the result unchanged. The profile option starts as
 * CREATE, so a request asks for a new profile unless setProfileOption is called before run.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.Serializable;

import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

public class HAProfileOperation extends HAOperation implements Serializable 
{
        static final long serialVersionUID = 8025830119548957015L;

	// ===========================================================================
	// ======================= Constants  (Public)===============================
	// ===========================================================================
	
	public static final String SERVICE_MEMBER       = "srv";
	public static final String SERVICE_PROVIDER     = "sp";
	public static final String SERVICE_ATTRACTOR    = "sa";
	public static final String COMPOSITE_SERVICE    = "cs";
	public static final String VIRTUAL_IP           = "vip";
	public static final String GSD                  = "gsd";
	public static final String LISTENER             = "lsnr";
	public static final String AGENT                = "oem";
	public static final String INSTANCE             = "inst";
	public static final String DATABASE		= "db";
	// ==========================================================================
	// ======================= Descriptions =====================================
	// ==========================================================================
	
	
	public static final String smDescription = "CAA application for Service Member";
	public static final String spDescription = "CAA application for Service Provider";
	public static final String saDescription = "CAA application for Service Attractor";
	public static final String csDescription = "CAA application for Composite Service";
	public static final String vipDescription= "CAA application for VIP on a node";
	public static final String gsdDescription= "CAA application for GSD on node";
	public static final String lsnrDescription = "CAA application for listener on node";
	public static final String oemDescription = "CAA application for OEM Agent on node";
	public static final String instDescription = "CAA application for Instance";
	public static final String dbDescription = "CAA application for the Database";
	    
	/**
	 * Values meant for setProfileOption.
	 */
	public static final String CREATE="-create";
	public static final String DELETE="-delete";
	public static final String UPDATE="-update";

        // ===========================================================================
        // ============ Data Members =================================================
        // ===========================================================================
	
	String m_oracleHome;
	/**
	 * Null when built by the two- or three-argument constructor; the single-node constructor wraps
	 * its node in a one-element array.
	 */
	String[] m_hostingNodes;
	VIPAddress m_vipAddress;
	String m_tafPolicy;
	String m_profileType;
	/**
	 * Defaults to CREATE, so a fresh operation requests profile creation until setProfileOption
	 * changes it.
	 */
	String m_profileOption=CREATE;
	
	
        // ========================================================================
        // ============= Constructors ==============================================
        // ========================================================================	
	
	
	public HAProfileOperation(String resourceName, String ohome)
	{
		// Hands the caa_profile executable path and the resource name to HAOperation; profile type
		// and hosting nodes stay null with this constructor.
		super ("/usr/sbin/caa_profile", resourceName);				
		m_oracleHome=ohome;
	}
	
	public HAProfileOperation(String resourceName, String ohome, String profileType)
	{
		super ("/usr/sbin/caa_profile", resourceName);
		m_oracleHome=ohome;
		m_profileType=profileType;		
	}   

	/**
	 * Takes a list of hosting nodes.
	 */
	public HAProfileOperation(String resourceName, String ohome, String profileType, String[] hostingNodes)
	{
		super ("/usr/sbin/caa_profile", resourceName);
		m_oracleHome=ohome;
		m_hostingNodes=hostingNodes;
		m_profileType=profileType;
	}
	
	/**
	 * Takes a single hosting node.
	 */
	public HAProfileOperation(String resourceName, String ohome, String profileType, String hostingNode)
	{
		// Wraps the one node in a one-element array so getHostingNodes and getHostNode behave as
		// with the list constructor; for hostingNode "node1" the list becomes {"node1"}.
		super("/usr/sbin/caa_profile", resourceName );
		m_oracleHome=ohome;		
		String[] hostNodes=new String[1];
		hostNodes[0]=hostingNode;
		m_hostingNodes=hostNodes;
		m_profileType=profileType;		
	}   	
	
	// ====================================================================================
	// ================== Operation specific Methods =====================================
	// ====================================================================================
	

	/**
	 * Returns the value of the Oracle Home.
	 */
	public String getOracleHome()
	{
		return m_oracleHome;
	}
	
	/**
	 * Returns the hosting node list.
	 */
	public String[] getHostingNodes()
	{
		// Returns the stored array itself, not a copy, so changes a caller makes to it show up in
		// this operation.
		return m_hostingNodes;
	}
	
	/**
	 * Returns the first hosting node.
	 */
	public String getHostNode()
	{
		// Needs a non-empty hosting node list: it throws NullPointerException when built by a
		// constructor that sets none, and ArrayIndexOutOfBoundsException for an empty array.
		return m_hostingNodes[0];
	}
	
	/**
	 * Return the profile type.
	 */
	public String getProfileType()
	{
		return m_profileType;
	}	

	/**
	 * Returns the profile option
	 */
	public String getProfileOption()
	{
		return m_profileOption;
	}
	
	/**
	 * Sets the profile option. (CREATE, DELETE, UPDATE)
	 */
	public void setProfileOption(String option)
	{
		// Stores the string as given with no check against CREATE, DELETE or UPDATE; it must be
		// called before run, which hands the current value on.
		m_profileOption=option;
	}
	
	/**
	 * Returns the VIP address
	 */
	public VIPAddress getVIPAddress()
	{
		return m_vipAddress;
	}
	
	/**
	 * Sets the VIP address
	 */
	public void setVIPAddress(VIPAddress vAddr)
	{
		m_vipAddress=vAddr;
	}
	
	/**
	 * Return the TAF Policy
	 */
	public String getTAFPolicy()
	{
		return m_tafPolicy;
	}

	public void setTAFPolicy(String taf)
	{
		m_tafPolicy=taf;
	}	
				
	/**
	 * This executes the profile operation by delegating the work to the
	 * Implementation class
	 */
	public OperationResult run()
	{
		// Passes this object to HAOperationImpl.profile, with trace lines before and after so the
		// log shows whether the call returned.
		Trace.out("Executing the HA operation "+m_verb+" "+m_resourceName);
		HAOperationResult result=HAOperationImpl.profile(this);
		Trace.out("Returned from executing the HA Operation");
		// Each output line is traced with an OUTPUT> prefix; a null array is logged as no output
		// rather than looped over.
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
		
		// The error text is only traced; run neither throws nor alters the result, so callers must
		// inspect the returned result to detect failure.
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
