package oracle.ops.mgmt.database;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.AddConfigurationOperation;
import oracle.ops.mgmt.operation.AddInstanceOperation;
import oracle.ops.mgmt.operation.CheckListenerOperation;
import oracle.ops.mgmt.operation.CheckListenerResult;
import oracle.ops.mgmt.operation.ConfigurationResult;
import oracle.ops.mgmt.operation.CreateOracleServiceOperation;
import oracle.ops.mgmt.operation.DeleteOracleServiceOperation;
import oracle.ops.mgmt.operation.GetConfigurationOperation;
import oracle.ops.mgmt.operation.GetConfigurationResult;
import oracle.ops.mgmt.operation.GetEnvOperation;
import oracle.ops.mgmt.operation.GetEnvResult;
import oracle.ops.mgmt.operation.GetListenerOperation;
import oracle.ops.mgmt.operation.GetListenerResult;
import oracle.ops.mgmt.operation.InstanceResult;
import oracle.ops.mgmt.operation.MoveInstanceOperation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.ReloadListenerOperation;
import oracle.ops.mgmt.operation.ReloadListenerResult;
import oracle.ops.mgmt.operation.RemoveConfigurationOperation;
import oracle.ops.mgmt.operation.RemoveInstanceOperation;
import oracle.ops.mgmt.operation.RenameInstanceOperation;
import oracle.ops.mgmt.operation.SetEnvOperation;
import oracle.ops.mgmt.operation.SetEnvResult;
import oracle.ops.mgmt.operation.StartInstanceOperation;
import oracle.ops.mgmt.operation.StartInstanceResult;
import oracle.ops.mgmt.operation.StartListenerOperation;
import oracle.ops.mgmt.operation.StartListenerResult;
import oracle.ops.mgmt.operation.StopInstanceOperation;
import oracle.ops.mgmt.operation.StopInstanceResult;
import oracle.ops.mgmt.operation.StopListenerOperation;
import oracle.ops.mgmt.operation.StopListenerResult;
import oracle.ops.mgmt.operation.UnsetEnvOperation;
import oracle.ops.mgmt.operation.UnsetEnvResult;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.opsctl.Action;

/***
 * This class represents a cluster database.
 * A cluster database has an administrator assigned name (given to it
 * when the instance gets created), a domain name (the name
 * of OPSM repository where the cluster database definition is stored),
 * the Oracle Home (Each clsuter database is dependent on one oracle
 * home), SPFILE location (SPFILE used by the cluster database,
 * it may be a clusterfs simple file or
 * an ASM alias), a list of configured instances, and an array of
 * environment variables.
 *
 */
public class ParallelServer implements Constants
{
    /**
     * During <code>setCredentials<code>, the ROLE_NONE value is
     * used to indicate that the role should be NULL
    */
    public final static int ROLE_NONE = 0;

    /**
     * During <code>setCredentials<code>, the ROLE_SYSDBA value is
     * used to indicate that the role should be SYSDBA
    */
    public final static int ROLE_SYSDBA = 1;

    /**
     * During <code>setCredentials<code>, the ROLE_SYSOPER value is
     * used to indicate that the role should be SYSOPER
    */
    public final static int ROLE_SYSOPER = 2;

    /**
     * During start/stop of database/instances, the ALL_RUNNING value
     * is used to indicate that all instances are already in the
     * expected start/stop state.
     * */
    public final static int ALL_RUNNING = 1;

    /**
     * During start/stop of database/instances, the NONE_RUNNING value
     * is used to indicate that none of the instances were in the
     * expected start/stop state.
     * */
    public final static int NONE_RUNNING = -1;

    /**
     * During start/stop of database/instances, the SOME_RUNNING value
     * is used to indicate that some instances were  in the
     * expected start/stop state and some weren't.
     * */
    public final static int SOME_RUNNING = 0;

	static MessageBundle s_opsMsgBundle = MessageBundle.getMessageBundle("Prkp");
	static MessageBundle s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");

    /** name of this OPS */
    private String m_opsName;

    /** the cluster domain */
    private String m_dbDomain;

    /** credentials to use for opeartions */
    private Credentials m_credentials;

    /**  an event listener */
    private Action m_srvctlEventListener;

    /**
     * Constructor - accepts an OPS name for this object.
     *
     * @param String name name of this instance
     *
     */
    public ParallelServer( String name )
    {
		this(name, null);
    }
    
    public ParallelServer( String name, String domain )
    {
		m_opsName = name;

		m_dbDomain = domain;

		m_credentials = null;

    }

    /**
     * This method checks if this cluster database is running on any
     * node. It attempts to get the configuration for the database;
     * if no configuration can be obtained it returns false. Cluster
     * errors are thrown as DatabaseException. This method
     * will get the cluster group corresponding to the database and send it
     * to GetActiveNodes' checkOPS method to check if database
     * instance is running
     *
     * @return false      if cluster database is not running on all nodes
     * @return true       otherwise
     *
     */
    public boolean isRunning() throws DatabaseException
    {
		String dbGroupName; // name of database group on cluster
		boolean isRunning;  // OPSrunning status
		ParallelServerConfig config = null; // raw config for database
		GetActiveNodes activeNodes = null; // object that has methods to get raw config stuff and and check it
		Trace.out("enter isRunning()");
		// Only a ConfigurationException is read as "database not configured"; cluster errors in
		// the group check are rethrown as DatabaseException.
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException ce)
		{
			// We're going to assume that a database that
			// doesn't exist in the server-configuration file
			// is not running. All other errors get thrown
			// to the next level.
			Trace.out(ce);
		}

		if (config == null)
		{
			Trace.out("isRunning(): config is null");
			// user error - if the database is not in the server
			// configuration file then it's not running
			return false;
		}
		
		Trace.out("isRunning(): config is ok");

