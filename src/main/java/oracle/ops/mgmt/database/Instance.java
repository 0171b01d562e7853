package oracle.ops.mgmt.database;

import java.io.Serializable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**  This class defines an instance object.
Instance is a nested object to ParallelServerConfig.
*/

public class Instance implements Serializable
{
    /**
     * Public fields, serialized with the instance and reachable without the accessors.
     */
    public  String m_node;
    public  String m_instname;
    public  String m_env[];
    public  boolean     m_enabled;
    public  Vector      m_serviceProviders;

   /** Constructor
    * @param instname instance name
    * @param node     node name
    * @param env      environment
    * @param enabled   instance is enabled or disabled
    */
    public Instance (String instname, String node, String env[], boolean enabled)
    {
      m_instname = instname;
      m_node = node;
      m_env = env;
      m_enabled = enabled;
      // Each instance starts with its own empty provider list. Add and delete fail if it is later
      // replaced with null.
      m_serviceProviders = new Vector();
    }

   /** Constructor
    * @param instname instance name
    * @param node     node name
    * @param env      environment
    */
    public Instance(String instname, String node, String env[])
    {this(instname, node, env, true);}

   /** Get node
    * @return node
    * @see setNode
    */
    public String getNode(){ return m_node; }

   /** Set node
    * @param node node
    * @see getNode
    */
    public void setNode(String node){m_node = node;}

   /** Get instance name
    * @return instname Instance name
    * @see setName
    */
    public String getName(){ return m_instname; }

   /** Set instance name
    * @param instname instance name
    *@see getName
    */
    public void setName(String instname){m_instname = instname;}

   /** Get instance  environment
    * @return environment for instance
    * @see setEnv
    */
    public String [] getEnv(){return m_env;}

   /** Set environment
    * @param env Set environment for an instance
    * @see getEnv
    */
    public void setEnv(String env[]) {m_env = env;}

   /** Enable instance
    */
    public void enable() { m_enabled = true; }

   /** Disable instance
    */
    public void disable() { m_enabled = false;}
    
   /** Return if instance is enabled
    * @return true if enabled, false otherwise 
    */
    public boolean isEnabled() 
    {
	// Traces on every call.
	Trace.out(new StringBuffer().append("enabled is ").append(m_enabled).toString());
        return m_enabled;
    }

   /** Get list of service providers for instance
   * @return list of service providers
   * @see setServiceProviders
   */
   public Vector getServiceProviders(){ return m_serviceProviders; }

   /** Set list of service providers for instance
   * @param mv list of service providers
   * @see getServiceProviders
   */
   public void setServiceProviders(Vector mv) {m_serviceProviders = mv;}

   /** Add a service provider to the list
    * @param sp ServiceProvider
    */
    public void addServiceProvider(ServiceProvider sp) { m_serviceProviders.addElement(sp); }
 
    /** Remove a service provider from the list
    * @param sp serviceProvider
    */
    public void removeServiceProvider(ServiceProvider sp) { m_serviceProviders.removeElement(sp); } 

    /** Delete a service provider from the list
    * @param spName service provider name
    */
    public void deleteServiceProvider(String spName)
    {
     // Exact, case-sensitive name match. Only the first provider with that name is removed. A
     // missing name is only traced, and nothing is thrown.
     for (int i=0; i < m_serviceProviders.size(); i++)
      {
         ServiceProvider sp = (ServiceProvider)m_serviceProviders.elementAt(i);
	 if (sp.getName().equals(spName))
	 {
             // Returning right after the removal keeps the index loop from skipping the shifted
             // element.
             m_serviceProviders.removeElement(sp);
	     return;
	 }
      }
      Trace.out(new StringBuffer().append("Instance.deleteSP: cannot find the sp ").append(spName).toString());
      return;
    }
}
