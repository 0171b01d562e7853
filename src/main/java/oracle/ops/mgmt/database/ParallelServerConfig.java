package oracle.ops.mgmt.database;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.nodeapps.VIPAddress;

/** Instances of this class contain information about an OPS configuration. This includes
 * information about the instances, file system directories and the spfile for
 * parameters.
 * Describes Ops database configuration to all. This class defines a configuration
 * of a ops database. Configuration includes number of instances, spfile, etc.
 */

public class ParallelServerConfig implements Serializable
{

    /** 
     *  If you update this class please make sure you maintain backward compatiblity.
     *  If you do change it (which is adding or deleting a member variable) please make sure
     *  you regenerate this serial version UID. You can choose to let it automatically generate
     *  it for you or you can let the value be the previous value.However, please be aware that
     *  Let it does for you runs the risk of not maintaining backward compatibility. For more information
     *  about this please refer to the Serializable section in the Java Object serialization Specification Specification.
     */

    static final long serialVersionUID = -3978031128330243030L;

    private String      m_opsName;
    private String      m_oracleHome;
    private String      m_spFilename;
    private Vector      m_instances;
    private String      m_env[];
    private VIPAddress  m_vip; 
    private Vector      m_services;
    private String      m_domain;
    private boolean     m_enabled;

   /**
    * Creates a Parallel Server configuration object.
    * The spfile name and domain name for the database
    * is the default value (null). The database is enabled by default.
    * @param opsName database name
    * @param instances contains list instances in the database
    * @param env environment for the database
    * @param oracleHome home path for database instances
    */
    public ParallelServerConfig(String opsName, Vector instances, String env[],
                                                                  String oracleHome)
    {
        // The caller's vector and array are kept as given, so later changes through either
        // reference are shared.
        m_opsName = opsName;
        m_instances = instances;
        m_env = env;
        m_oracleHome = oracleHome;
        // Each configuration starts with its own empty service list. The spfile stays null unless
        // a longer constructor sets it.
        m_services = new Vector();
        m_enabled = true;
        m_domain = null;
        m_vip = null;
    }


    /**
     * Creates a Parallel Server configuration object. <br>
     *
     * @param opsName name of the database
     * @param instances contains an ordered list of Instances 
     * @param env environment for the database
     * @param oracleHome path for the database
     * @param spFile spfile for the database (full path name otherwise default is used)
     */
    public ParallelServerConfig(String opsName, Vector instances, String env[],
                           String oracleHome, String spFile)
    {
        this(opsName, instances, env, oracleHome);
        m_spFilename = spFile;
    }

    /**
     * Creates a Parallel Server configuration object. <br>
     *
     * @param opsName name of the database
     * @param domain domain name for the database
     * @param instances contains an ordered list of Instances 
     * @param env environment for the database
     * @param oracleHome path for the database
     * @param spFile spfile for the database (full path name otherwise default is used)
     */
    public ParallelServerConfig(String opsName, String domain, Vector instances, String env[],
                           String oracleHome, String spFile)
    {
        this(opsName,instances, env, oracleHome, spFile);
        m_domain = domain;
    }

    /**
     * Creates a Parallel Server configuration object. <br>
     *
     * @param opsName name of the database
     * @param domain domain name for the database
     * @param instances contains an ordered list of Instances 
     * @param services contains list of services in the database
     * @param vip contains <VIP> VIPAddress information
     * @param env environment for the database
     * @param oracleHome path for the database
     * @param spFile spfile for the database (full path name otherwise default is used)
     * @param enabled  database is enabled or disabled
     */
    public ParallelServerConfig(String opsName, String domain, Vector instances,
                                Vector services, VIPAddress vip,
                                String env[], String oracleHome,
                                String spFile, boolean enabled)
    {
        // This constructor replaces the service list with the one passed in. A null list makes
        // addService, enumerateServices and getService throw.
        this(opsName, instances, env, oracleHome, spFile);
        m_domain = domain;
        m_services = services;
        m_vip = vip;
        m_enabled = enabled;
    }


