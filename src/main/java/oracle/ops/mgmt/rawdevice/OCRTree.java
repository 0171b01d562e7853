package oracle.ops.mgmt.rawdevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.VIPRangeConfiguration;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ServiceAttractor;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.database.ServiceMember;
import oracle.ops.mgmt.database.ServiceProvider;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeConfiguration;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

/**
 * OCRTree handles operations on the Oracle Cluster Registry
 * through the oracle.ops.mgmt.rawdevice.OCR class.
 */

public class OCRTree implements Constants 
{
  private static OCRTree s_instance = null;
  private OCR m_ocr;  
  private static MessageBundle s_rawMsgBundle = null;
  private final static String s_topKey = "DATABASE" ;

  /**
   * Every instance built here replaces the shared message bundle, but init only constructs one
   * instance, so in practice it is set once.
   */
  private OCRTree() throws OCRException {

    m_ocr = new OCR();
    s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");

    Trace.out("calling OCR.init");

  }

  /**
   * Returns the shared OCRTree, creating it on first use.
   */
  public static synchronized OCRTree init() throws OCRException {
    // Construction happens under the class lock, so concurrent first callers still get a single
    // OCR handle. If the constructor throws, s_instance stays null and the next call tries again.
    if (s_instance == null)
      s_instance = new OCRTree();
    return s_instance;
  }