		// The cluster group name is "DB" plus the upper-cased database name, e.g. "orcl" gives
		// "DBORCL"; the instance check below builds it the same way.
		dbGroupName = new StringBuffer("DB").append(m_opsName.toUpperCase()).toString();
		Trace.out(new StringBuffer("isRunning(): dbGroupName=").append(dbGroupName).toString());
		try
		{
			activeNodes = GetActiveNodes.create();
			isRunning = activeNodes.checkOPS(dbGroupName);

			return isRunning;
		}
		catch (ClusterException ce)
		{
			throw new DatabaseException(ce.getMessage());
		}
		
    }

    /**
     * This method checks if a cluster database instance is running.
     * It attempts to get the configuration for the database; if no
     * configuration can be obtained it returns false. This method will get 
     * the cluster group corresponding to the database and send it
     * to GetActiveNodes' checkInstance method to check if database
     * instance is running
     *
     * @param inst        instance name
     *
     * @return false     if instance is not running
     * @return true      otherwise
     *
     */
    public boolean isRunning( String inst ) throws DatabaseException
    {
		String dbGroupName; // name of database group on cluster
		boolean isRunning;  // OPSrunning status
		ParallelServerConfig config = null; // raw config for database
		GetActiveNodes activeNodes = null; // object that has methods to get raw config stuff and and check it

		// Unlike isRunning(), any exception while reading the configuration is traced and treated
		// as "not running".
		try
		{
			config = getConfiguration();
		}
		catch (Exception e)
		{
		   Trace.out(e);
		}

		if (config == null)
		{
			Trace.out(new StringBuffer("isRunning(").append(inst).append("): config is null").toString());
			return false;
		}

		Trace.out(new StringBuffer("isRunning(").append(inst).append("): config is ok").toString());
		dbGroupName = new StringBuffer("DB").append(m_opsName.toUpperCase()).toString();
		Trace.out(new StringBuffer("isRunning(").append(inst).append("): dbGroupName=").append(dbGroupName).toString());
		
		try
		{
			activeNodes = GetActiveNodes.create();
			isRunning = activeNodes.checkInstance(dbGroupName, inst);
			Trace.out(new StringBuffer("isRunning(").append(inst).append(") returning ").append(isRunning).toString());
			return isRunning;
		}
		catch (ClusterException ce)
		{
			throw new DatabaseException(ce.getMessage());
		}
    }

    /**
     * This method checks if a cluster database instance is configured to
     * run on a specific node. If configuration is found and an instance
     * is configured on the requested node then it returns true, otherwise it
     * returns false.
     *
     * @param node    name of node to check
     *
     * @return false     the instance was not found or the node name does
     *          not match
     *
     * @return true      the node name matches
     *
     */
    public boolean isConfigured(String node) throws ConfigurationException
    {
    	ParallelServerConfig config = getConfiguration();

		if (config == null)
		{
			return false;
		}
	
		Enumeration instances = config.getInstanceEnumerator();
		// Node names match case-insensitively; the first instance on the node ends the search.
		while (instances.hasMoreElements())
		{
			Instance thisInst = (Instance) instances.nextElement();
			if (thisInst.getNode().equalsIgnoreCase(node))
			{
				return true;
			}
		}
	
		return false;
    }

    /**
     * This method checks if a cluster database instance is configured to
     * run on a specific node. If configuration is found and the instance
     * is configured on the requested node then it returns true, otherwise it
     * returns false.
     *
     * @param inst        name of instance to check
     * @param node              name of node to check
     *
     * @return false     the instance was not found or the node name does
     *          not match
     *
     * @return true      the node name matches
     *
     */
    public boolean isConfigured( String inst, String node ) throws ConfigurationException
    {
    	ParallelServerConfig config = getConfiguration();

		if (config == null)
		{
			return false;
		}

		Enumeration instances = config.getInstanceEnumerator();
		while (instances.hasMoreElements())
		{
			Instance thisInst = (Instance) instances.nextElement();
			// Both node and instance name match case-insensitively, and both must match on the
			// same instance.
			if (thisInst.getNode().equalsIgnoreCase(node) && thisInst.getName().equalsIgnoreCase(inst) )
				return true;
		}

		return false;
    }
    /**
     * This method returns the configuration for this cluster database
     * in a ParallelServerConfig object.
     * @exception ConfigurationException Thrown if an error occurred
     *
     * @return  a configuration object for
     *          the OPS
     *
     */
    public ParallelServerConfig getConfiguration() throws ConfigurationException
    {
		// Fetches the configuration remotely; a null result, a non-zero status or a domain
		// mismatch throws. Callers get either a configuration or an exception.
		GetConfigurationOperation getConfigOperation = new GetConfigurationOperation(m_opsName);
		GetConfigurationResult result = null;

		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(getConfigOperation);
			remoteCommand.execute();
			result = (GetConfigurationResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("getConfiguration: unable to retrieve config");
			Trace.out(e);
			Object[] args = {m_opsName, 
					new StringBuffer(String.valueOf(System.getProperty("line.separator"))).append(e.getErrorMessage()).toString() };
			String msg = s_rawMsgBundle.getMessage("1007", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = { m_opsName, s_opsMsgBundle.getMessage("1039", false) };
			String msg = s_rawMsgBundle.getMessage("1007", true, args);
			throw new ConfigurationException(msg);
		}
	
		// Status 0 is the only success value.
		if (result.getStatus() == 0)
		{
			ParallelServerConfig config = result.getResult();
			
			if (isDomainMatch(config.getDomain())) {
				return config;
			} else {
				Object[] args = { m_opsName, s_rawMsgBundle.getMessage("1066", false) };
				String msg = s_rawMsgBundle.getMessage("1007", true, args);
				throw new ConfigurationException(msg);
			}
		}
		else
		{
			Object[] args = { m_opsName, result.getErrorMessage() };
			Trace.out("args[0] = " + args[0] + "\n" + "args[1] = " + args[1]);
			String msg = s_rawMsgBundle.getMessage("1007", true, args);
			throw new ConfigurationException(msg);
		}
	}

    /**
     * This method adds the configuration object to the management repository.
     * Will thrown an exception if a configuration cannot be added.
     * @exception ConfigurationException Thrown if an error occurred
     *
     */
    public void addConfiguration( ParallelServerConfig psConfig )
            throws ConfigurationException
    {
		AddConfigurationOperation addConfigOperation = new AddConfigurationOperation(psConfig);
		ConfigurationResult result = null;

		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(addConfigOperation);
			remoteCommand.execute();
			result = (ConfigurationResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
		    Trace.out("addConfiguration: unable to add config");
		    Trace.out(e);
			Object[] args = { m_opsName, e.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1005", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = { m_opsName, s_opsMsgBundle.getMessage("1039", false) };
			String msg = s_rawMsgBundle.getMessage("1005", true, args);
			throw new ConfigurationException(msg);
		}
				
		if (result.getStatus() != 0)
		{
			Object[] args = { m_opsName, result.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1005", true, args);
			throw new ConfigurationException(msg);
		}
    }
    

    /**
     * This method  creates an object in the management repository
     * that represents this cluster database.
     *
     * @param oracleHome        oracle home for this cluster database
     * @exception ConfigurationException Thrown if cannot add a configuration
     *
     * @exception DatabaseException Thrown if an error occurred in database
     * operations
     *
     */
    public void create(String oracleHome)
            throws ConfigurationException, DatabaseException
    {
		ParallelServerConfig config = null;

		// A ConfigurationException here is read as "no database by this name", which lets creation
		// go on.
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
		   // Exception means there's no Database by this name on cluster.
		}

		// An existing configuration with this name stops creation before anything is written.
		if (config != null)
		{
			Object[] args = { m_opsName };
			throw new ConfigurationException(s_rawMsgBundle.getMessage("1002", true, args));
		}

		config = null;
		// Without a domain the constructor without one is used; otherwise the domain is stored
		// with the configuration.
		if (m_dbDomain == null){
			config = new ParallelServerConfig(m_opsName, new Vector(10), 
				  new String[0], oracleHome );
		}else {
			config = new ParallelServerConfig(m_opsName,m_dbDomain, new Vector(10), 
				  new String[0], oracleHome, null );
		}
		addConfiguration( config);
    }

    /**
     * This method  creates an object in the management repository
     * that represents this cluster database.
     *
     * @param oracleHome         oracle home for this cluster database
     * @param spfileName        SPFILE name for this cluster database
     * @exception DatabaseException Thrown if cannot add a configuration
     */
    public void create( String oracleHome, String spfileName )
                throws DatabaseException, ConfigurationException
    {
		ParallelServerConfig config = null;

		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
		   // no database by this name exists in cluster
		}

		if (config != null)
		{
			Object[] args = { m_opsName };
			throw new ConfigurationException(s_rawMsgBundle.getMessage("1002", true, args));
		}

		if (m_dbDomain == null) {
			config = new ParallelServerConfig( m_opsName, new Vector(10), 
				  new String[0], oracleHome, spfileName );
		} else {
			config = new ParallelServerConfig( m_opsName, m_dbDomain,  new Vector(10), 
				  new String[0], oracleHome, spfileName );
		}

		addConfiguration( config);
    }
    
    /**
     * This method creates an object in the management repository
     * that represents this cluster database.
     *
     * @param oracleHome         oracle home for this cluster database
     * @param addr		first instance node address
     * @exception DatabaseException Thrown if cannot add a configuration
     */
    public void create( String oracleHome, VIPAddress addr )
                throws DatabaseException
    {
    	create(oracleHome, null, addr);
    }

    /**
     * This method creates an object in the management repository
     * that represents this cluster database.
     * Also, an action script is created for the database resource,
     * the resource profile is created and the resource is registered.
     *
     * @param oracleHome         oracle home for this cluster database
     * @param spfileName        SPFILE name for this cluster database
     * @param addr		first instance node address
     * @exception DatabaseException Thrown if cannot add a configuration
     */
    public void create( String oracleHome, String spfileName, VIPAddress addr )
                throws DatabaseException
    {
		// The steps run in order: store configuration, link the action script, create the resource
		// profile, register the resource. A failure throws at once and leaves the earlier steps in
		// place.
		ParallelServerConfig config = null;

		config = new ParallelServerConfig( m_opsName, m_dbDomain, new Vector(), new Vector(), addr, 
			  null, oracleHome, spfileName, true );
		try
		{
			addConfiguration(config);
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
		
		String resourceName;
		// Resource name is "ora.<name>.db", e.g. "ora.orcl.db"; enable() and disable() build the
		// same name.
		resourceName = new StringBuffer("ora.").append(m_opsName).append(".db").toString();
	
		try
		{
			createActionScript(resourceName, oracleHome);
		}
		catch (ClusterException ce)
		{
			throw new DatabaseException(ce.getMessage());
		}
	
		HAProfileOperation profileOp = new HAProfileOperation(resourceName,
				oracleHome, "db");
	
		HAOperationResult result;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(profileOp);
			remoteCommand.execute();
	
			result = (HAOperationResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("PS.create: cluster exception when doing remote command");
			throw new DatabaseException(e.getMessage());
		}
	
		// Profile creation must succeed before the resource is registered.
		if (result.getStatus() != 0)
		{
			Trace.out("ps.create(): profile operation failed");
			Object[] args = { m_opsName };
			String msg = s_opsMsgBundle.getMessage("1037", true, args);
			throw new DatabaseException(msg);
		}
	
		HARegisterOperation regOp = new HARegisterOperation(resourceName);
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(regOp);
			remoteCommand.execute();
			result = (HAOperationResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("PS.create: cluster exception when doing remote command");
			throw new DatabaseException(e.getMessage());
		}
			
		if (result.getStatus() != 0)
		{
			Trace.out("ps.create(): register operation failed");
			Object[] args = { m_opsName };
			String msg = s_opsMsgBundle.getMessage("1037", true, args);
			throw new DatabaseException(msg);
		}
	
		return;
   }

   private void createActionScript(String resourceName, String oracleHome)
           throws ClusterException
   {
       // Links <oracleHome>/bin/racgwrap.sh to /var/cluster/caa/script/<resource>.scr, e.g.
       // /var/cluster/caa/script/ora.orcl.db.scr. A null home turns into the text "null".
       String installedScript =
           new StringBuffer(String.valueOf(oracleHome)).append("/bin/racgwrap.sh").toString();
       String linkPathName = new StringBuffer("/var/cluster/caa/script/")
                                .append(resourceName).append(".scr")
                                .toString();

       Trace.out(new StringBuffer("creating actionscript ").append(
               linkPathName).append(" for resource ").append(resourceName)
                                                      .toString());

       ClusterCmd clusterCmd = new ClusterCmd();

       clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
   }

   /**
    * Links the action script of an instance resource and creates its "inst"
    * profile, hosted on the instance's node; enable() and enable(instance)
    * call it before they register the resource.
    *
    * @return true if the profile was created
    */
   private boolean createInstanceProfile(String resourceName, String oracleHome, String node)
           throws ClusterException
   {
       createActionScript(resourceName, oracleHome);

       HAProfileOperation profileOp = new HAProfileOperation(resourceName,
               oracleHome, HAProfileOperation.INSTANCE, node);
       RemoteCommand remoteCommand = new RemoteCommand(profileOp);
       remoteCommand.execute();

       return ((HAOperationResult) remoteCommand.getOperationResult()).getStatus() == 0;
   }

    /**
     * This method sets credentials to use for operations. This must
     * be done prior to start/stop of database/instances.
     *
     * @param user	username
     * @param password	password
     * @param role	role (value of 0, 1, or 2 indicates NONE, SYSDBA, 
     *					  or SYSOPER respectively)
     *
     */
    public void setCredentials( String user, String password, int role )
    {
		// Credentials are kept on this object and attached to every later start or stop operation;
		// with none set, operations are sent without them.
		m_credentials = new Credentials(user, password, role);
    }

    /**
     * This method obtains the appropriate environment variables for
     * an instance of this cluster database. There are two kinds
     * of environment variables: global (set at the database level),
     * and local (set at an instance level).
     * The final environment is obtained by applying the instance
     * environment on top of the global environment. The variables
     * ORACLE_HOME and ORACLE_SID are placed at the start of the final
     * environment array.
     * @param config        the configuration
     * @param instName name of instance
     *
     * @return final environment
     *
     */
    private String[] instEnviron( ParallelServerConfig config,
                                  String instName )
    {
		// Builds the environment for one instance: ORACLE_HOME and ORACLE_SID come first, then the
		// database-level entries not overridden by the instance, then every instance entry.
		// Example: global {A=1, B=2} and instance {B=3} for SID orcl1 give ORACLE_HOME=<home>,
		// ORACLE_SID=orcl1, A=1, B=3.
		String[] initEnv = new String[2];
	
		initEnv[0] = new StringBuffer("ORACLE_HOME=").append(config.getOracleHome()).toString();
		initEnv[1] = new StringBuffer("ORACLE_SID=").append(instName).toString();
	
		String[] opsenv = config.getEnvironment();
		// a copy: overridden entries are nulled below, and config serves every instance
		opsenv = (opsenv == null) ? new String[0] : (String[]) opsenv.clone();
		
		Trace.out(new StringBuffer("opsenv.length = ").append(opsenv.length).toString());
		String[] instenv = null;
		Instance instance = config.getInstance(instName);
		if (instance != null) instenv = instance.getEnv();
	
		if (instance == null || instenv == null) instenv = new String[0];
	
		Trace.out(new StringBuffer("instenv.length = ").append(instenv.length).toString());
		int opsenvIndex;
		int instenvIndex;
	
		for (int i = 0; i < opsenv.length; i++)
		{
			Trace.out(new StringBuffer("opsenv[").append(i).append("] = ").append(opsenv[i]).toString());
			// A global entry without "=" has no name to match, so it is never overridden and is
			// always copied through.
			if ((opsenvIndex = opsenv[i].indexOf("=")) >= 0)
			{
			   // found an "=" sign
			   String ovar = opsenv[i].substring(0, opsenvIndex);
	
			   for (int j = 0; j < instenv.length; j++)
			   {
				  Trace.out(new StringBuffer("instenv[").append(j).append("] = ").append(instenv[j]).toString());
				  if ((instenvIndex = instenv[j].indexOf("=")) >= 0)
				  {
					 // found an "=" sign
					 String ivar = instenv[j].substring(0, instenvIndex);
	
					 // Names are compared exactly, case included, up to the first "="; "path=x"
					 // does not override "PATH=y".
					 if (ovar.compareTo(ivar) == 0)
					 {
						Trace.out(new StringBuffer("instance ").append(instance).append(" env ")
								  .append(ivar).append(" ovverriding OPS env").toString());
						// Marks the global entry as overridden so the copy loop below skips it;
						// the instance value is added later.
						opsenv[i] = null;
						break;
					 }
				  }
			   }
			}
		}
	
		String[] finalEnv = null;
	
		// Sized for every entry; trimmed below to the entries copied (overridden ones are dropped).
		int envlen = initEnv.length + opsenv.length + instenv.length;
		Trace.out(new StringBuffer("final envlen = ").append(envlen).toString());
		int envpos = 0;
	
		finalEnv = new String[envlen];
		for (int i = 0; i < initEnv.length; i++)
		{
			finalEnv[envpos++] = initEnv[i];
		}
	
		for (int i = 0; i < opsenv.length; i++)
		{
			if (opsenv[i] != null)
			{
				finalEnv[envpos++] = opsenv[i];
			}
		}
	
		for (int i = 0; i < instenv.length; i++)
		{
			finalEnv[envpos++] = instenv[i];
		}
		finalEnv = java.util.Arrays.copyOf(finalEnv, envpos);
	
		Trace.out(new StringBuffer("instEnviron: finalEnv len=").append(finalEnv.length).toString());
		for (int i = 0; i < finalEnv.length; i++)
		{
			Trace.out(new StringBuffer("instEnviron: finalEnv[").append(i).append("]=")
					  .append(finalEnv[i]).toString());
		}
	
		return finalEnv;
    }

    /**
     * This function starts <b>all</b> the instances configured for
     * this database, using mode parallel.
     *
     * @exception DatabaseException Thrown if an error occurred in database
     * operations
     *
     * @return true    if no exception was thrown
     *
     */
    public boolean start() throws DatabaseException
    {
		// The mode passed is "parallel"; the result is always true, and failures come only as
		// exceptions.
		this.start("parallel");
		return true;
    }

    /**
     * This function starts <b>all</b> the instances configured for
     * this database, using the specified mode. An exception will be
     * thrown if this database cannot start any instance.
     *
     */
    public void start(String startupOptions) throws DatabaseException
    {
		ParallelServerConfig config;
	
		try {
			Trace.out("getting configuration for the db");
			config = getConfiguration();
		}
		catch (ConfigurationException e) {
			throw new DatabaseException(e.getMessage());
		}
			 
		Trace.out(new StringBuffer("got configuration for the db: config=").append(config).toString());
		
		// Every node gets a "begin" event and is added to toNotify; it is removed when its final
		// event is sent. On an early abort notifyEventAll sends a failure event to the nodes still
		// listed.
		Vector toNotify = new Vector();
		
		Vector startOps = new Vector(config.getInstanceCount());
		Vector instNames = new Vector(config.getInstanceCount());
		String orahome = config.getOracleHome();
		config.getEnvironment();
	
		// With "force" in the options, instances are started even when already running.
		boolean forceStart = isForceWithYou(startupOptions);
	
		Vector instances = config.getInstances();
		for (int i = 0; i < instances.size(); i++)
		{
			Instance thisInst = (Instance) instances.elementAt(i);
			String node = thisInst.getNode();
			toNotify.addElement(node);
			notifyEvent(new ActionEvent(1, node));
			
			// An instance already running counts as a success and gets no command.
			if (!forceStart && isRunning(thisInst.getName()))
			{
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 1));
			}
			else
			{
				String[] env1 = instEnviron(config,thisInst.getName());
				StartInstanceOperation startInstanceOperation;
				// Null options fall back to "parallel".
				if(startupOptions == null)
					startInstanceOperation = new StartInstanceOperation(thisInst.getName(),"parallel",env1);
				else
					startInstanceOperation = new StartInstanceOperation(thisInst.getName(),startupOptions,env1);	
				startInstanceOperation.setOracleHome(orahome);
			
				if (m_credentials != null)
				{
					startInstanceOperation.setCredentials(m_credentials);
				}
		
				RemoteCommand remoteCommand = null;
		
				try
				{
					remoteCommand = new RemoteCommand(node, startInstanceOperation);
				}
				catch (ClusterException e)
				{
					Trace.out(new StringBuffer("start: cannot create remote command on ").append(node).toString());
					Trace.out(e);
					notifyEventAll(toNotify, 2, 4);
					throw new DatabaseException(e.getMessage());
				}
		
				startOps.addElement(remoteCommand);
				instNames.addElement(thisInst.getName());
			}
		}
	
		// Nothing to start is a normal return, not an error.
		if (startOps.isEmpty())
		{
			return;
		}
	
		int startCount = startOps.size();
		RemoteCommand[] commands = new RemoteCommand[startCount];
		for (int i=0; i<startCount; i++)
			commands[i] = (RemoteCommand) startOps.elementAt(i);
		ClusterCmd clusterCmd =  new ClusterCmd();
		try {
	         clusterCmd.submit(commands);
		} catch (ClusterException e) {
			Trace.out(new StringBuffer("Could not submit").append(e.getMessage()).toString());
			Trace.out(e);
			notifyEventAll(toNotify, 2, 4);
			throw new DatabaseException(e.getMessage());
		}
	
		// Results are read in submission order; instNames holds the same order, so index i names
		// the instance of commands[i].
		boolean allGood = true;
		Vector failures = new Vector(startCount);
	
		for (int i = 0; i < startCount; i++)
		{
			StartInstanceResult result = null;
			String node = commands[i].getNode();
			try
			{
				result = (StartInstanceResult) commands[i].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("cannot get operation result");
				Trace.out(e);
				notifyEventAll(toNotify, 2, 4);
				throw new DatabaseException(e.getMessage());
			}
	
			if (result.getStatus() != 0) {
				allGood = false;
				String name = (String) instNames.elementAt(i);
				Trace.out(new StringBuffer("Failed to start ").append(name).append(" on node ").append(node).toString());
				String[] out = result.getOutput();
				for (int o=0; o<out.length; o++)
				{
					Trace.out((out[o]));
				}
				InstanceFailure fail = new InstanceFailure(name, node, out);
				failures.addElement(fail);
				
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					2, 4));
			 }
			 else {
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 1));
			 }
		}
	
		// Build and throw an exception
		if (!allGood)
		{
			String msg;
			// Fewer failures than commands means a partial start, which uses a different message
			// from a total failure.
			if (failures.size() < startCount)
			{
				// partial result
				msg = s_opsMsgBundle.getMessage("1003", true);
			}
			else
			{
				Object[] args = { m_opsName };
				msg = s_opsMsgBundle.getMessage("1005", true, args);
			}
	
			throw new DatabaseException(msg, failures);
		}
	
		return;
    }
	

    /**
     * This function stops <b>all</b> the instances configured for
     * this database, using mode immediate. An exception will
     * be thrown if this database cannot stop any instance.
     *
     * @exception DatabaseException Thrown if an error occurred in database
     * operations
     */
    public boolean stop() throws DatabaseException
    {
		// Mode passed is "immediate".
		return stop("immediate");
    }

    /**
     * This method stops <b>all</b> the instances configured for
     * this database, using the specified mode. This library
     * method does the stop in parallel and collects results.
     * If a database is not currently running, calling <code>stop</code>
     * will complete normally.
     *
     * @param mode      stop mode
     */
    public boolean stop( String mode ) throws DatabaseException
    {
		ParallelServerConfig config;
	
		try {
			config = getConfiguration();
		}
		catch (ConfigurationException e) {
			throw new DatabaseException(e.getMessage());
		}
	
		Vector stopOps = new Vector(config.getInstanceCount());
		Vector instNames = new Vector(config.getInstanceCount());
		String orahome = config.getOracleHome();
		config.getEnvironment();
		
		Vector toNotify = new Vector();
		
		Enumeration instances = config.getInstanceEnumerator();
		while (instances.hasMoreElements())
		{
			Instance thisInst = (Instance) instances.nextElement();
			String node = thisInst.getNode();
			toNotify.addElement(node);
			notifyEvent(new ActionEvent(2, node));
			
			// Only running instances get a stop command; the others are reported as already
			// stopped.
			if (isRunning(thisInst.getName()))
			{
				String[] env1 = instEnviron(config, thisInst.getName());
				StopInstanceOperation stopInstanceOperation = new StopInstanceOperation(thisInst.getName(),mode,env1);
				stopInstanceOperation.setOracleHome(orahome);
				if (m_credentials != null)
				{
					stopInstanceOperation.setCredentials(m_credentials);
				}
		
				RemoteCommand remoteCommand = null;
		
				try
				{
					remoteCommand = new RemoteCommand(node, stopInstanceOperation);
				}
				catch (ClusterException e)
				{
					Trace.out(new StringBuffer("stop: cannot create remote command on ").append(node).toString());
					Trace.out(e);
					notifyEventAll(toNotify, 2, 4);
					throw new DatabaseException(e.getMessage());
				}
		
				stopOps.addElement(remoteCommand);
				instNames.addElement(thisInst.getName());
			}
			else
			{
				// instance is not running
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 3));
			}
		}
	
		// When no instance is running, stop completes normally with true.
		if (stopOps.isEmpty())
		{
			return true;
		}
	
		int stopCount = stopOps.size();
		RemoteCommand[] commands = new RemoteCommand[stopCount];
		for (int i = 0; i < stopCount; i++) {
	       commands[i] = (RemoteCommand) stopOps.elementAt(i);
		}
	
	    ClusterCmd clusterCmd =  new ClusterCmd();
	    try {
	  	    // A submit failure is only traced; the result loop below still reads each command's
	  	    // result.
	  	    clusterCmd.submit(commands);
	    } catch (ClusterException e) {
		    Trace.out(new StringBuffer("Could not submit").append(e.getMessage()).toString());
	    }
	
		boolean allGood = true;
		Vector failures = new Vector(stopCount);
	
		for (int i = 0 ; i < stopCount; i++)
		{
			StopInstanceResult result = null;
			String node = commands[i].getNode();
			try
			{
				result = (StopInstanceResult) commands[i].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("cannot get operation result");
				Trace.out(e);
				notifyEventAll(toNotify, 2, 4);
				throw new DatabaseException(e.getMessage());
			}
	
			if (result.getStatus() != 0)
			{
				allGood = false;
				String name = (String) instNames.elementAt(i);
				Trace.out(new StringBuffer("Failed to stop ").append(name).append(" on node ").append(node).toString());
				String[] out = result.getOutput();
				for (int o=0; o<out.length; o++)
				{
					Trace.out((out[o]));
				}
				InstanceFailure fail = new InstanceFailure(name, node, out);
				failures.addElement(fail);
				
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					2, 4));
			}
			else
			{
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 3));
			}
		}
	
		// Build and throw an exception
		if (!allGood)
		{
			String msg;
			if (failures.size() < stopCount)
			{
				// partial result
				msg = s_opsMsgBundle.getMessage("1004", true);
			}
			else
			{
				// complete failure
				Object[] args = { m_opsName };
				msg = s_opsMsgBundle.getMessage("1006", true, args);
			}
	
			throw new DatabaseException(msg, failures);
		}
		return true; 
    }

    /**
     *
     * Starts an instance of this parallel server using empty start options
     *
     * */
    public boolean startInstance(String instance) throws InstanceException
    {
		// An empty option string is passed, so force is never set and running instances are
		// skipped.
		return this.startInstance(instance,"");    
    }

    /**
     * This method starts the instance of the
     * named database, using the given start options. An exception
     * will be
     * thrown if it cannot start the instance;
     *
     * @param  instance 	instance name
     * @return true 	returns true if successful
    */
    public boolean startInstance(String instance,String options) throws InstanceException
    {
			String[] instances = { instance };
			this.startInstance(instances, options);
			return true;
	}

   /**
     * This method starts the named instances of this database
     * using the specified mode, in a parallel fashion.
     *
     *
     * @param instances Names of the instances to start up
     */
    public void startInstance( String[] instances, String startupOptions ) throws InstanceException
    {
		Vector instOperationToStart = new Vector();
		HAStartOperation startOp = null;
	
		StartInstanceOperation startInstanceOperation = null;
		ParallelServerConfig config = null;
	
		String node = null;
		
		Vector toNotify = new Vector();
	
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
	
		String openMode = null;
		String pFileName = null;

		Trace.out(new StringBuffer("open mode = ").append(openMode)
					.append(", pfile = ").append(pFileName).toString());
	
		// "force" anywhere in the options starts instances even if already running.
		boolean forceStart = isForceWithYou(startupOptions);
	
		for (int i = 0; i < instances.length; i++)
		{
	
			/* Check if the instance is running. If it is, don't start it */
	
			try
			{
				// instanceExists either returns true or throws, so node is set for every instance
				// that gets this far.
				if (instanceExists(config, instances[i]))
				{
					node = config.getNode(instances[i]);
				}
			}
			catch (ConfigurationException ce)
			{
				
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(ce.getMessage());
			}
			
			toNotify.addElement(node);
			notifyEvent(new ActionEvent(1, node));

			String orahome = config.getOracleHome();

			// Without force, an instance already running gets no command and is reported as a
			// success.
			if (!forceStart)
			{
				try
				{
					if (isRunning(instances[i]))
					{
						Trace.out(new StringBuffer("skipping running inst ").append(instances[i]).toString());
						toNotify.removeElement(node);
						notifyEvent(new ActionEvent(3, node, 
							1, 1));
						continue;
					}
				}
				catch (DatabaseException de)
				{
					notifyEventAll(toNotify, 2, 4);
					throw new InstanceException(de.getMessage());
				}
			}
			String[] env = instEnviron(config, instances[i]);
	
			startInstanceOperation = new StartInstanceOperation(instances[i],startupOptions,env);
	
			startInstanceOperation.setOracleHome(orahome);
			if (m_credentials != null)
			{
				startInstanceOperation.setCredentials(m_credentials);
			}
	
			try
			{
				instOperationToStart.addElement(new RemoteCommand(node, startInstanceOperation));
			}
			catch (ClusterException ce)
			{
				Trace.out(new StringBuffer("Could not create remote cmd ").append(ce.getMessage()).toString());
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(ce.getMessage());
			}
		}
	
		// All named instances already running gives a normal return.
		if (instOperationToStart.size() == 0)
		{
			Trace.out("there is nothing to start");
			return;
		}
	
		RemoteCommand[] remoteCommands =
			new RemoteCommand[instOperationToStart.size()];
		instOperationToStart.copyInto(remoteCommands);
	
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			Trace.out("submitting startinstance command");
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			notifyEventAll(toNotify, 2, 4);
			throw new InstanceException(ce.getMessage());
		}
	
		StartInstanceResult instResult = null;
		OperationResult result;

		for (int i = 0; i < remoteCommands.length; i++)
		{
			node = remoteCommands[i].getNode();
			try
			{
				instResult = (StartInstanceResult) remoteCommands[i].getOperationResult();
				result = instResult;
			}
			catch (ClusterException e)
			{
				Trace.out("ps.start(options): cannot get operation result");
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(e.getMessage());
			}
		
			// The first failed result aborts: remaining results are not read and every node still
			// pending gets a failure event.
			if (result.getStatus() != 0)
			{
				Trace.out("ps.start(options): operation failed");
	
				String failedInstName = ((StartInstanceOperation)remoteCommands[i].getOperation()).getInstanceName();
	
				Object[] args = { failedInstName, node };
	
				String msg = s_opsMsgBundle.getMessage("1001", true, args);

				notifyEventAll(toNotify, 2, 4);
	
				// generate an exception
				InstanceFailure fail =
					new InstanceFailure(failedInstName, node, instResult.getOutput());
	
				throw new InstanceException(msg, fail);
			}			
			else {
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 1));
			}
		}
	
		return;
    }

    /**
     *
     * Stops an instance of this parallel server, using mode immediate.
     *
     * @exception InstanceException Thrown if an error occurred in database
     * operations
     */
    public boolean stopInstance( String instance ) throws InstanceException
    {
		return this.stopInstance(instance,"immediate");
    }
    
	/**
     * This method stops on an instance of 
     * the named database, using specified mode. If database is
     * not running, stopInstance will complete normally.
     *
     * @param instance instance name
     * @param options parameters to shutdown [normal,transactional,immediate,abort]
     */
    public boolean stopInstance( String instance, String options ) throws InstanceException
    {
		ParallelServerConfig config;
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
	
		String node = null;
		
		
		try
		{
			// An unknown instance name throws here, before anything is sent.
			if (instanceExists(config, instance))
			{
				node = config.getNode(instance);
			}
		}
		catch (ConfigurationException ce)
		{
			throw new InstanceException(ce.getMessage());
		}
	
		Trace.out(new StringBuffer("ParallelServer: stopInstance==> node=").append(node).toString());
		String orahome = config.getOracleHome();
		Trace.out(new StringBuffer("ParallelServer: stopInstance==> oracleHome=").append(orahome).toString());
		String[] env = instEnviron(config,instance);
		Trace.out(new StringBuffer("stopInstance env length = ").append(env.length).toString());
	
		// If the instance is already not running, return true
	
		try
		{
			// An instance not running counts as a success and no stop is sent.
			if (!isRunning(instance))
			{
				return true;
			}
	
		}
		catch (DatabaseException de)
		{
			throw new InstanceException(de.getMessage());
		}
	
		StopInstanceOperation stopInstanceOperation = new StopInstanceOperation(instance, options, env);
		stopInstanceOperation.setOracleHome(orahome);
		if (m_credentials != null)
		{
			stopInstanceOperation.setCredentials(m_credentials);
		}
		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(node, stopInstanceOperation);
		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("unable to create remote command on ").append(node).toString());
			Trace.out(e);
			throw new InstanceException(e.getMessage());
		}
	
		// Single command, run directly instead of through ClusterCmd.submit.
		remoteCommand.execute();
	
		StopInstanceResult stopInstanceResult = null;
		try
		{
			stopInstanceResult = (StopInstanceResult)remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("unable to get stop instance result");
			Trace.out(e);
			throw new InstanceException(e.getMessage());
		}
	
		if (stopInstanceResult.getStatus() != 0)
		{
			Object[] args = { instance, node };
			String msg = s_opsMsgBundle.getMessage("1002", true, args);
	
			// generate an exception
	
			InstanceFailure fail =
				new InstanceFailure(instance, node, stopInstanceResult.getOutput());
	
			throw new InstanceException(msg, fail);
		}
		
		return true;
    }

    /**
     * This method stops the named
     * instances, using mode immediate. An exception
     * will be
     * thrown if it cannot stop any instance; if this
     * method throws an exception, there is no guarantee that
     * all, none, or some of the instances are stopped.
     * Stopping instances that are not running will complete
     * normally.
     *
     * @param  instances	array of instance names
     */
    public void stopInstance( String[] instances ) throws InstanceException
    {
        this.stopInstance(instances,"immediate");
    }

    /**
     * This method stops the named
     * instances, using the given mode. An exception
     * will be
     * thrown if it cannot stop any instance; if this
     * method throws an exception, there is no guarantee that
     * all, none, or some of the instances are stopped.
     * Stopping instances that are not running will complete
     * normally
     *
     * @param  instances	array of instance names
     */
    public void stopInstance( String[] instances, String shutdownMode ) throws InstanceException
    {
		Vector instOperationToStop = new Vector();
		HAStopOperation stopOp = null;
	
		StopInstanceOperation stopInstanceOperation = null;
		ParallelServerConfig config = null;
	
		String node = null;
		Vector toNotify = new Vector();
		
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
	
	
		for (int i = 0; i < instances.length; i++)
		{
			try
			{
				if (instanceExists(config, instances[i]))
				{
					node = config.getNode(instances[i]);
				}
			}
			catch (ConfigurationException ce)
			{
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(ce.getMessage());
			}
			
			toNotify.addElement(node);
			notifyEvent(new ActionEvent(2, node));
		
			Trace.out(new StringBuffer("ParallelServer: stopInstance==> node=").append(node).toString());
			String orahome = config.getOracleHome();
			Trace.out(new StringBuffer("ParallelServer: stopInstance==> oracleHome=").append(orahome).toString());
			String[] env = instEnviron(config,instances[i]);
			Trace.out(new StringBuffer("stopInstance env length = ").append(env.length).toString());
		
			// If the instance is already not running, skip it
		
			try
			{
				// Instances not running are skipped and reported as already stopped.
				if (!isRunning(instances[i]))
				{
					toNotify.removeElement(node);
					notifyEvent(new ActionEvent(3, node, 
						1, 3));
					continue;
				}
		
			}
			catch (DatabaseException de)
			{
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(de.getMessage());
			}
		
			stopInstanceOperation = new StopInstanceOperation(instances[i],shutdownMode,env);
			stopInstanceOperation.setOracleHome(orahome);
		
			if (m_credentials != null)
			{
				stopInstanceOperation.setCredentials(m_credentials);
			}
		
			try
			{
				instOperationToStop.addElement(new RemoteCommand(node, stopInstanceOperation));
				
			}
			catch (ClusterException ce)
			{
				Trace.out(new StringBuffer("Could not create remote cmd ").append(ce.getMessage()).toString());
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(ce.getMessage());
			}
		}
	
		if (instOperationToStop.size() == 0)
		{
			Trace.out("there is nothing to stop");
			return;
		}
	
		RemoteCommand[] remoteCommands =
			new RemoteCommand[instOperationToStop.size()];
		instOperationToStop.copyInto(remoteCommands);
	
	//
	// submit the commands to the ClusterCmd
	//
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			notifyEventAll(toNotify, 2, 4);
			throw new InstanceException(ce.getMessage());
		}
	
		StopInstanceResult instResult = null;
		OperationResult result;
	
		for (int i = 0; i < remoteCommands.length; i++)
		{
			node = remoteCommands[i].getNode();
	
			try
			{
				instResult = (StopInstanceResult) remoteCommands[i].getOperationResult();
				result = instResult;
			}
			catch (ClusterException e)
			{
				Trace.out("ps.stop(options): cannot get operation result");
				notifyEventAll(toNotify, 2, 4);
				throw new InstanceException(e.getMessage());
			}
		
	
			// The first failure aborts the rest; nodes still pending get failure events.
			if (result.getStatus() != 0)
			{
				Trace.out("ps.stop(options): operation failed");
	
				String failedInstName = ((StopInstanceOperation)remoteCommands[i].getOperation()).getInstanceName();
	
				Object[] args = { failedInstName, node };
	
				String msg = s_opsMsgBundle.getMessage("1002", true, args);
	
				// generate an exception
				notifyEventAll(toNotify, 2, 4);
				InstanceFailure fail =
					new InstanceFailure(failedInstName, node, instResult.getOutput());
	
				throw new InstanceException(msg, fail);
			}
			else {
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 3));
			}
		}
	
	
        return;
    }

    /**
     * Options are split on whitespace and "force" is matched case-insensitively, e.g. "mount
     * FORCE" gives true. Null or empty options give false.
     */
    private boolean isForceWithYou( String startupOptions )
    {
		boolean found = false;
	
		if (startupOptions != null)
		{
			StringTokenizer tokens = new StringTokenizer(startupOptions);
			while (tokens.hasMoreTokens())
			{
				String thisToken = tokens.nextToken();
				Trace.out(new StringBuffer("processing start options: this token = ")
							.append(thisToken).toString());
				if (thisToken.equalsIgnoreCase("force"))
				{
					found = true;
				}
			}
		}
	
		Trace.out(new StringBuffer("found = ").append(found).toString());
		return found;
    }

    /**
     * This method determines if the given node 
     * is a coordinator or not. 
     *
     * @param node	node name
     * 
     * @return false if the node is not a coordinator 
     *
     * @return true  otherwise
     *
     */
    public boolean isCoordinator (String node)
    {
		return true;
    }


      /**
       * This method adds an instance to a configured
       * cluster database.
       *
       * @param instName        name of the instance to be added
       * @param nodeName        node name of in which the instance resides
       *
       * @exception ConfigurationException Thrown if an error occurs
       */
    public void addInstance( String instName, String nodeName )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {instName, nodeName, m_opsName};
			String msg = s_rawMsgBundle.getMessage("1008", true, args) + 
					System.getProperty("line.separator") +
					s_rawMsgBundle.getMessage("1066", false);
			Trace.out(new StringBuffer("addInstance: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		// The instance is added remotely; status 0 is success, any other status throws with the
		// remote error text added on a new line.
		AddInstanceOperation addInstanceOperation = 
				new AddInstanceOperation(m_opsName, instName, nodeName);

		RemoteCommand remoteCommand = null;
	
		try
		{
			remoteCommand = new RemoteCommand(addInstanceOperation);
		}
		catch (ClusterException e)
		{
			Trace.out("add: unable to create remote command");
			Trace.out(e);
			throw new ConfigurationException (e.getMessage() );
		}
	
		remoteCommand.execute();
	
		InstanceResult result = null;
		try
		{
			result = (InstanceResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("add: unable to get instance result");
			Trace.out(e);
			Object[] args = {instName, nodeName, m_opsName};
			String msg = s_rawMsgBundle.getMessage("1008", true, args) + 
					System.getProperty("line.separator") +
					e.getMessage();
			throw new ConfigurationException(msg);
		}
				
		if (result.getStatus() != 0)
		{
			Object[] args = {instName, nodeName, m_opsName};
			String msg = s_rawMsgBundle.getMessage("1008", true, args) + 
					System.getProperty("line.separator") +
					result.getErrorMessage();
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
       * This method creates an instance, represented as an instance
       * object in the Instances list of the configured cluster database.
       * This method, in fact, adds an instance to the configured database.
       *
       * @param instName         instance name
       * @param nodeName   node name
       *
       * @exception InstanceException Thrown if the instance cannot be added
       */
    public void createInstance( String instName, String nodeName )
            throws InstanceException
    {
		ParallelServerConfig config = null;
	
		try
		{
			// Wraps addInstance and rethrows its ConfigurationException as an InstanceException
			// with the same message.
			addInstance(instName, nodeName);
			return;
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
	
    }

    /**
     * This method deletes an instance, represented as an instance
     * object, from the Instances list of the configured cluster database.
     * This method removes an instance from a configured database.
     *
     * @param instName The instance name
     * @exception ConfigurationException Thrown if the instance cannot
     * be removed from the configuration
     *
     * @exception InstanceException Thrown if an error occurred in
     *  instance operations
     */
    public void removeInstance( String instName )
            throws ConfigurationException, InstanceException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {instName, m_opsName, s_rawMsgBundle.getMessage("1066", false) };
			String msg = s_rawMsgBundle.getMessage("1009", true, args);
			Trace.out(new StringBuffer("deleteInstance: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		Trace.out("building removeInstanceOperation");

		// Removes only the configuration entry; the instance is not stopped here.
		RemoveInstanceOperation removeInstanceOperation = 
				new RemoveInstanceOperation(m_opsName, instName);

		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(removeInstanceOperation);
		}
		catch (ClusterException e)
		{
			Trace.out("remove: unable to create remote command");
			Trace.out(e);
			Object[] args = {instName, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1009", true, args);
			throw new ConfigurationException(msg);
		}

		remoteCommand.execute();

		InstanceResult result = null;
		try
		{
			result = (InstanceResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("remove: unable to get instance result");
			Trace.out(e);
			Object[] args = {instName, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1009", true, args);
			throw new ConfigurationException(msg);
		}
			
		if (result.getStatus() != 0)
		{
			Object[] args = {instName, m_opsName, result.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1009", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
     * This method renames an instance, represented as an instance
     * object in the Instances vector of the configured cluster database.
     *
     * @param oldInstance old instance name
     * @param newInstance new instance name
     *
     * @exception ConfigurationException Thrown if the rename fails.
     *
     */
    public void renameInstance( String oldInstance, String newInstance  )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {oldInstance, m_opsName, s_rawMsgBundle.getMessage("1066", false) };
			String msg = s_rawMsgBundle.getMessage("1011", true, args);
			Trace.out(new StringBuffer("renameInstance: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		RenameInstanceOperation renameInstanceOperation = 
					new RenameInstanceOperation(m_opsName, oldInstance, newInstance);
	
		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(renameInstanceOperation);
		}
		catch (ClusterException e)
		{
			Trace.out("rename: unable to create remote command");
			Trace.out(e);
			Object[] args = {oldInstance, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1011", true, args);
			throw new ConfigurationException(msg);
		}
	
		remoteCommand.execute();
	
		InstanceResult result = null;
		try
		{
			result = (InstanceResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("rename: unable to get instance result");
			Trace.out(e);
			Object[] args = {oldInstance, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1011", true, args);
			throw new ConfigurationException(msg);
		}
			
		if (result.getStatus() != 0)
		{
			// The failure message for a bad status carries both old and new names, unlike the
			// earlier errors.
			Object[] args = {oldInstance, newInstance, m_opsName, result.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1011", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
     * This method moves a cluster database instance from one node to another.
     * An exception is thrown if the instance cannot be moved.
     *
     * @param instName            the instance to be moved
     * @param newNode             the new node to which the instance should be moved to
     *
     * @exception ConfigurationException Thrown if the move fails.
     *
     */
    public void moveInstance( String instName, String newNode )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {instName, m_opsName, s_rawMsgBundle.getMessage("1066", false) };
			String msg = s_rawMsgBundle.getMessage("1010", true, args);
			Trace.out(new StringBuffer("moveInstance: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}
		MoveInstanceOperation moveInstanceOperation = 
				new MoveInstanceOperation(m_opsName, instName, newNode);

		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(moveInstanceOperation);
		}
		catch (ClusterException e)
		{
			Trace.out("move: unable to create remote command");
			Trace.out(e);
			Object[] args = {instName, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1010", true, args);
			throw new ConfigurationException(msg);
		}
	
		remoteCommand.execute();
	
		InstanceResult result = null;
		try
		{
			result = (InstanceResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("move: unable to get instance result");
			Trace.out(e);
			Object[] args = {instName, m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1010", true, args);
			throw new ConfigurationException(msg);
		}
			
		if (result.getStatus() != 0)
		{
			// The failure message for a bad status carries the target node.
			Object[] args = {instName, newNode, m_opsName, result.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1010", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
     * This method removes a cluster database from the management repository
     * @exception ConfigurationException Thrown if the configuration cannot be removed
     *
     */
    public void delete() throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = { m_opsName, s_rawMsgBundle.getMessage("1066", false) };
			String msg = s_rawMsgBundle.getMessage("1006", true, args);
			Trace.out(new StringBuffer("delete: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		RemoveConfigurationOperation removeConfigOperation = new RemoveConfigurationOperation(m_opsName);

		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(removeConfigOperation);
		}
		catch (ClusterException e)
		{
			Trace.out("delete: unable to create remote command");
			Trace.out(e);
			Object[] args = { m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1006", true, args);
			throw new ConfigurationException(msg);
		}
	
		remoteCommand.execute();
	
		ConfigurationResult result = null;
		try
		{
			result = (ConfigurationResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("delete: unable to get configuration result");
			Trace.out(e);
			Object[] args = { m_opsName, e.getMessage() };
			String msg = s_rawMsgBundle.getMessage("1006", true, args);
			throw new ConfigurationException(msg);
		}
				
		if (result.getStatus() != 0)
		{
			Object[] args = { m_opsName, result.getErrorMessage() };
			String msg = s_rawMsgBundle.getMessage("1006", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
     * This method removes the database configuration from the
     * management repository.
     *
     * @exception DatabaseException Thrown if the configuration for the
     * database cannot be removed.
     *
     */
    public void remove() throws DatabaseException
    {
    	Vector resourcesToGo = null;
	
		Vector instances = null;
	
		try
		{
			// This method checks configuration and
			// throws appropriate exceptions.
			delete();
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
	}

    private void removeActionScript(String resourceName)
           throws ClusterException
   {
       // Removes /var/cluster/caa/script/<resource>.scr, the link made by createActionScript.
       String fileName =
           new StringBuffer("/var/cluster/caa/script/").append(resourceName)
                                          .append(".scr").toString();
       ClusterCmd clusterCmd =  new ClusterCmd();
       clusterCmd.removeFileCluster( fileName );
   }

   /**
    * This method sets an environment variable at the db level.
    * It sets the environment variable across for all db,
    * regardless how many instances the database has.
    *
    * @param name      env var name
    * @param value     env var value
    */
    public void setEnv( String name, String value )
            throws ConfigurationException
    {
		// Wraps one name/value pair into arrays; the two arrays are paired by index.
		String[] envName = new String[1];
		String[] envValue = new String[1];
		envName[0] = name;
		envValue[0] = value;
	
		setEnv(envName, envValue);
    }
      /**
    * This method sets a series of environment variables at the db level.
    *
    * @param envName     env var names
    * @param envValue    env var values
    */
    public void setEnv( String[] envName, String[] envValue )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1069", true, args);
			Trace.out(new StringBuffer("setEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		SetEnvOperation setEnvOperation = new SetEnvOperation(m_opsName, envName, envValue);
	
		SetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(setEnvOperation);
			remoteCommand.execute();
			result = (SetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("setEnv: unable to set env for the OPS");
			Trace.out(e);
			Object[] args = {m_opsName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1069", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1069", true, args);
			throw new ConfigurationException(msg);
		}
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1069", true, args);
			throw new ConfigurationException(msg);
   	    }
    }

    /**
     * This method sets an environment variable at the instance level.
     *
     * @param instName    name of the instance
     * @param name        env var name
     * @param value       env var value
     */
    public void setEnv( String instName, String name, String value )
            throws ConfigurationException
    {
		String[] envName = new String[1];
		String[] envValue = new String[1];
		envName[0] = name;
		envValue[0] = value;
	
		setEnv(instName, envName, envValue);
    }

    /**
     * This method sets a series of environment variables at the instance level.
     *
     * @param instName    name of the instance
     * @param envName     env var names
     * @param envValue    env var values
     */
    public void setEnv( String instName,
                        String[] envName,
                        String[] envValue )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, instName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1070", true, args);
			Trace.out(new StringBuffer("setEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		// The constant passed here is the same one used by the instance-level getEnv and unsetEnv
		// calls.
		SetEnvOperation setEnvOperation = new SetEnvOperation(m_opsName, instName,
				  101,  envName, envValue);
	
		SetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(setEnvOperation);
			remoteCommand.execute();
			result = (SetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("setEnv: unable to set env for the instance");
			Trace.out(e);
			Object[] args = {m_opsName, instName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1070", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, instName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1070", true, args);
			throw new ConfigurationException(msg);
		}
			
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, instName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1070", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }
    /**
    * This method returns the value of a db environment var.
    *
    * @param name   env var name
    *
    */
    public String[] getEnv( String name )
            throws ConfigurationException
    {
		String[] envName = new String[1];
		envName[0] = name;
	
		return getEnv(envName);
    }

    /**
    * This method returns an array of values for a series of env variables,
    * at the database level.
    *
    * @param envName   env var names
    *
    */
    public String[] getEnv( String[] envName )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			Trace.out(new StringBuffer("getEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		GetEnvOperation getEnvOperation = new GetEnvOperation(m_opsName, envName);
	
		GetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(getEnvOperation);
			remoteCommand.execute();
			result = (GetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("getEnv: unable to get env for the OPS");
			Trace.out(e);
			Object[] args = {m_opsName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
		    Trace.out("result is null");
			Object[] args = {m_opsName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
		if (result.getStatus() != 0)
		{
		    Trace.out("operation not ok");
			Object[] args = {m_opsName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
		
		return result.getEnvValue();
    }

    /**
    * This method returns all db enviroment.
    *
    */
    public String[] getEnv()
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			Trace.out(new StringBuffer("getEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		GetEnvOperation getEnvOperation = new GetEnvOperation(m_opsName);
	
		GetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(getEnvOperation);
			remoteCommand.execute();
			result = (GetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("getEnv: unable to get env for the OPS");
			Trace.out(e);
			Object[] args = {m_opsName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1067", true, args);
			throw new ConfigurationException(msg);
		}
		
		return result.getEnvValue();
    }
    /**
    * This method returns the value of an instance environment variable.
    *
    * @param instName    name of the instance
    * @param name        env var name
    *
    */
    public String[] getEnv( String instName, String name )
            throws ConfigurationException
    {
		String[] envName = new String[1];
		envName[0] = name;
	
		return getEnv(instName, envName);
    }

    /**
    * This method returns an array of values for a series of env variables,
    * at the instance level.
    *
    * @param instName    name of the instance
    * @param envName     env var names; a non-null value returns only those
    *					values in the list; a null value returnes all 
    *					instance's env
    *
    */
    public String[] getEnv( String instName, String[] envName )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, instName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1068", true, args);
			Trace.out(new StringBuffer("getEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		GetEnvOperation getEnvOperation;
	
		// A null name list asks for the whole instance environment; otherwise only the listed
		// names are returned.
		if (envName == null)
		{
			getEnvOperation = new GetEnvOperation(m_opsName, instName, 
						   101);
		}
		else
		{
			getEnvOperation = new GetEnvOperation(m_opsName, instName, 
						   101, envName);
		}
	
		GetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(getEnvOperation);
			remoteCommand.execute();
			result = (GetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("getEnv: unable to get env for the instance");
			Trace.out(e);
			Object[] args = {m_opsName, instName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1068", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, instName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1068", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, instName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1068", true, args);
			throw new ConfigurationException(msg);
		}
			
		return result.getEnvValue();
    }

    /**
    * This method unsets the value of a db environment var.
    *
    * @param name   env var name
    *
    */
    public void unsetEnv( String name )
            throws ConfigurationException
    {
		String[] envName = new String[1];
		envName[0] = name;
	
		unsetEnv(envName);
    }

    /**
    * This method unsets an array of values for a series of env variables,
    * at the database level.
    *
    * @param envName   env var names
    *
    */
    public void unsetEnv( String[] envName )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1071", true, args);
			Trace.out(new StringBuffer("unsetEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		UnsetEnvOperation unsetEnvOperation = new UnsetEnvOperation(m_opsName, envName);
	
		UnsetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOperation);
			remoteCommand.execute();
			result = (UnsetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("unsetEnv: unable to unset env for the OPS");
			Trace.out(e);
			Object[] args = {m_opsName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1071", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1071", true, args);
			throw new ConfigurationException(msg);
		}
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1071", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
    * This method unsets an instance environment variable.
    *
    * @param instName    name of the instance
    * @param name        env var name
    *
    */
    public void unsetEnv( String instName, String name )
            throws ConfigurationException
    {
		String[] envName = new String[1];
		envName[0] = name;
	
		unsetEnv(instName, envName);

    }

    /**
    * This method unset an array of values for a series of env variables,
    * at the instance level.
    *
    * @param instName    name of the instance
    * @param envName     env var names
    *
    */
    public void unsetEnv( String instName, String[] envName )
            throws ConfigurationException
    {
    	// Don't allow any config changes to a database from an
    	// installation other than the one that created it.
    	// NOTE: this must be first test!!
		if (!isDomainMatch())
		{
			Object[] args = {m_opsName, instName, s_rawMsgBundle.getMessage("1066", false)};
			String msg = s_rawMsgBundle.getMessage("1072", true, args);
			Trace.out(new StringBuffer("unsetEnv: msg=").append(msg).toString());
			throw new ConfigurationException(msg);
		}

		UnsetEnvOperation unsetEnvOperation = new UnsetEnvOperation(m_opsName, instName,
				101, envName);
	
		UnsetEnvResult result = null;
		try
		{
			RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOperation);
			remoteCommand.execute();
			result = (UnsetEnvResult) remoteCommand.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("unsetEnv: unable to unset env for the instance");
			Trace.out(e);
			Object[] args = {m_opsName, instName, e.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1072", true, args);
			throw new ConfigurationException(msg);
		}
	
		if (result == null)
		{
			Object[] args = {m_opsName, instName, s_opsMsgBundle.getMessage("1039", false)};
			String msg = s_rawMsgBundle.getMessage("1072", true, args);
			throw new ConfigurationException(msg);
		}
		if (result.getStatus() != 0)
		{
			Object[] args = {m_opsName, instName, result.getErrorMessage()};
			String msg = s_rawMsgBundle.getMessage("1072", true, args);
			throw new ConfigurationException(msg);
		}
		
		return;
    }

    /**
     *This methods checks if the listener for the instance run on the
     * specified node is up or down.
     *
     *@param instance	Instance name
     *@return           whether the listener is started or stopped
     *@exception ListenerException Thrown if an error occurred in marshalling
     * and unmarshalling or if any failure occured with the remote cl
     */
    public int isListenerRunning( String instance )
            throws ListenerException, ConfigurationException
    {	
		ParallelServerConfig config = null;
	
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			Trace.out("isListenerRunning: Could not get configuration");
			Trace.out(e);
			throw e;
		}
	
		String nodeName = null;
		// Unknown instance names throw here.
		if (instanceExists(config, instance))
		{
			nodeName = config.getNode(instance);
		}
		
		RemoteCommand[] remoteCommands = new RemoteCommand[1];
		Trace.out(new StringBuffer("isListenerRunning: oracle home is ")
					.append(config.getOracleHome()).toString());
		String[] env = instEnviron(config,instance);
		CheckListenerOperation checkListenerOperation =
					new CheckListenerOperation(instance, config.getOracleHome(),env);
	
		try
		{
			remoteCommands[0] = new RemoteCommand(nodeName,
												  checkListenerOperation);
		}
		catch (ClusterException e)
		{
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1040", true, args);
	
			throw new ListenerException(msg, e.getMessage());
		}
	
		ClusterCmd clusterCmd = new ClusterCmd();
		try
		{
			Trace.out("isListenerRunning: submitting remote commands");
			clusterCmd.submit(remoteCommands);
			Trace.out("isListenerRunning: submited");
		}
		catch (ClusterException ce)
		{
			// A submit failure is only traced; the result read below reports the real failure.
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
	
		// A non-zero check status throws, with the remote error text as detail; on success the
		// running status is returned, and callers treat 1 as "running".
		boolean status = true;
		StringBuffer s = new StringBuffer();

		CheckListenerResult listenerResult = null;
		try
		{
			listenerResult =
				(CheckListenerResult) remoteCommands[0].getOperationResult();
		}
		catch (ClusterException e)
		{
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1040", true, args);
	
			throw new ListenerException(msg, e.getMessage());
		}

		if (listenerResult.getStatus() != 0)
		{
			status = false;
		}

		s.append (listenerResult.getErrorMsg()).append(" ");

		if (!status)
		{
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1040", true, args);
	
			throw new ListenerException(msg, s.toString());
		}
		
		return listenerResult.getRunningStatus();
    }

    /**
     *This methods starts the listeners for the node on which it is run.
     * in safe mode or in force mode. The forced mode is used since
     * any running listener will be killed before the new one is
     * launched.
     *
     * @param instance Instance name
     * @param forceFlag	        A true value will start in force mode 
     * @param forceSpecified	A false value will cause the forceFlag to not be
     *				passed to the start operation
     *
     * @return false            Could not start listener 
     * @return true             Listener started
     *
     * @exception ConfigurationException Thrown if an error occurred in
     * configuration or instance name was null
     * getting the configuration for the OPS
     * @exception ListenerException Thrown if an error occurred in marshalling
     * and unmarshalling or if any failure occured with the remote cl
     */
    private boolean startListener( String instance, boolean forceFlag, boolean forceSpecified )
                throws ConfigurationException, ListenerException
    {

	    String nodeName = null;
        String[] listenerNames = null;
        	
		ParallelServerConfig config = getConfiguration();
	
		if (config == null)
		{
			return false;
		}
					
		if (instance == null)
		{
			Trace.out("instance name passed was null");
			throw new ConfigurationException();
		}

		nodeName = null;
		if (instanceExists(config, instance))
		{
			nodeName = config.getNode(instance);
		}
		
		if (nodeName == null)
			throw new ConfigurationException();

		// Without force, an already running listener counts as a success and nothing is started.
		if (! forceFlag)
		{
			if (isListenerRunning(instance) == 1)
			{
				Trace.out(new StringBuffer("listener for instance ")
							.append(instance)
							.append(" is already running").toString());
				return true;
			}
		}
		String[] env = instEnviron(config, instance);
		try
		{
			listenerNames = getListeners(instance);
	
		}
		catch (Exception e)
		{
			Trace.out(e);
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1011", true, args);
            throw new ListenerException (msg);
		}
	
		RemoteCommand[] remoteCommands = new RemoteCommand[listenerNames.length];
	
		try
		{
			for (int i = 0; i < listenerNames.length; i++)
			{
				StartListenerOperation startListenerOperation = null;
				// When force was not specified, the constructor without a force flag is used, so
				// the operation's own default applies.
				if (forceSpecified)
				{
					startListenerOperation = new StartListenerOperation(listenerNames[i],
												 config.getOracleHome(),forceFlag);
				}
				else
				{
					startListenerOperation = new StartListenerOperation(listenerNames[i],
											  config.getOracleHome());
				}
				startListenerOperation.setEnvironment(env);
	
				remoteCommands[i] = new RemoteCommand(nodeName,
													  startListenerOperation);
			}
		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("startListener: cannot create cmd for node ")
						.append(nodeName).toString());
			Trace.out(e);
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1008", true, args);
	
			throw new ListenerException(msg, e.getMessage());
		}
	
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
		
		boolean status = true;
		StringBuffer s = new StringBuffer();
	
		for (int j = 0; j < remoteCommands.length; j++)
		{
			StartListenerResult listenerResult = null;
			try
			{
				listenerResult =
					(StartListenerResult) remoteCommands[j].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("startListener: cannot get result");
				Trace.out(e);
				Object[] args = { instance, nodeName };
				String msg = s_opsMsgBundle.getMessage("1008", true, args);
	
				throw new ListenerException(msg, e.getMessage());
			}
	
			if (listenerResult.getStatus() != 0)
			{
				status = false;
			}
	
			String[] outputs = listenerResult.getOutput();
			if (outputs != null)
			{
				for (int k = 0; k < outputs.length; k++)
				{
					// Only lines starting with "TNS-" are kept for the error detail.
					if (outputs[k].trim().startsWith("TNS-"))
					{
						s.append(outputs[k].trim());
						s.append(System.getProperty("line.separator"));
					}
				}
			}
		}
		
		// Any listener failing makes the whole call fail, even if others started.
		if (!status)
		{
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1008", true, args);
	
			throw new ListenerException(msg, s.toString().trim());
		}

		return true;
    }

    /**
     *This methods starts the listeners for the node on which it is run.
     *
     *@param instance Instance name
     *@return false             Could not start listener
     * @return true             Listener started
     *
     * @exception ConfigurationException Thrown if an error occurred in
     * configuration or instance name was null
     * getting the configuration for the OPS
     * @exception ListenerException Thrown if an error occurred in marshalling
     * and unmarshalling or if any failure occured with the remote cl
    */
    public boolean startListener( String instance )
                throws ConfigurationException, ListenerException
    {
		return startListener(instance, false, false);
    }
    /**
     *This method attempts to reload the listener.
     *
     *@return true Reloaded successfully
     *@return false Could not reload listener
     *@exception ConfigurationException Thrown if an error occurs
     *@exception ListenerException Thrown if a marshalling and unmarshalling error occurs
     */
    public boolean reloadListener()
            throws ConfigurationException, ListenerException
    {
		int i, j;
		int count = 0;
		Trace.out("ParallelServer.java:Inside ReloadListener");

		ParallelServerConfig config = getConfiguration();
		if (config == null)
		{
			return false;
		}
		config.getInstances();
		// One reload command per listener of each instance, flattened into one array in instance
		// order.
		String[] instanceNames = config.enumerateInstances();
		String[][] listeners = new String[instanceNames.length][];
		for (i = 0; i < instanceNames.length; i++)
		{
			Trace.out(new StringBuffer("ParallelServer.java:StartListener: trying to get listeners for instance ")
						.append(instanceNames[i]).toString());
			listeners[i] = getListeners(instanceNames[i]);
			count += listeners[i].length;
			Trace.out(new StringBuffer("ParallelServer.java:StartListener: count = ").append(count).toString());
		}
		RemoteCommand[] remoteCommands = new RemoteCommand[count];
		String nodeName = null;

		try
		{
				int k = 0;

				for (i = 0; i < instanceNames.length; i++)
				{
					// instanceExists throws for an unknown name, which aborts the whole reload.
					if (instanceExists(config, instanceNames[i]))
					{
						nodeName = config.getNode(instanceNames[i]);
					}

					for (j = 0; j < listeners[i].length; j++)
					{
						Trace.out(new StringBuffer("Creating StartListenerOperation  i = ")
									.append(i).append(" for listener  :")
									.append(listeners[i][j]).toString());

						ReloadListenerOperation op = new ReloadListenerOperation(listeners[i][j],config.getOracleHome());
						op.setEnvironment(instEnviron(config,instanceNames[i]));

						remoteCommands[k++] = new RemoteCommand(nodeName,op);
					}
				}

				Trace.out("ParallelServer.startListener: Created StartListener Objects");
		}
		catch (ClusterException e)
		{
				Trace.out(new StringBuffer("startListener: cannot create cmd for node ")
							.append(nodeName).toString());
				Trace.out(e);
				Object[] args = { m_opsName };
				String msg = s_opsMsgBundle.getMessage("1007", true, args);

				throw new ListenerException(msg, e.getMessage());
		}
		Trace.out("Submitting startListener Commands");

		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}

		boolean status = true;
		StringBuffer s = new StringBuffer();
		for (j = 0; j < remoteCommands.length; j++)
		{
			ReloadListenerResult listenerResult = null;
			try
			{
				listenerResult = (ReloadListenerResult) remoteCommands[j].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("startListener: cannot get result");
				Trace.out(e);
				Object[] args = { m_opsName };
				String msg = s_opsMsgBundle.getMessage("1007", true, args);

				throw new ListenerException(msg, e.getMessage());
			}
	
			if (listenerResult.getStatus() != 0)
			{
				status = false;
			}
			s.append(listenerResult.getOutput()).append(" ");

		}
		if (!status)
		{
				Object[] args = { m_opsName };
				String msg = s_opsMsgBundle.getMessage("1007", true, args);

				throw new ListenerException(msg, s.toString());
		}
		return true;
    }
    /**
     * Names compare case-insensitively. The method never returns false: a null or unknown name
     * throws a ConfigurationException.
     */
    private boolean instanceExists( ParallelServerConfig config, String instance )
        throws ConfigurationException
    {
		String[] existingInstances;
		existingInstances = config.enumerateInstances();
		boolean instanceExist = false;
		if (instance == null)
		{
			Trace.out("instance name passed was null");
			Object[] args = { instance };
			String msg = s_rawMsgBundle.getMessage("1003", true, args);
			Trace.out(new StringBuffer("The instance ").append(instance)
				.append(" does not exist in the configuration").toString());
			throw new ConfigurationException(msg);
	
		}
	
		if (config == null)
		{
			throw new ConfigurationException();
		}
	
		for (int i = 0; i < existingInstances.length; i++)
		{
			if (instance.equalsIgnoreCase(existingInstances[i]))
			{
				instanceExist = true;
			}
		}
	
		if (!instanceExist)
		{
			Object[] args = { instance };
			String msg = s_rawMsgBundle.getMessage("1003", true, args);
			Trace.out(new StringBuffer("The instance ").append(instance)
				.append(" does not exist in the configuration").toString());
			throw new ConfigurationException(msg);
	
		}
		return instanceExist;
    }

    /**
     *This method reloads the listeners of the given instance.
     *
     *
     *@param instance   instance name
     *@return true  Reloaded successfully
     *@exception ConfigurationException Thrown if an error occurs, either if initially
     *, or if it is unable to access some remote command.
     *@exception ListenerException Thrown if a marshalling error occurs between the frontend and bac
     */
   public boolean reloadListener( String instance)
       throws ConfigurationException, ListenerException
   {   
	   String nodeName = null;
	   String[] listenerNames = null;
	
	   ParallelServerConfig config = getConfiguration();
	   if (config == null)
	       throw new ConfigurationException();
	
	   // A null name is rejected before the instance lookup.
	   if (instance == null)
	   {
	       Trace.out("reloadListener: cannot start a listener for instance named null");
	       Object[] args = { instance, nodeName };
	       String msg = s_opsMsgBundle.getMessage("1008", true, args);
	
	       throw new ListenerException(msg);
	   }
	   if (instanceExists(config, instance))
	   {
	       nodeName = config.getNode(instance);
	   }

	   String[] env = instEnviron(config, instance);
	   try
	   {
	       listenerNames = getListeners(instance);
	
	   }
	   catch (ListenerException e)
	   {
	       Trace.out(e);
	       Object[] args = { instance, nodeName };
	       String msg = s_opsMsgBundle.getMessage("1011", true, args);
	       throw new ListenerException (msg);
	   }
	
	   RemoteCommand[] remoteCommands = new RemoteCommand[listenerNames.length];
	
	   try
	   {
		   for (int i = 0; i < listenerNames.length; i++)
		   {
			   ReloadListenerOperation reloadListenerOperation = null;
	       
			   reloadListenerOperation = new ReloadListenerOperation(listenerNames[i],
												 config.getOracleHome());
			   reloadListenerOperation.setEnvironment(env);
  
			   remoteCommands[i] = new RemoteCommand(nodeName,
								 reloadListenerOperation);
		   }
	   }
	   catch (ClusterException e)
	   {
	       Trace.out(new StringBuffer("reloadListener: cannot create cmd for node ")
			 .append(nodeName).toString());
	       Trace.out(e);
	       Object[] args = { instance, nodeName };
	       String msg = s_opsMsgBundle.getMessage("1008", true, args);
	       throw new ListenerException(msg, e.getMessage());
	   }
	
	   ClusterCmd clusterCmd =  new ClusterCmd();
	   try
	   {
	       clusterCmd.submit(remoteCommands);
	   }
	   catch (ClusterException ce)
	   {
	       Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
	   }
	
	   boolean status = true;
	   StringBuffer s = new StringBuffer();
	   for (int j = 0; j < remoteCommands.length; j++)
	   {
	       ReloadListenerResult listenerResult = null;
	       try
	       {
		   listenerResult =  (ReloadListenerResult) remoteCommands[j].getOperationResult();
	       }
	       catch (ClusterException e)
	       {
		   Trace.out("reloadListener: cannot get result");
		   Trace.out(e);
		   Object[] args = { instance, nodeName };
		   String msg = s_opsMsgBundle.getMessage("1008", true, args);
		   throw new ListenerException(msg, e.getMessage());
	       }
	
	       if (listenerResult.getStatus() != 0)
	       {
		   status = false;
	       }
	       s.append(listenerResult.getOutput()).append(" ");
	   }
	
	   if (!status)
	   {
	       Object[] args = { instance, nodeName };
	       String msg = s_opsMsgBundle.getMessage("1008", true, args);
	
	       throw new ListenerException(msg, s.toString());
	   }
       
	   return true;
   }

    /**
     *This methods tries to start the listeners for the given instance.
     *
     * @param  instance   instance name
     * @param  forceFlag  flag indicating force mode. "true" force the listener to start if it is aready running.
     * @return true       listener is running 
     *
     * @exception ConfigurationException Thrown if an error occurred in 
     * getting the configuration
     * for the OPS or if instance name was null
     * @exception ListenerException Thrown if an error occurred in marshalling
     * and unmarshalling or if any failure occured with trying to start any listener
     * for that node
     */
    public boolean startListener( String instance, boolean forceFlag )
                throws ConfigurationException, ListenerException
    {
        return startListener(instance, forceFlag, true);
    }

    /**
     *
     * This method stops the listeners of the given instance.
     *
     * @param instance  instance name
     * @return true     when listener was stopped successfully
     * @return false    when no configuration was obtained
     * @exception ConfigurationException Thrown if an error occurred in configuration
     */
    private boolean stopListener(String instance, boolean forceFlag, boolean forceSpecified) throws ConfigurationException, ListenerException
    {
		String nodeName = null;
		Trace.out(new StringBuffer("Instance Name passed to stopListener is ").append(instance).toString());
	
		ParallelServerConfig config = getConfiguration();
		if (config == null)
		{
			return false;
		}

		if (instanceExists(config, instance))
		{
			nodeName = config.getNode(instance);
		}
        
		Trace.out(new StringBuffer("ParallelServer.stopListener: The nodeName for instance ")
						.append(instance).append(" is ").append(nodeName).toString());
					
		if (nodeName == null)
		{
			Trace.out(new StringBuffer("ParallelServer.stopListener: Null Node obtained from ParallelServerConfig for instance ")
							.append(instance).toString());

			Trace.out("Please check whether the instance name exists in the raw device configuration");
			throw new ConfigurationException();
		}
        
		String[] env = instEnviron(config, instance);
	
		String[] listenerNames = getListeners(instance);

		RemoteCommand[] remoteCommands = new RemoteCommand[listenerNames.length];

		try
		{
			for (int i = 0; i < listenerNames.length; i++)
			{
				StopListenerOperation stopListenerOperation = null;
				// With force not specified, the operation is built without a flag.
				if (forceSpecified)
				{
					stopListenerOperation = new StopListenerOperation(listenerNames[i], forceFlag);
				}
				else
				{
					stopListenerOperation = new StopListenerOperation(listenerNames[i]);
				}
				
				stopListenerOperation.setOracleHome(config.getOracleHome());

				stopListenerOperation.setEnvironment(env);
				remoteCommands[i] = new RemoteCommand(nodeName, stopListenerOperation);
			}
		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("stopListener: cannot create cmd for node ").append(nodeName).toString());
			Trace.out(e);

			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1010", true, args);
	
			throw new ListenerException(msg, e.getMessage());
		}
	
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
		
		// succeeds if at least one listener was stopped
		boolean status = false;
		StringBuffer s = new StringBuffer();
		for (int j = 0; j < remoteCommands.length; j++)
		{
			StopListenerResult listenerResult = null;
			try
			{
				listenerResult =
					(StopListenerResult) remoteCommands[j].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("stopListener: cannot get result");
				Trace.out(e);
				Object[] args = { instance, nodeName };
				String msg = s_opsMsgBundle.getMessage("1010", true, args);
		
				throw new ListenerException(msg, e.getMessage());
			}
	
			if (listenerResult.getStatus()  == 0)
			{
				status = true;
			}
	
			s.append(listenerResult.getOutput()).append(" ");
		}
		
		if (!status)
		{
			Object[] args = { instance, nodeName };
			String msg = s_opsMsgBundle.getMessage("1010", true, args);
	
			throw new ListenerException(msg, s.toString());
		}
		
		return true;
	}


	/**
     *
     * Method to stop the listeners of an instance. A null instance
     * name results in a ListenerException.
     * @param  instance   instance name
     * @param  forceFlag   flag indicating force mode. "true" force the listener to stop a listener that is not running for some reason.
     * @return  true    listener is not running 
     *
     * @exception ConfigurationException Thrown if an error occurred in configuration
     * @exception ListenerException Thrown if an error occurs trying to stop a running listener on instance name provided
     */
    public boolean stopListener (String instance, boolean forceFlag) 
                   throws ConfigurationException, ListenerException
    {
		// A null name throws a ListenerException with no message.
		if (instance == null)
		{
			Trace.out("ParallelServer.stopListener:Passed instance name is null..ERROR");
			throw new ListenerException();
		}

		return stopListener(instance, forceFlag, true);
	}

    /**
     * This method is used to stop the listeners of the given instance.
     * @param  instance   instance name
     * @return true     listener is not running 
     *
     * @exception ConfigurationException Thrown if an error occurred in
     * configuration
     * @exception ListenerException Thrown if an error occurs trying to stop a running listener on instance name provided
     */
    public boolean stopListener (String instance) 
                   throws ConfigurationException, ListenerException
    {
		if (instance == null)
		{
			Trace.out("ParallelServer.stopListener:Passed instance name is null..ERROR");
			throw new ListenerException();
		}

		return stopListener(instance, false, false);
    }

    /**
     *This methods starts the listeners of all configured instances whose
     * listener is not already running.
     *
     *
     * @return true listeners for all instances are up. If there
     * is nothing to start, it is true.
     *
     * @return false no configuration was obtained
     *
     * @exception ConfigurationException Thrown if an error occurred in
     * getting the configuration for the OPS
     * @exception ListenerException Thrown if an error occurred in marshalling
     * and unmarshalling or if any failure occured with the remote cl
     */
    public boolean startListener() throws ConfigurationException, ListenerException
    {
		int i, j;
		int count = 0;
		Trace.out("ParallelServer.java:StarListener...NEW...Inside StartListener");

		ParallelServerConfig config = getConfiguration();
		if (config == null)
		{
			return false;
		}
	
		config.getInstances();
		String[] instanceNames = config.enumerateInstances();
		String[][] listeners = new String[instanceNames.length][];
        Vector toNotify = new Vector();
        
        String node = null;
		for (i = 0; i < instanceNames.length; i++)
		{
			if (instanceExists( config,  instanceNames[i]))
			{
	        	            node = config.getNode(instanceNames[i]);
			}
			toNotify.addElement(node);
			notifyEvent(new ActionEvent(1, node));
	
			int lsnrRunning;
	
			try
			{
				lsnrRunning = isListenerRunning(instanceNames[i]);
			}
			catch (ListenerException e)
			{
				notifyEventAll(toNotify, 2, 4);
				throw e;
			}
	
			// Instances whose listener is already running get a success event and a null entry, so
			// the build loop below skips them.
			if (lsnrRunning == 1)
			{
				Trace.out(new StringBuffer("listener for instance ")
							.append(instanceNames[i])
							.append(" is already running. continue to the next instance ..")
							.toString());
				listeners[i] = null;
				toNotify.removeElement(node);
				notifyEvent(new ActionEvent(3, node, 
					1, 1));
			}
			else
			{
				Trace.out(new StringBuffer("ParallelServer.java:StartListener: trying to get listeners for instance ")
									.append(instanceNames[i]).toString());
				listeners[i] = getListeners(instanceNames[i]);
				count += listeners[i].length;
				Trace.out(new StringBuffer("ParallelServer.java:StartListener: count = ")
									.append(count).toString());
			}
		}
		
		RemoteCommand[] remoteCommands = new RemoteCommand[count];
		String nodeName = null;
		try
		{
			int k = 0;

			for (i = 0; i < instanceNames.length; i++)
			{
				if (instanceExists(config, instanceNames[i]))
				{
					nodeName = config.getNode(instanceNames[i]);
				}
				if (listeners[i] != null)
				{
						for (j = 0; j < listeners[i].length; j++)
						{
								Trace.out(new StringBuffer("Creating StartListenerOperation  i = ")
										.append(i).append(" for listener  :")
										.append(listeners[i][j]).toString());

								StartListenerOperation op = new StartListenerOperation(listeners[i][j],config.getOracleHome());
								op.setEnvironment(instEnviron(config, instanceNames[i]));

								remoteCommands[k++] = new RemoteCommand(nodeName,op);
				        }
				}
			}

				Trace.out("ParallelServer.startListener: Created StartListener Objects");
		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("startListener: cannot create cmd for node ")
									.append(nodeName).toString());
			Trace.out(e);
			notifyEventAll(toNotify, 2, 4);	

			Object[] args = { m_opsName };
			String msg = s_opsMsgBundle.getMessage("1007", true, args);

			throw new ListenerException(msg, e.getMessage());
		}

		// When every listener is already running, the command array is empty and nothing is
		// submitted.
		if (count == 0)
		{
				Trace.out("Nothing to submit");
				return true;
		}

		Trace.out("Submitting startListener Commands");
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
		boolean status = true;
		StringBuffer s = new StringBuffer();
		for (j = 0; j < remoteCommands.length; j++)
		{
				StartListenerResult listenerResult = null;
				try
				{
					listenerResult = (StartListenerResult) remoteCommands[j].getOperationResult();
				}
				catch (ClusterException e)
				{
					Trace.out("startListener: cannot get result");
					Trace.out(e);
					notifyEventAll(toNotify, 2, 4);
				
					Object[] args = { m_opsName };
					String msg = s_opsMsgBundle.getMessage("1007", true, args);

					throw new ListenerException(msg, e.getMessage());
				}

				if (listenerResult.getStatus() != 0)
				{
					status = false;
				}

				String[] outputs = listenerResult.getOutput();
				if (outputs != null)
				{
						for (int k = 0; k < outputs.length; k++)
						{
								if (outputs[k].trim().startsWith("TNS-"))
								{
										s.append(outputs[k].trim());
										s.append(System.getProperty("line.separator"));
								}
						}
				}
		}

		if (!status)
		{
				notifyEventAll(toNotify, 2, 4);	
				Object[] args = { m_opsName };
				String msg = s_opsMsgBundle.getMessage("1007", true, args);

				throw new ListenerException(msg, s.toString().trim());
		}
		
		// On success every node still pending gets a success event.
		notifyEventAll(toNotify, 1, 1);
		return true;
    }

    /**
     *
     * This methods stops the listeners of all configured instances
     * @exception ConfigurationException Thrown if an error occurred in configuration
     * @exception ListenerException Thrown if an error occurred to any listener. It is thrown as last, the highest
     * priority avialable and hence, with the entire list of failures in the low level exception.
     */
    public boolean stopListener () throws ConfigurationException, ListenerException
    {
		int i, j;
		int count = 0;
	
		ParallelServerConfig config = getConfiguration();
		if (config == null)
		{
			return false;
		}
	
		config.getInstances();
		String[] instanceNames = config.enumerateInstances();
	
		String[][] listeners = new String[instanceNames.length][];
		for (i = 0; i < instanceNames.length; i++)
		{
			Trace.out(new StringBuffer("ParallelServer.java:StopListener: trying to get listeners for instance ")
								.append(instanceNames[i]).toString());
	
			// Unlike startListener(), listeners are stopped whatever their current state.
			listeners[i] = getListeners(instanceNames[i]);
			count += listeners[i].length;
			Trace.out(new StringBuffer("ParallelServer.java:StopListener: count = ")
								.append(count).toString());
		}
	
		RemoteCommand[] remoteCommands = new RemoteCommand[count];
		String nodeName = null;
		try
		{
			int k = 0;
	
			for (i = 0; i < instanceNames.length; i++)
			{
				if (instanceExists(config, instanceNames[i]))
				{
					nodeName = config.getNode(instanceNames[i]);
				}
	
				for (j = 0; j < listeners[i].length; j++)
				{
					Trace.out(new StringBuffer("Creating StopListenerOperation for listener :")
									.append(listeners[i][j]).toString());
	
					StopListenerOperation op = new StopListenerOperation(listeners[i][j]);
					op.setOracleHome(config.getOracleHome());
	
					op.setEnvironment(instEnviron(config,instanceNames[i]));
					remoteCommands[k++] = new RemoteCommand(nodeName,op);
				}
			}

		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("stopListener: cannot create cmd for node ").append(nodeName).toString());
			Trace.out(e);

			Object[] args = { m_opsName };
			String msg = s_opsMsgBundle.getMessage("1009", true, args);
	
			throw new ListenerException(msg, e.getMessage());
		}

		ClusterCmd clusterCmd =  new ClusterCmd();    
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
	
		boolean status = true;
		StringBuffer s = new StringBuffer();

		for (j = 0; j < remoteCommands.length; j++)
		{
			StopListenerResult listenerResult = null;
			try
			{
				listenerResult =
					(StopListenerResult) remoteCommands[j].getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("stopListener: cannot get result");
				Trace.out(e);

				Object[] args = { m_opsName };
				String msg = s_opsMsgBundle.getMessage("1009", true, args);
		
				throw new ListenerException(msg, e.getMessage());
			}
	
			if (listenerResult.getStatus() != 0)
			{
				status = false;
			}
	
			s.append(listenerResult.getOutput()).append(" ");
		}
	
		// Any listener that fails makes the whole call fail.
		if (!status)
		{
			Object[] args = { m_opsName };
			String msg = s_opsMsgBundle.getMessage("1009", true, args);
	
			throw new ListenerException(msg, s.toString());
		}
		return true;
    }

    /**
     *This methods returns an array of Strings containing the listeners
	 * for a given instance, configured
     * in listener.ora
     *
     * @param instanceName Name of instance to start its listener(s)
     * @return String[] listener names for the instance, or null if the
     *         configuration could not be obtained.
     * @exception ListenerException when a failure occurs for getListeners for the instance supplied. It can be either becuase
     *                              the instance supplied isnt available, no listener was found, or because any other low level fialure in Remote command occurs.
     */
    public String[] getListeners(String instanceName) throws ListenerException
    {
		ParallelServerConfig parallelServerConfig = null;

		try 
		{
			// Any failure reading the configuration returns null instead of throwing.
			parallelServerConfig = getConfiguration();
		}
		catch (Exception e) 
		{
			Trace.out(new StringBuffer("Could not get OPS config ")
						.append(e.getMessage()).toString());
			return null;
		}
	
		RemoteCommand[] remoteCommand = new RemoteCommand[1];
		String nodeName = null;
				
		try
		{
			if (instanceExists(parallelServerConfig, instanceName))
			{
				nodeName = parallelServerConfig.getNode(instanceName);
			}
		}
		catch (ConfigurationException ce)
		{
			throw new ListenerException(ce.getMessage());
		}
	
		if (nodeName == null)
		{
			Trace.out(new StringBuffer("ParallelServer.getListener: Error getting the node name from ParallelServerConfig ")
						.append(nodeName).toString());

			Trace.out(new StringBuffer("ParallelServer.getListeners: The nodename associated with instance ")
						.append(instanceName)
						.append("is null, please make sure that raw device configuration information has this instance name in there")
						.toString());
			throw new ListenerException();
		}	
	
		try
		{
			remoteCommand[0] = new RemoteCommand(nodeName, new GetListenerOperation(instanceName,parallelServerConfig.getOracleHome()));
		}
		catch (ClusterException e)
		{
			Trace.out(new StringBuffer("getListeners: cannot create cmd for node ")
						.append(nodeName).toString());
			Trace.out(e);
	
			Object[] args = { instanceName, nodeName };
			String msg = s_opsMsgBundle.getMessage("1011", true, args);
	
			throw new ListenerException(msg);
		}
	
		ClusterCmd clusterCmd = new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommand);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
		}
	
		boolean status = true;
		GetListenerResult listenerResult = null;
		try
		{
			listenerResult =
				(GetListenerResult) remoteCommand[0].getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("getListeners: cannot get result");
			Trace.out(e);
	
			Object[] args = { instanceName, nodeName };
			String msg = s_opsMsgBundle.getMessage("1011", true, args);
	
			throw new ListenerException(msg);
		}
	
		if (listenerResult.getStatus() != 0)
		{
			Object[] args = { instanceName, nodeName };
			String msg = s_opsMsgBundle.getMessage("1011", true, args);
	
			throw new ListenerException(msg);
		}
		String[] listenerNames = listenerResult.getListenerNames();
		// An empty or missing listener list is an error, so callers always get at least one name.
		if (listenerNames == null || listenerNames.length == 0)
		{
			Object[] args = { instanceName, nodeName };
			String msg = s_opsMsgBundle.getMessage("1011", true, args);
			throw new ListenerException(msg);
		}
	
		return listenerNames;
    }

	public boolean createOracleService(String sid, String nodeName) throws OracleServiceException
	{
		boolean retValue = false;
	
		//
		// Check for the type of the platform first.
		// Return item is true only for Windows platform.
		//
	
		String OSGroup = DeterminePlatform.getOSGroup();
		// Only the "WINDOWS" platform group creates a service; elsewhere false is returned and
		// nothing is sent.
		if(OSGroup.compareTo("WINDOWS") != 0)
		{
			return false;
		}
		//
		// Exception would be thrown if the parameters are not valid
		//
	
		if(nodeName == null) 
		{
			Trace.out("ParallelServer.createOracleService: Null passed for nodename");
			throw new OracleServiceException("Null passed as a node name");
		}
	
		if(sid == null)
		{
			Trace.out("ParallelServer.createOracleService: Null passed for sid");
			throw new OracleServiceException("Null passed as sid");
		}

		ParallelServerConfig config;
		try
		{
			config = getConfiguration() ;
		}
		catch ( ConfigurationException e )
		{
			throw new OracleServiceException( e.getMessage() );
		}
	
		String oracleHome = config.getOracleHome();
	
		if(oracleHome == null)
		{
			Trace.out(new StringBuffer("ParallelServer.createOracleService: oracleHome is null for the cluster database ")
						.append(m_opsName).toString());
	
			throw new OracleServiceException(new StringBuffer("OracleHome is null for the cluster database ")
						.append(m_opsName).toString());
		}
	
		//
		// Start the remote operations
		//
		CreateOracleServiceOperation createOperation = new CreateOracleServiceOperation(oracleHome, sid) ;
		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(nodeName, createOperation) ;
		}
		catch(ClusterException e)
		{
			Trace.out("ParallelServer.createOracleService: Couldnt create new remoteCommand");
			Trace.out(e);
			throw new OracleServiceException(e.getMessage());
		}
	
		remoteCommand.execute();
		OperationResult result = null;
		try
		{
			result = remoteCommand.getOperationResult();
		}
		catch(ClusterException e)
		{
			Trace.out("ParallelServer.createOracleService: can't get result");
			Trace.out(e);
			throw new OracleServiceException(e.getMessage());
		}
	
		// A non-zero status is reported as false, not as an exception.
		if(result.getStatus() != 0)
		{
			Trace.out(new StringBuffer("ParallelServer.createOracleService failed: ")
						.append(result.getStatus()).toString());
			retValue = false;
		}
		else
		{
			retValue = true;
		}
		return retValue;
	}
	
	public boolean deleteOracleService(String sid, String nodeName) throws OracleServiceException
	{
		boolean retValue = false;
	
		//
		// Check for the type of the platform first.
		// Return item is true only for Windows platform.
		//
	
		String OSGroup = DeterminePlatform.getOSGroup();
	
		// Only the "WINDOWS" platform group deletes a service; elsewhere false is returned.
		if(OSGroup.compareTo("WINDOWS") != 0)
		{
			return false;
		}
		//
		// Exception would be thrown if the parameters are not valid
		//
	
		if(nodeName == null) 
		{
			Trace.out("ParallelServer.deleteOracleService: Null passed for nodename");
			throw new OracleServiceException("Null passed as a node name");
		}
	
		if(sid == null)
		{
			Trace.out("ParallelServer.deleteOracleService: Null passed for sid");
			throw new OracleServiceException("Null passed as sid");
		}

		ParallelServerConfig config;
		try
		{
			config = getConfiguration() ;
		}
		catch ( ConfigurationException e )
		{
			throw new OracleServiceException( e.getMessage() );
		}
	
		String oracleHome = config.getOracleHome();
	
		if(oracleHome == null)
		{
			Trace.out(new StringBuffer("ParallelServer.deleteOracleService: oracleHome is null for the cluster database ")
						.append(m_opsName).toString());
			throw new OracleServiceException(new StringBuffer("OracleHome is null for the cluster database ")
						.append(m_opsName).toString());
		}
	
		//
		// Start the remote operations
		//
		DeleteOracleServiceOperation deleteOperation = new DeleteOracleServiceOperation(oracleHome, sid) ;
		RemoteCommand remoteCommand = null;
		try
		{
			remoteCommand = new RemoteCommand(nodeName, deleteOperation) ;
		}
		catch(ClusterException e)
		{
			Trace.out("ParallelServer.deleteOracleService: Couldnt create new remoteCommand");
			Trace.out(e);
			throw new OracleServiceException(e.getMessage());
		}
	
		remoteCommand.execute();
		OperationResult result = null;
		try
		{
			result = remoteCommand.getOperationResult();
		}
		catch(ClusterException e)
		{
			Trace.out("ParallelServer.deleteOracleService: can't get result");
			Trace.out(e);
			throw new OracleServiceException(e.getMessage());
		}
	
		if(result.getStatus() != 0)
		{
			Trace.out(new StringBuffer("ParallelServer.deleteOracleService failed: ")
						.append(result.getStatus()).toString());
			retValue = false;
		}
		else
		{
			retValue = true;
		}
		return retValue;
	}

    /**
     *
     * This method enables the database for CRS monitoring and recovery.
     * <br>Database must be disabled before calling this method otherwise
     * an exception is thrown.
     * The instances are also enabled and their resources registered.
     *
     * @throws DatabaseException 
     */
    public void enable() throws DatabaseException
    {
		// Enabling an already enabled database is an error.
		if (isEnabled())
		{
			Object[] args = { m_opsName };
			throw new DatabaseException(s_opsMsgBundle.getMessage("1016", true, args));
		}
	
		ParallelServerConfig config;
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
	
		// The database and all instances are marked enabled and saved before any resource is
		// registered.
		config.enable();

		Vector instances = config.getInstances();
		for (int i = 0; i < instances.size(); i++)
		{
			((Instance) instances.elementAt(i)).enable();
		}
		
		try
		{
			addConfiguration(config);
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
		
		// Instance resources are named "ora.<db>.<inst>.inst", e.g. "ora.orcl.orcl1.inst"; they
		// are registered before the database resource.
		RemoteCommand[] remoteCommands = new RemoteCommand[instances.size()];
		
		for (int i = 0; i < instances.size(); i++)
		{
			String resName = new StringBuffer("ora.").append(m_opsName).append(".")
								.append(((Instance)instances.elementAt(i)).getName())
								.append(".inst")
								.toString();

			HARegisterOperation regOp =
					new HARegisterOperation(resName);

			try
			{
				if (!createInstanceProfile(resName, config.getOracleHome(),
						((Instance)instances.elementAt(i)).getNode()))
				{
					String msg = new StringBuffer("Enable database ").append(m_opsName).append(" failed").toString();
					throw new DatabaseException(msg);
				}
				remoteCommands[i] = new RemoteCommand(regOp);
			}
			catch (ClusterException ce)
			{
				Trace.out(new StringBuffer("Could not create remote cmd").append(ce.getMessage()).toString());
				throw new DatabaseException(ce.getMessage());
			}
		}
			
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			throw new DatabaseException(ce.getMessage());
		}

		for (int i = 0; i < instances.size(); i++)
		{
			HAOperationResult result;
			try
			{
				result = (HAOperationResult) remoteCommands[i]
							.getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("cannot get operation result");
				throw new DatabaseException(e.getMessage());
			}

			if (result.getStatus() != 0)
			{
				Trace.out("operation failed");
				Object[] args = { m_opsName };
				String msg = new StringBuffer("Enable database ").append(m_opsName).append(" failed").toString();

				throw new DatabaseException(msg);
			}
		}

		
        //Register database resource
		String resName = new StringBuffer("ora.").append(m_opsName).append(".db").toString();

        HARegisterOperation regOp = new HARegisterOperation(resName);

		try
		{
			remoteCommands = new RemoteCommand[] { new RemoteCommand(regOp) };
			remoteCommands[0].execute();
			HAOperationResult result = (HAOperationResult) remoteCommands[0]
						.getOperationResult();
			if (result.getStatus() != 0)
			{
				Trace.out("operation failed");
				Object[] args = { m_opsName };
				String msg = new StringBuffer("Enable database ").append(m_opsName).append(" failed").toString();

				throw new DatabaseException(msg);
			}
        }
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not create remote cmd").append(ce.getMessage()).toString());
			throw new DatabaseException(ce.getMessage());
		}
	}

    /**
     * This method enables a database instance for CRS monitoring and recovery.
     * <br>An exception is thrown if the instance is enabled.
     *
     * @param instanceName instance name
     *
     * @throws InstanceException 
    */
    public void enable(String instanceName) throws InstanceException
    {
		ParallelServerConfig config;

		if (isEnabled(instanceName))
		{
			Object[] args = { instanceName };
			throw new InstanceException(s_opsMsgBundle.getMessage("1017", true, args));
		}

		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}

		Instance inst = config.getInstance(instanceName);
		inst.enable();
	
		try
		{
			addConfiguration(config);
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
		
		String resName = new StringBuffer("ora.").append(m_opsName).append(".")
							.append(instanceName)
							.append(".inst")
							.toString();

		HARegisterOperation regOp =
				new HARegisterOperation(resName);

		RemoteCommand[] remoteCommands = new RemoteCommand[1];
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			if (!createInstanceProfile(resName, config.getOracleHome(), inst.getNode()))
			{
				String msg = new StringBuffer("Enable instance ").append(instanceName).append(" failed").toString();
				throw new InstanceException(msg);
			}
			remoteCommands[0] = new RemoteCommand(regOp);
			
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			throw new InstanceException(ce.getMessage());
		}

		HAOperationResult result;
		try
		{
			result = (HAOperationResult) remoteCommands[0]
							.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("cannot get operation result");
		
			throw new InstanceException(e.getMessage());
		}

		if (result.getStatus() != 0)
		{
			Trace.out("operation failed");
			String msg = new StringBuffer("Enable instance ").append(instanceName).append(" failed").toString();

			throw new InstanceException(msg);
		}
    }
	
    /**
     * This methods disables the database for CRS monitoring and recovery.
     * <br> An exception is thrown if the database is disabled. Also, all
     * the corresponding CRS resources will be unregistered.
     *
     * @throws DatabaseException
     *
     */
    public void disable() throws DatabaseException
    {
		if (!isEnabled())
		{
			Object[] args = { m_opsName };
			throw new DatabaseException(s_opsMsgBundle.getMessage("1019", true, args));
		}
	
		ParallelServerConfig config;
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
	
		// The database and all instances are marked disabled and saved before their resources are
		// unregistered.
		config.disable();
	
		Vector instances = config.getInstances();
		for (int i = 0; i < instances.size(); i++)
		{
			((Instance) instances.elementAt(i)).disable();
		}
		
		try
		{
			addConfiguration(config);
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
		
		RemoteCommand[] remoteCommands = new RemoteCommand[instances.size()];
		
		for (int i = 0; i < instances.size(); i++)
		{
			String resName = new StringBuffer("ora.").append(m_opsName).append(".")
								.append(((Instance)instances.elementAt(i)).getName())
								.append(".inst")
								.toString();

			HAUnregisterOperation unregOp =
					new HAUnregisterOperation(resName);
			
			try
			{
				remoteCommands[i] = new RemoteCommand(unregOp);
			}
			catch (ClusterException ce)
			{
				Trace.out(new StringBuffer("Could not create remote cmd").append(ce.getMessage()).toString());
				throw new DatabaseException(ce.getMessage());
			}
		}
			
		ClusterCmd clusterCmd =  new ClusterCmd();
		try
		{
			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			throw new DatabaseException(ce.getMessage());
		}

		for (int i = 0; i < instances.size(); i++)
		{
			HAOperationResult result;
			try
			{
				result = (HAOperationResult) remoteCommands[i]
							.getOperationResult();
			}
			catch (ClusterException e)
			{
				Trace.out("cannot get operation result");
			
				throw new DatabaseException(e.getMessage());
			}

			// Status 212 is accepted as well as 0.
			if ((result.getStatus() != 0) && (result.getStatus() != 212))
			{
				Trace.out("operation failed");
				Object[] args = { m_opsName };
				String msg = new StringBuffer("Disable database ").append(m_opsName).append(" failed").toString();

				throw new DatabaseException(msg);
			}
		}

		String resName = new StringBuffer("ora.").append(m_opsName).append(".db").toString();

		HAUnregisterOperation unregOp =
				new HAUnregisterOperation(resName);
		
		HAOperationResult result;
		try
		{
			remoteCommands = new RemoteCommand[] { new RemoteCommand(unregOp) };
			remoteCommands[0].execute();		
		
			result = (HAOperationResult) remoteCommands[0]
						.getOperationResult();
		
			if ((result.getStatus() != 0) && (result.getStatus() != 212))
			{
				Trace.out("operation failed");
				Object[] args = { m_opsName };
				String msg = new StringBuffer("Disable database ").append(m_opsName).append(" failed").toString();

				throw new DatabaseException(msg);
			}
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not create remote cmd").append(ce.getMessage()).toString());
			throw new DatabaseException(ce.getMessage());
		}
		
	}

    /**
     * This method disables an instance from CRS monitoring and recovery.
     * <br> An exception is thrown if the instance is disabled. Also, the
     * corresponding CRS resource will be unregistered.
     *
     * @param instanceName instance name
     *
     * @throws InstanceException 
    */
    public void disable(String instanceName) throws InstanceException
    {
		ParallelServerConfig config;

		if (!isEnabled(instanceName))
		{
			Object[] args = { instanceName };
			throw new InstanceException(s_opsMsgBundle.getMessage("1020", true, args));
		}

		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
	
		// Here the resource is unregistered first; the disabled state is saved only if the
		// unregister step succeeds.
		Instance inst = config.getInstance(instanceName);
		inst.disable();

		String resName = new StringBuffer("ora.").append(m_opsName).append(".")
							.append(instanceName)
							.append(".inst")
							.toString();

		HAUnregisterOperation unregOp =
				new HAUnregisterOperation(resName);
			
		RemoteCommand[] remoteCommands = new RemoteCommand[1];
		ClusterCmd clusterCmd =  new ClusterCmd();

		try
		{
			remoteCommands[0] = new RemoteCommand(unregOp);

			clusterCmd.submit(remoteCommands);
		}
		catch (ClusterException ce)
		{
			Trace.out(new StringBuffer("Could not submit").append(ce.getMessage()).toString());
			throw new InstanceException(ce.getMessage());
		}

		HAOperationResult result;
		try
		{
			result = (HAOperationResult) remoteCommands[0]
							.getOperationResult();
		}
		catch (ClusterException e)
		{
			Trace.out("cannot get operation result");
			
			throw new InstanceException(e.getMessage());
		}

		if ((result.getStatus() != 0) && (result.getStatus() != 212))
		{
			Trace.out("operation failed");
			String msg = new StringBuffer("Disable instance ").append(instanceName).append(" failed").toString();

			throw new InstanceException(msg);
		}
 
		try
		{
			addConfiguration(config);
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}
  }

    /**
     * This method checks if a cluster database is monitored by CSS/EVM
     * and OPSCTL.
     *
     * @return true   if database is enabled
     * @return false  otherwise
     *
     * @exception DatabaseException
     */
    public boolean isEnabled() throws DatabaseException
    {
		Trace.out("isEnabled()");
	
		ParallelServerConfig config;
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new DatabaseException(e.getMessage());
		}
	
		return config.isEnabled();
    }

    /**
     * This method checks if a cluster database instance is enabled,
     * monitored by CSS/EVM and OPSCTL.
     *
     * @param instanceName instance name
     *
     * @return true   if database instance is enabled
     * @return false  otherwise
     *
     *  @exception InstanceException
     */
    public boolean isEnabled(String instanceName) throws InstanceException
    {
		Trace.out(new StringBuffer("isEnabled(").append(instanceName).append(")").toString());
	
		ParallelServerConfig config;
		try
		{
			config = getConfiguration();
		}
		catch (ConfigurationException e)
		{
			throw new InstanceException(e.getMessage());
		}

		// Only the state saved in the configuration is read; the cluster is not asked.
		Instance inst = config.getInstance(instanceName);
		if (inst == null)
		{
			Object[] args = { instanceName };
			throw new InstanceException(s_rawMsgBundle.getMessage("1003", true, args));
		}

		return inst.isEnabled();

    }

    /**
     * This method is used to validate operations that may change the
     * configuration by being run from an installation that is different
     * from the one with which the database is configured.
     * @return true 	
     */
    private boolean isDomainMatch() throws ConfigurationException
    {
		return true;
    }
	
    /**
     * This method is used to validate operations that may change the
     * configuration by being run from an installation that is different
     * from the one under which the database was configured.
     * @return true
     */
	private boolean isDomainMatch( String savedDomain )
    {
		return true;
    }

    /**
     *
     * Adds an @see Action (with srvctl context) to this instance
     * at the ParallelServer level
     */
    public void addEventListener(Action evLsnr)
    {
		if(m_srvctlEventListener == null)
		{
			Trace.out("register srvctl event listener");
			m_srvctlEventListener = evLsnr;
		}
		else
		{
			Trace.out("srvctl event listener already registered");
		}
    }

    /**
     *
     * Invoke the srvctl event listener for each node
     *
     * */
    public void notifyEvent(ActionEvent ev)
    {
		if(m_srvctlEventListener == null)
		{
			Trace.out("no registered srvctl event listener. do nothing.")
;
			return;
		}
	
		m_srvctlEventListener.performEvent(ev);
   }
    /**
        *for any event not totally finished yet (count in toNotify vector), finish them.
 	*this happens when one node fail all execution, remove all elements from toNotify vector
        */
	private void notifyEventAll(Vector nodes, int opResult, int stageState)
	{
		// Sends a final event with the given result to every pending node and then empties the
		// vector, so a later call sends nothing again.
		Trace.out("notify all events");
		for(int k = 0; k < nodes.size(); k++)
    		{
    			notifyEvent(new ActionEvent(3, (String)nodes.elementAt(k), opResult, stageState));
    		}
    		nodes.removeAllElements();
    }
}