   /** Get the OracleHome for the database 
    * @return the oracle home of the database
    * @see setOracleHome
    */
    public String getOracleHome() { return m_oracleHome; }

   /** Set the OracleHome value for the database
    * @param oraHome the home for the database 
    * @see getOracleHome
    */
    public void setOracleHome(String oraHome) { m_oracleHome = oraHome; }

   /**
    * Returns the name of spfile for the database
    * @return name of the database spfile
    */
    public String getSPFile()
    {
       return m_spFilename;
    }

   /**
    * Sets the name of spfile for the database
    * @param fileName name of the database spfile
    */
    public void setSPFile(String fileName)
    { m_spFilename = fileName; }

   /** Get the VIP address for the database object
    * @return VIP  address
    */
    public VIPAddress getVIPAddress(){ return m_vip;}

   /** Set VIP address for the Database object
    * @param vip  VIP address for the Database object
    */
    public void setVIPAddress(VIPAddress vip){m_vip=vip;}

   /**
    * Return environment  object
    * @return environment for the database
    */
    public String[] getEnvironment() { return m_env; }

   /**
    * Set environment for the database
    * @param env  environment for the database
    */
    public void setEnvironment(String env[]) { m_env= env; }

   /**
    * Returns name of the database.
    * @return database name
    * @see setName(String) 
    */
    public String getName() 
    { 
      return m_opsName; 
    }
   /**
    * Sets the name of the database.
    * @param str  database name
    * @see getName() 
    */
    public void setName(String str)
    {
       m_opsName = str; 
    }
   /**
    * Returns domain name for the database.
    * Return null if domain name is not set.
    * @return domain name
    * @see setDomain(String) 
    */
    public String getDomain() 
    { 
      return m_domain; 
    }
   /**
    * Sets the domain name for the database.
    * @param str  domain name
    * @see getDomain() 
    */
    public void setDomain(String str)
    {
       m_domain = str; 
    }

   /** Enable the database
    */
    public void enable()             { m_enabled = true; }

   /** Disable the database
    */
    public void disable()            { m_enabled = false; }
    
   public boolean isEnabled()       { return m_enabled; }

   /** Get list of instances belonging to database object
    * @return instances list of instances beloning to database 
    * @see  setInstances
    */
    public Vector getInstances()     { return m_instances; }

    /** Set instances for this database
    * @param mv list of instances belonging to database 
    * @see  getInstances
    */
    public void setInstances(Vector mv) { m_instances = mv; }
    
   /** Get list of services
    * @return list of services
    * @see setServices
    */
    public Vector getServices()       { return m_services; }

   /** Set list of services
    * @param servs list of services 
    * @see getServices
    */
    public void setServices(Vector servs) { m_services = servs; }
    
    /** Add a service to list of services
    * @param serv service 
    * @see removeService
    */ 
    public void addService(ServiceComposite serv) { m_services.addElement(serv); }

    /** Remove a service from list of services
    * @param serv service
    * @see addService
    */
    public void removeService(ServiceComposite serv) { m_services.removeElement(serv); }
    
   /** Enumerate instances for this database object
    * @return instances as String [] 
    */
    public String [] enumerateInstances()
    {
            // The result lines up with m_instances by index. getIndexOf and getInstance rely on
            // this.
            String [] result = new String[m_instances.size()] ;
            for (int i = 0 ; i < m_instances.size() ; i++)
                result[i] = ((Instance) m_instances.elementAt(i)).getName();
            return result;
    } 
    /** Enumerate services for this database object
    * @return list of services 
    */
    public String [] enumerateServices()
    {
            // The result lines up with m_services by index. getService and setService rely on
            // this.
            String [] result = new String[m_services.size()] ;
            for (int i = 0 ; i < m_services.size() ; i++)
                result[i] = ((ServiceComposite) m_services.elementAt(i)).getName();
            return result;
    }
   /** Enumerates all the nodes in database object 
    *@return list of nodes in the database object
    */
    public String [] enumerateNodes()
    {
	   // There is one entry per instance, so a node hosting two instances appears twice.
	   String [] nodeList = new String[m_instances.size()];
	   for(int i = 0; i < m_instances.size(); i++)
	      nodeList[i] = ((Instance) m_instances.elementAt(i)).getNode();
           return nodeList;
    }
   