  /**
   * Returns the database configuration for the given database name.
   */
  public synchronized ParallelServerConfig getDatabaseConfiguration(String dbName) throws OCRException {

    // Key layout: DATABASE.DATABASES.<name>, for example DATABASE.DATABASES.sales, with children
    // ORACLE_HOME, DOMAIN, SPFILE, ENABLED, ENVIRONMENT, INSTANCE.<inst> and SERVICE.<service>.
    String dbKey = new StringBuffer("DATABASE.DATABASES.").append(dbName).toString();

    // if db doesnt exist, throw error
    if(!m_ocr.keyExists(dbKey)) {      
      Trace.out(new StringBuffer(dbKey).append(" does not exist").toString());  // debug statement      
      String args[] = { dbName };
      throw new OCRException(s_rawMsgBundle.getMessage("1001", true, args));
    }
    Trace.out(new StringBuffer("found the db key ").append(dbKey).toString());  // debug statement

    // get instances
    Vector instances = getDatabaseInstances(dbKey);

    // get services
    Vector services = getDatabaseServices(dbKey);

    // get environment variables
    String[] envs = m_ocr.getKeyValues(new StringBuffer(dbKey).append(".ENVIRONMENT").toString());

    // get oracle home
    String ohome = m_ocr.getKeyValue(new StringBuffer(dbKey).append(".ORACLE_HOME").toString());
      
    // get domain
    String domain = m_ocr.getKeyValue(new StringBuffer(dbKey).append(".DOMAIN").toString());

    // get spfile
    String spfile = m_ocr.getKeyValue(new StringBuffer(dbKey).append(".SPFILE").toString());

    // no vip for database
    VIPAddress vip = null;

    // get enabled flag
    boolean enabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(dbKey).append(".ENABLED").toString())).booleanValue();

    ParallelServerConfig config = new ParallelServerConfig(dbName, domain, instances, services, vip, envs, ohome, spfile, enabled);

    // debug block. prints out contents of db config
    printParallelServerConfig(config);
    return config;
  }

  private synchronized Vector getDatabaseInstances(String dbKey) throws OCRException {

    Vector instances = new Vector();

    // return an empty collection if no instances found
    if(!m_ocr.keyExists(new StringBuffer(dbKey).append(".INSTANCE").toString())) {
      // A database with no INSTANCE subkey yields an empty Vector, never null.
      return instances;
    }

    String[] instanceArray = m_ocr.listSubKeys(new StringBuffer(dbKey).append(".INSTANCE").toString());
    for (int i=0; i<instanceArray.length; i++) {

      String instKey = new StringBuffer(dbKey).append(".INSTANCE.").append(instanceArray[i]).toString();
      String nodeName = m_ocr.getKeyValue(new StringBuffer(instKey).append(".NODE").toString());
      String[] instEnvs = m_ocr.getKeyValues(new StringBuffer(instKey).append(".ENVIRONMENT").toString()); 
      boolean instEnabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(instKey).append(".ENABLED").toString())).booleanValue();

      Instance inst = new Instance(instanceArray[i], nodeName, instEnvs, instEnabled);

      // service providers of the instance: SERVICE_PROVIDER.<provider>.ENABLED
      String spKey = new StringBuffer(instKey).append(".SERVICE_PROVIDER").toString();
      String[] spArray = m_ocr.keyExists(spKey) ? m_ocr.listSubKeys(spKey) : new String[0];
      for (int j=0; j<spArray.length; j++) {
        boolean spEnabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(spKey).append(".").append(spArray[j]).append(".ENABLED").toString())).booleanValue();
        inst.addServiceProvider(new ServiceProvider(spArray[j], spEnabled));
      }
      instances.addElement(inst);
    }    

    return instances;    
  }

  private synchronized Vector getDatabaseServices(String dbKey) throws OCRException {

    Vector services = new Vector();

    // return an empty collection if no services found
    if(!m_ocr.keyExists(new StringBuffer(dbKey).append(".SERVICE").toString())) {
      return services;
    }

    String[] serviceArray = m_ocr.listSubKeys(new StringBuffer(dbKey).append(".SERVICE").toString());
    for (int i=0; i<serviceArray.length; i++) {

      String servKey = new StringBuffer(dbKey).append(".SERVICE.").append(serviceArray[i]).toString();

      String prefInst[] = m_ocr.getKeyValues(new StringBuffer(servKey).append(".PREFERRED_INSTANCE").toString());
      String availInst[] = m_ocr.getKeyValues(new StringBuffer(servKey).append(".AVAILABLE_INSTANCE").toString());
      String servEnvs[] = m_ocr.getKeyValues(new StringBuffer(servKey).append(".ENVIRONMENT").toString());
      String tafPolicy = m_ocr.getKeyValue(new StringBuffer(servKey).append(".TAFPOLICY").toString());
      // new Boolean(String) is true only for "true" ignoring case; a missing or other value,
      // including null, gives false.
      boolean enabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(servKey).append(".ENABLED").toString())).booleanValue();

      // create the service composite
      ServiceComposite sc = new ServiceComposite(serviceArray[i], prefInst, availInst, tafPolicy, servEnvs, enabled);

      // now we get the service members for this service
      String smArray[] = m_ocr.listSubKeys(new StringBuffer(servKey).append(".MEMBER").toString());
      // Unlike SERVICE and SERVICE_ATTRACTOR, MEMBER is listed without an existence check; the
      // writer always creates MEMBER for each service so the read finds it.
      for(int j=0; j<smArray.length; j++) {

        String smKey = new StringBuffer(servKey).append(".MEMBER.").append(smArray[j]).toString();
        boolean smEnabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(smKey).append(".ENABLED").toString())).booleanValue();

        // create the service member
        ServiceMember sm = new ServiceMember(smArray[j], smEnabled);

        // now we get the service attractors
        if(m_ocr.keyExists(new StringBuffer(smKey).append(".SERVICE_ATTRACTOR").toString())) {
          String saArray[] = m_ocr.listSubKeys(new StringBuffer(smKey).append(".SERVICE_ATTRACTOR").toString());

          for(int k=0; k<saArray.length; k++) {
            boolean saEnabled = new Boolean(m_ocr.getKeyValue(new StringBuffer(smKey).append(".SERVICE_ATTRACTOR.").append(saArray[k]).append(".ENABLED").toString())).booleanValue();

            // set service attractor
            sm.setServiceAttractor(new ServiceAttractor(saArray[k], saEnabled));
          }
        }

        // add service member
        sc.addServiceMember(sm);
      }

      services.addElement(sc);
    }    

    return services;    
  }

  /**
   * Registers the given database configuration in the OCR.
   */
  public synchronized void setDatabaseConfiguration(ParallelServerConfig config) throws OCRException
  {

    // Any existing registration under this name is deleted first, so keys left over from an
    // earlier configuration (for example a removed instance) do not survive. If a later write
    // throws, the database stays deleted rather than half old and half new.
    removeDatabaseConfiguration(config.getName());

    String dbKey = new StringBuffer("DATABASE.DATABASES.").append(config.getName()).toString();
    Trace.out(new StringBuffer("creating db key ").append(dbKey).toString());

    // create database key
    m_ocr.createKey(dbKey);

    // set oracle home
    m_ocr.setKeyValue(new StringBuffer(dbKey).append(".ORACLE_HOME").toString(), config.getOracleHome());

    // set domain
    m_ocr.setKeyValue(new StringBuffer(dbKey).append(".DOMAIN").toString(), config.getDomain());

    // set spfile
    m_ocr.setKeyValue(new StringBuffer(dbKey).append(".SPFILE").toString(), config.getSPFile());

    // set enabled key
    m_ocr.setKeyValue(new StringBuffer(dbKey).append(".ENABLED").toString(), (new Boolean(config.isEnabled()).toString()));

    // set instances
    setDatabaseInstances(config);

    // set services
    setDatabaseServices(config);
    
    // set environment variables
    m_ocr.setKeyValues(new StringBuffer(dbKey).append(".ENVIRONMENT").toString(), 
		       config.getEnvironment());

    Trace.out("OCRTree.setDatabaseConfiguration: returning from method");
  }

  /**
   * Each instance is written as DATABASE.DATABASES.<db>.INSTANCE.<inst> with NODE, ENVIRONMENT,
   * ENABLED and SERVICE_PROVIDER.<provider>.ENABLED, matching what getDatabaseInstances reads back.
   */
  private synchronized void setDatabaseInstances(ParallelServerConfig config) throws OCRException {

    String dbKey = new StringBuffer("DATABASE.DATABASES.").append(config.getName()).toString();
    Vector instances = config.getInstances();
    for (int i=0; i<instances.size(); i++) {
      Instance inst = (Instance)instances.elementAt(i);
      String instKey = new StringBuffer(dbKey).append(".INSTANCE.").append(inst.getName()).toString();

      // set node name
      m_ocr.setKeyValue(new StringBuffer(instKey).append(".NODE").toString(), inst.getNode()); 

      // set instance environment variables
      m_ocr.setKeyValues(new StringBuffer(instKey).append(".ENVIRONMENT").toString(), inst.getEnv());      

      // set enabled key
      m_ocr.setKeyValue(new StringBuffer(instKey).append(".ENABLED").toString(), (new Boolean(inst.isEnabled()).toString()));

      // set service providers
      Vector sps = inst.getServiceProviders();
      for (int j=0; j<sps.size(); j++) {
        ServiceProvider sp = (ServiceProvider)sps.elementAt(j);
        m_ocr.setKeyValue(new StringBuffer(instKey).append(".SERVICE_PROVIDER.").append(sp.getName()).append(".ENABLED").toString(), (new Boolean(sp.isEnabled()).toString()));
      }
    }
  }    

  private synchronized void setDatabaseServices(ParallelServerConfig config) throws OCRException {

    String dbKey = new StringBuffer("DATABASE.DATABASES.").append(config.getName()).toString();
    Vector services = config.getServices();
    for (int i=0; i<services.size(); i++) {
      ServiceComposite sc = (ServiceComposite)services.elementAt(i);
      String scKey = new StringBuffer(dbKey).append(".SERVICE.").append(sc.getName()).toString();

      // create the MEMBER subkey, even if there are no service members
      m_ocr.createKey(new StringBuffer(scKey).append(".MEMBER").toString());

      // set preferred instances
      m_ocr.setKeyValues(new StringBuffer(scKey).append(".PREFERRED_INSTANCE").toString(), 
			 sc.getPreferredInstances());
      
      // set available instances
      m_ocr.setKeyValues(new StringBuffer(scKey).append(".AVAILABLE_INSTANCE").toString(), 
			 sc.getAvailableInstances());
	
	
      // set TAF policy
      m_ocr.setKeyValue(new StringBuffer(scKey).append(".TAFPOLICY").toString(), 
			sc.getTAFPolicy());

      // set environment variables
      m_ocr.setKeyValues(new StringBuffer(scKey).append(".ENVIRONMENT").toString(), 
			 sc.getEnv());

      // set enabled key
      m_ocr.setKeyValue(new StringBuffer(scKey).append(".ENABLED").toString(), (new Boolean(sc.isEnabled()).toString()));

      
      //
      // Service Member
      //

      Vector sms = sc.getServiceMembers();

      // A null member list is treated the same as an empty one.
      if(sms != null) {			
	for(int j=0; j<sms.size(); j++) {
	  ServiceMember sm = (ServiceMember)sms.elementAt(j);
	  String smKey = new StringBuffer(scKey).append(".MEMBER.").append(sm.getName()).toString();

	  // create service member key
	  m_ocr.createKey(smKey);

	  // set enabled key
	  m_ocr.setKeyValue(new StringBuffer(smKey).append(".ENABLED").toString(), (new Boolean(sm.isEnabled()).toString()));


	  //
	  // Service Attractor
	  //
	  ServiceAttractor sa = sm.getServiceAttractor();

	  // if sa is null, it is okay
	  if(sa != null) {
	    // Attractor keys sit under the member: ...MEMBER.<member>.SERVICE_ATTRACTOR.<attractor>,
	    // with one ENABLED child.
	    String saKey = new StringBuffer(smKey).append(".SERVICE_ATTRACTOR.").append(sa.getName()).toString();          

	    // create service attractor key
	    m_ocr.createKey(saKey);

	    // set enabled key
	    m_ocr.setKeyValue(new StringBuffer(saKey).append(".ENABLED").toString(), (new Boolean(sa.isEnabled()).toString()));
	  }
	}    
      }
    }    
  }

  /**
   * Removes the database registration information from the OCR.
   */
  public synchronized void removeDatabaseConfiguration(String dbName) throws OCRException
  {
    Trace.out(new StringBuffer("deleting db key ").append(dbName).toString());

    // The true argument deletes the whole subtree, so instances, services and environment go with
    // the database key.
    m_ocr.deleteKey(new StringBuffer("DATABASE.DATABASES.").append(dbName).toString(), true);
  }

  /**
   * Lists the names of configured databases.
   */
  public synchronized String[] listDatabases() throws OCRException
  {
    // Returns null, not an empty array, when no database has ever been registered; callers must
    // check for null.
    if (m_ocr.keyExists("DATABASE.DATABASES"))
	return m_ocr.listSubKeys("DATABASE.DATABASES");
    else
	return null;
  }

  /**
   * Returns the VIP range configurations for the cluster.
   */
  public synchronized VIPRangeConfiguration[] getVIPRangeConfigurations() throws OCRException {

    // Returns null, not an empty array, when no range is registered.
    if(!m_ocr.keyExists("DATABASE.CLUSTER.VIP_RANGE"))
      return null;

    String[] networkTypes = m_ocr.listSubKeys("DATABASE.CLUSTER.VIP_RANGE");            
    // One entry per network-type subkey; an entry can be null if that type's IP_RANGE or
    // IP_AVAIL_FLAG values are missing.
    VIPRangeConfiguration[] configs = new VIPRangeConfiguration[networkTypes.length];

    for(int i=0; i<networkTypes.length; i++) {
      configs[i] = getVIPRangeConfiguration(networkTypes[i]);
    }

    return configs;
  }


  /**
   * Gets the VIP range configuration of the given network type.
   */
  public synchronized VIPRangeConfiguration getVIPRangeConfiguration(String type) throws OCRException {

    // returns null if the key does not exist
    String typeKey = new StringBuffer("DATABASE.CLUSTER.VIP_RANGE.").append(type).toString();    

    // A missing type key returns null rather than throwing, unlike getDatabaseConfiguration.
    if(!m_ocr.keyExists(typeKey)) {
       Trace.out(new StringBuffer("key ").append(typeKey).append(" doesn't exist. returning null").toString());
       return null;
    }
    Trace.out(new StringBuffer("found key ").append(typeKey).toString());

    String[] ipRangeStrings = m_ocr.getKeyValues(new StringBuffer(typeKey).append(".IP_RANGE").toString());

    if(ipRangeStrings == null) {
      Trace.out(new StringBuffer("key ").append(typeKey).append(".IP_RANGE doesn't exist. returning null").toString());
      return null;
    }

    // parse strings into InetAddresses
    InetAddress[] ipRange = new InetAddress[ipRangeStrings.length];
    for(int i=0; i<ipRangeStrings.length; i++) {
      try {
	ipRange[i] = InetAddress.getByName(ipRangeStrings[i]);
      } catch(UnknownHostException e) {
	// An address that does not resolve is logged and left as null in ipRange, so the array keeps
	// its length and stays index-aligned with the flags.
	Trace.out("OCRTree.getVIPRangeConfiguration: got UnknownHostException");
      }
    }

    String[] ipAvailFlagStrings = m_ocr.getKeyValues(new StringBuffer(typeKey).append(".IP_AVAIL_FLAG").toString());

    if(ipAvailFlagStrings == null) {
      Trace.out(new StringBuffer("key ").append(typeKey).append(".IP_AVAIL_FLAG doesn't exist. returning null").toString());
      return null;
    }

    // Flags parse with the same rule as ENABLED: only "true", ignoring case, is true.
    Boolean[] ipAvailFlags = new Boolean[ipAvailFlagStrings.length];
    for (int i=0; i<ipAvailFlagStrings.length; i++) {
        ipAvailFlags[i] = new Boolean(ipAvailFlagStrings[i]);
    }

    String netmask = "";

    if(type.equals("A")) {
        netmask = "255.0.0.0";
    } else if(type.equals("B")) {
        netmask = "255.255.0.0";
    } else if(type.equals("C")) {
        netmask = "255.255.255.0";
    }

    try {
      // create a VIPRangeConfiguration
      VIPRangeConfiguration vrConfig = new VIPRangeConfiguration(netmask, ipRange, ipAvailFlags);
      return vrConfig;
    } catch (VirtualIPException e) {
      // The VIP error is rethrown as OCRException, keeping only its message, so callers see a
      // single exception type.
      throw new OCRException(e.getMessage());
    }
  }

    /**
     * Registers the VIP range configurations for the cluster.
     */
    public synchronized void setVIPRangeConfigurations(VIPRangeConfiguration[] vrConfigs) throws OCRException {

      // delete previous vip range configurations
      m_ocr.deleteKey("DATABASE.CLUSTER.VIP_RANGE", true);

      // All earlier ranges were deleted just above, so a type not in vrConfigs is dropped. A
      // failure partway leaves only the types written so far.
      for(int i=0; i<vrConfigs.length; i++) {
	  setVIPRangeConfiguration(vrConfigs[i]);
      }
    }

    /**
     * Registers the given cluster VIP range configuration.
     */
    public synchronized void setVIPRangeConfiguration(VIPRangeConfiguration vrConfig) throws OCRException {

      // Key is DATABASE.CLUSTER.VIP_RANGE.<type>, which getVIPRangeConfiguration reads back by the
      // same type name.
      String typeKey = new StringBuffer("DATABASE.CLUSTER.VIP_RANGE.").append(vrConfig.getNetworkType()).toString();

      // create key for this network type
      m_ocr.createKey(typeKey);
      
      Trace.out(new StringBuffer("created key ").append(typeKey).toString());

      InetAddress ipRange[] = vrConfig.getIPRange();
      Trace.out("after getIPRange");
      Boolean ipAvailFlags[] = vrConfig.getIPAvailFlags();
      Trace.out("after getIPAvailFlags");

      String ipRangeStrings[] = new String[ipRange.length];      
      String ipAvailFlagStrings[] = new String[ipAvailFlags.length];

      // The loop runs over ipRange.length and indexes ipAvailFlags with the same i, so the flags
      // array must be at least as long as the range. IP_RANGE[i] and IP_AVAIL_FLAG[i] describe the
      // same address.
      for(int i=0; i<ipRange.length; i++) {
	ipRangeStrings[i] = ipRange[i].getHostAddress();
	ipAvailFlagStrings[i] = ipAvailFlags[i].toString();
      }

      Trace.out("calling setKeyValues");
      m_ocr.setKeyValues(new StringBuffer(typeKey).append(".IP_RANGE").toString(), ipRangeStrings);
      m_ocr.setKeyValues(new StringBuffer(typeKey).append(".IP_AVAIL_FLAG").toString(), ipAvailFlagStrings);


    }

    /**
     * Unregisters the cluster vip range configuration from the OCR.
     */
    public synchronized void removeVIPRangeConfiguration() throws OCRException {

      m_ocr.deleteKey("DATABASE.CLUSTER.VIP_RANGE", true);
    }

    /**
     * Gets the node configuration of a given node.
     */
    public synchronized NodeConfiguration getNodeConfiguration (String nodeName) throws OCRException {

      // returns null if the node key does not exist
      String nodeKey = new StringBuffer("DATABASE.NODES.").append(nodeName).toString();

      // Returns null for an unknown node. Missing ENVIRONMENT or VIP subkeys give null envs or a
      // null VIP address instead.
      if(!m_ocr.keyExists(nodeKey)) {
         return null;
      }

      // get environment
      String envs[] = null;
      if(m_ocr.keyExists(new StringBuffer(nodeKey).append(".ENVIRONMENT").toString())) {
	envs = m_ocr.getKeyValues(new StringBuffer(nodeKey).append(".ENVIRONMENT").toString());
      }


      // get vip address
      VIPAddress vipAddr = null;
      if (m_ocr.keyExists(new StringBuffer(nodeKey).append(".VIP").toString())) {
	String name = m_ocr.getKeyValue(new StringBuffer(nodeKey).append(".VIP.NAME").toString());
	String ip = m_ocr.getKeyValue(new StringBuffer(nodeKey).append(".VIP.IP").toString());
	String netmask = m_ocr.getKeyValue(new StringBuffer(nodeKey).append(".VIP.NETMASK").toString());
	String interfaces[] = m_ocr.getKeyValues(new StringBuffer(nodeKey).append(".VIP.INTERFACES").toString());

	try {
	  vipAddr = new VIPAddress(name, ip, netmask, interfaces);
	} catch(VirtualIPException e) {
	  throw new OCRException(e.getMessage());
	}

      }

      return new NodeConfiguration(nodeName, vipAddr, envs);
    }

    /**
     * Registers the given node configuration in the Oracle Cluster Registry.
     */
    public synchronized void setNodeConfiguration(NodeConfiguration nodeConfig) throws OCRException {

       // The old node subtree is removed first, so settings not in nodeConfig are cleared.
       removeNodeConfiguration(nodeConfig.getName());

       String nodeKey = new StringBuffer("DATABASE.NODES.").append(nodeConfig.getName()).toString();

       // create the key for this node
       m_ocr.createKey(nodeKey);

       // set vip address
       VIPAddress vipAddr = nodeConfig.getVIPAddress();
       // A node configuration without a VIP is written without a VIP subkey, as
       // getNodeConfiguration expects.
       if (vipAddr != null) {
       // create the VIP key for this node
       m_ocr.createKey(new StringBuffer(nodeKey).append(".VIP").toString());
       m_ocr.setKeyValue(new StringBuffer(nodeKey).append(".VIP.NAME").toString(), vipAddr.getVIPName());
       // The address is stored in textual form, which VIPAddress receives back as a string when
       // read.
       m_ocr.setKeyValue(new StringBuffer(nodeKey).append(".VIP.IP").toString(), vipAddr.getIPAddress().getHostAddress());
       m_ocr.setKeyValue(new StringBuffer(nodeKey).append(".VIP.NETMASK").toString(), vipAddr.getNetmask());
       m_ocr.setKeyValues(new StringBuffer(nodeKey).append(".VIP.INTERFACES").toString(), vipAddr.getInterfaces());
       }

       // set environment variables
       m_ocr.setKeyValues(new StringBuffer(nodeKey).append(".ENVIRONMENT").toString(), nodeConfig.getEnv());
    }

    /**
     * Unregisters the configuration of a node.
     */
    public synchronized void removeNodeConfiguration(String nodeName) throws OCRException {
       m_ocr.deleteKey(new StringBuffer("DATABASE.NODES.").append(nodeName).toString(), true);
    }

    /**
     * Lists the names of all configured nodes.
     */
    public synchronized String[] listNodes() throws OCRException
    {
      // Returns null, not an empty array, when no node is registered.
      if (m_ocr.keyExists("DATABASE.NODES"))
	  return m_ocr.listSubKeys("DATABASE.NODES");
      else
	  return null;
    }

    // just for debugging. this prints out the db's config
    private synchronized void printParallelServerConfig(ParallelServerConfig config) {

      String name = config.getName();

      Trace.out(new StringBuffer("Printing content of database name=").append(name).toString());
      Trace.out(new StringBuffer("domain=").append(config.getDomain()).toString());
      Trace.out(new StringBuffer("oraclehome=").append(config.getOracleHome()).toString());
      Trace.out(new StringBuffer("spfile=").append(config.getSPFile()).toString());
      Trace.out(new StringBuffer("enabled=").append(config.isEnabled()).toString());

      String[] envs = config.getEnvironment();

      if(envs != null) {
	for(int i=0; i<envs.length; i++) {
	  Trace.out(new StringBuffer("envs: ").append(envs[i]).toString());
	}
      }

      Trace.out(new StringBuffer("Finishing printing content of database name=").append(name).toString());

    }
    
}