   /** Provides access to an enumeration that can iterate through the list of instances
    * @return an enumeration of the instances
    */
    public Enumeration getInstanceEnumerator() {
        // The enumeration is over the live vector and is not a snapshot.
        return m_instances.elements();
    }
    
   /** Provides the number of instances in the database configuration
    * @return number of instances
    */
    public int getInstanceCount() {
        return m_instances.size();
    }
   /** Specifies the instance name corresponding to an instance running on
    * a node. The instance name must be unique on a given node. 
    * @param node name of the node
    * @return instance name
    */
    public String getInstanceName(String node) 
    {
      // The match ignores case and the first match wins. The result is null when no instance is on
      // the node, and a null node throws NullPointerException.
      for (int i=0; i < m_instances.size(); i++)
      {
         if (node.equalsIgnoreCase(((Instance) m_instances.elementAt(i)).getNode()))
             return ((Instance) m_instances.elementAt(i)).getName();
      }
      return null;
    }
   /** Specified the name of the node that the instance is running on. 
    * @param instance instance name
    * @return node name
    */
    public String getNode(String instance) 
    {
      // The match ignores case and the first match wins. The result is null when the name is
      // unknown.
      for (int i=0; i < m_instances.size(); i++)
      {
         if (instance.equalsIgnoreCase(((Instance) m_instances.elementAt(i)).getName()))
             return ((Instance) m_instances.elementAt(i)).getNode() ;
      }
      return null;
    }

    /** Get the index for this instance 
    * @param instName instance name 
    * @return index for the instance name passed, -1 if not present
    */
    public int getIndexOf(String instName) 
    { 
      // The comparison ignores case, so "ORCL1" and "orcl1" refer to the same instance. A null
      // instName never matches and gives -1.
      String [] instList = enumerateInstances();       

      for (int index = 0; index < instList.length; index++)
      {
          if (instList[index].equalsIgnoreCase(instName))
              return index;
      }
      return -1;
    }

    /** Get instance object for the instance name 
    * @param instName instance name 
    * @return instance object for the instance name passed
    * null if no such instance present
    * @see setInstance
    */
    public Instance getInstance(String instName) 
    { 
      int index = getIndexOf(instName);

      if (index < 0)
          return null;
      return (Instance)m_instances.elementAt(index);
    }

    /** Set an instance object for the instance name 
    * @param instance instance object
    * @see getInstance 
    */
    public void setInstance(Instance instance) 
    { 
      // An instance whose name matches ignoring case is replaced in place, keeping its position.
      // Otherwise the instance is appended. Names stay unique when added only through this method.
      int index = getIndexOf(instance.getName());

      if (index < 0)
           m_instances.addElement(instance);
      else
           m_instances.setElementAt(instance, index);
    }

    /** Get service object for the service name
    * @param servName service name 
    * @return service object for this service
    * null if no such service is present
    * @see setService
    */
    public ServiceComposite getService(String servName) 
    { 
       // Position i in servList is the same service as m_services.elementAt(i).
       String [] servList = enumerateServices();
       for(int i = 0; i < servList.length; i++){
	   if(servList[i].equalsIgnoreCase(servName))
               return ((ServiceComposite)m_services.elementAt(i));
       } 
       return null;
    }

    /** Set a service object for the service name
    * @param serv service object 
    * @see getService
    */
    public void setService(ServiceComposite serv) 
    { 
             // A service whose name matches ignoring case is replaced in place. Otherwise the
             // service is appended at the end.
             String [] servList = enumerateServices();

               for (int i = 0; i < servList.length; i++) {
                 if(servList[i].equalsIgnoreCase(serv.getName()))
                 {
                 	 m_services.setElementAt(serv,i);
                	 return;
                 }
               }
               m_services.addElement(serv);

    }

}
