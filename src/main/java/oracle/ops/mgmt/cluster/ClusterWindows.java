/*
 * Gives one object for registry and service operations on cluster nodes, run either at once or
 * deferred depending on the mode passed to the constructor. Registry calls go through a
 * ClusterRegistry and service-dependency calls go through a ClusterServiceOption, and both pass
 * m_isBlocking as their blocking flag. In BLOCKING mode each of these calls builds a fresh helper
 * and destroys it afterwards, while in BATCH mode the constructor builds one shared instance of
 * each. Service start, stop, create and delete calls go to clusterService instead, which is a
 * ClusterBatch in BATCH mode. Each registry and dependency call adds the number of nodes it
 * targets to m_commandCount. Execute runs clusterService, waits on the registry for that many
 * commands and then destroys the registry.
 */
package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ClusterWindows 
{

   /**
   * manual mode
   */
   public static final int MANUAL	= 1;

   /**
   * auto mode
   */
   public static final int AUTO		= 2;

   /**
   * Batch mode, commands are grouped together and run on Execute().
   */
   public static final int BATCH		= 3;

   /**
   * default mode, each call is carried out right away.
   */
   public static final int BLOCKING	= 4;

   /**
    * The constructor accepts only BATCH and BLOCKING. MANUAL, AUTO and any other value end in
    * IllegalArgumentException.
    */
   private int m_mode = BLOCKING;
   /**
    * Set to false in BATCH mode and true in BLOCKING mode; this flag is what
    * gets passed to every registry and service call.
    */
   private boolean m_isBlocking = true;
   /**
    * Running total of node-level commands issued by registry and dependency calls; service start,
    * stop, create and delete calls leave it unchanged. Execute passes it to waitToCleanUp and
    * never resets it. Example with 3 active nodes: createRegKeyCluster, then setRegValueOnNodes on
    * 2 nodes, then getRegDataOnNode gives 3 + 2 + 1 = 6.
    */
   private int m_commandCount;

   /**
    * Number of active nodes, which each whole-cluster call adds to m_commandCount.
    */
   private int m_noOfNodes;
   /**
    * Stays null when the active-node lookup failed, and every local-node overload then throws
    * ClusterException with message 1000 before doing any work.
    */
   private String m_localNode;
   private GetActiveNodes m_activeNodes;


   /**
    * Target of service start, stop, create and delete: a ClusterBatch in BATCH mode, or the object
    * returned by ClusterConfig.init() in BLOCKING mode.
    */
   private ClusterService clusterService;
   /**
    * Used only by the service-dependency calls, and is a separate field from clusterService.
    */
   private ClusterServiceOption m_clusterService;
   /**
    * Shared across calls in BATCH mode. In BLOCKING mode each registry call replaces it with a new
    * instance and destroys that instance before returning, so between calls it refers to the last
    * destroyed one.
    */
   private ClusterRegistry m_clusterRegistry;
   private ClusterConfig m_clusterConfig;


   /**
    * Messages come from the "Prkc" bundle; key 1000 is the one raised when the local node name is
    * unknown.
    */
   private static MessageBundle s_msgBundle = MessageBundle
                           .getMessageBundle("Prkc");


   /**
   * Constructor
   */
   public ClusterWindows(int m) throws ClusterException
   {
     m_mode = m;
     
     // A failure to list active nodes is traced and swallowed, so construction still succeeds. In
     // that case m_localNode stays null and m_noOfNodes stays 0, so cluster-wide calls add nothing
     // to m_commandCount.
     try {
        m_activeNodes = GetActiveNodes.create();
     } catch (ClusterException ce){
        Trace.out((Throwable)ce);
       
     }
     if (m_activeNodes != null)
     {
      m_localNode = m_activeNodes.getNodeName();
      m_noOfNodes = m_activeNodes.getNodeNumber();
     }

      m_clusterConfig = ClusterConfig.init();
     
     // BATCH builds the shared registry and dependency helpers once, here; BLOCKING leaves them to
     // be built inside each call.
     if (m_mode == BATCH)
     {
        clusterService = new ClusterBatch();
        m_clusterRegistry = new ClusterRegistry();
        m_clusterService = new ClusterServiceOption();
        m_isBlocking = false;
     }
     else if (m_mode == BLOCKING)
     {
       m_isBlocking = true;

       clusterService = ClusterConfig.init();
       
     }
     else
     {
        // This rejects MANUAL, AUTO and unknown values, but only after the active-node lookup and
        // ClusterConfig.init() above have already run.
        throw new IllegalArgumentException();
     }
   }

   /**
   * Constructor
   */
   public ClusterWindows() throws ClusterException
   {
      // Defaults to BLOCKING, where registry and dependency calls pass true as the blocking flag
      // and use per-call helper objects.
      this(BLOCKING);
   }

   public void createRegKeyCluster(String key,
                                     String subKey) throws ClusterException{

       // BLOCKING creates a registry for this call only. BATCH reuses the instance from the
       // constructor and calls it with blocking set to false.
       if (m_mode == BLOCKING)
        m_clusterRegistry = new ClusterRegistry();

       // A cluster-wide call counts one command per active node. The count is added before the
       // registry call, so it grows even if that call throws.
       m_commandCount += m_noOfNodes;

      m_clusterRegistry.createRegKeyCluster(key, subKey,
                                              m_isBlocking);

      // The registry is destroyed straight away only in BLOCKING mode; in BATCH mode it must stay
      // alive until Execute waits on it.
      if (m_mode == BLOCKING)
      {
        m_clusterRegistry.destroy();
      }
   }

   public void createRegKeyOnNodes(String key,
                                     String subKey,
                                     String[] nodeNames)
                                     throws ClusterException{

       if (m_mode == BLOCKING)
        m_clusterRegistry = new ClusterRegistry();

       // Counts one command per listed node. A null array throws NullPointerException here, before
       // the registry is called.
       m_commandCount += nodeNames.length;

      m_clusterRegistry.createRegKeyOnNodes(key, subKey,
                                                  nodeNames, m_isBlocking);
     if (m_mode == BLOCKING)
      m_clusterRegistry.destroy();


   }

   public void createRegKeyOnNode(String key,
                                 String subkey) throws ClusterException{

    // With no known local node there is nothing to target, so this fails with message 1000 rather
    // than passing a null name on.
    if (m_localNode == null)
      throw new
           ClusterException(s_msgBundle.getMessage("1000", true));

    // Wraps the single name so that the counting and mode handling of createRegKeyOnNodes apply;
    // this adds 1 to m_commandCount.
    String[] nodeNames = {m_localNode};

    createRegKeyOnNodes(key, subkey, nodeNames);

   }

    /**
     * The name is not checked here; a null name is passed on inside the one-element array.
     */
    public void createRegKeyOnNode(String key,
                                    String subKey,
                                    String nodeName) throws ClusterException{

    String[] nodeNames = {nodeName};

    createRegKeyOnNodes(key, subKey, nodeNames);

    }

   public void deleteRegKeyCluster(String key,
                                   String subKey) throws ClusterException
  {
          if (m_mode == BLOCKING)
               m_clusterRegistry = new ClusterRegistry();

           m_commandCount += m_noOfNodes;

         m_clusterRegistry.deleteRegKeyCluster(key, subKey,
                                                 m_isBlocking);
         if (m_mode == BLOCKING)
           m_clusterRegistry.destroy(); 
    }

    public void deleteRegKeyOnNodes(String key,
                                   String subKey,
                                   String[] nodeNames) throws ClusterException
    {


      if (m_mode == BLOCKING)
            m_clusterRegistry = new ClusterRegistry();

       m_commandCount += nodeNames.length;

      m_clusterRegistry.deleteRegKeyOnNodes(key, subKey,
                                              nodeNames, m_isBlocking);
       if (m_mode == BLOCKING)
           m_clusterRegistry.destroy();   
   }

   public void deleteRegKeyOnNode(String key, String subkey)
                                               throws ClusterException
   {
    if (m_localNode == null)
      throw new
           ClusterException(s_msgBundle.getMessage("1000", true));

    String[] nodeNames = {m_localNode};

    deleteRegKeyOnNodes(key, subkey, nodeNames);
   }

   public void deleteRegKeyOnNode(String key,
                                  String subKey,
                                  String nodeName) throws ClusterException
   {
      String[] nodeNames = {nodeName};

      deleteRegKeyOnNodes(key, subKey, nodeNames);
   }



 public void setRegValueCluster(String key, String value, String data)
                                                   throws ClusterException
  {

         if (m_mode == BLOCKING)
            m_clusterRegistry = new ClusterRegistry();

      m_commandCount += m_noOfNodes;

      m_clusterRegistry.setRegValueCluster(key, value, data,
                                               m_isBlocking);
       if (m_mode == BLOCKING)
         m_clusterRegistry.destroy();

 }


   public void setRegValueOnNodes(String key,
                                  String value,
                                  String data,
                                  String[] nodeNames) throws ClusterException
  {

      if (m_mode == BLOCKING)
            m_clusterRegistry = new ClusterRegistry(); 

      m_commandCount += nodeNames.length;

      m_clusterRegistry.setRegValueOnNodes(key, value,
                                             data, nodeNames,
                                               m_isBlocking);
     if (m_mode == BLOCKING)
        m_clusterRegistry.destroy();							   
 }

   public void setRegValueOnNode(String key,
                                String value,
                                String data,
                                String nodeName) throws ClusterException
   {
      String[] nodeNames = {nodeName};
      setRegValueOnNodes(key, value, data, nodeNames);
   }

   public void setRegValueOnNode(String key, String value, String data)
                                                  throws ClusterException
   {

    if (m_localNode == null)
      throw new
           ClusterException(s_msgBundle.getMessage("1000", true));

     setRegValueOnNode(key, value, data, m_localNode);

   }


  public void deleteRegValueCluster(String key, String value)
                                                  throws ClusterException
{
      if (m_mode == BLOCKING)
            m_clusterRegistry = new ClusterRegistry();
      
       m_commandCount += m_noOfNodes;
      
       m_clusterRegistry.deleteRegValueCluster(key, value,
                                                  m_isBlocking);
      if (m_mode == BLOCKING)
         m_clusterRegistry.destroy();
}


   public void deleteRegValueOnNodes(String key,
                                    String value,
                                    String[] nodeNames) throws ClusterException
 {

	if (m_mode == BLOCKING)
            m_clusterRegistry = new ClusterRegistry();
	    
       m_commandCount += nodeNames.length;

       m_clusterRegistry.deleteRegValueOnNodes(key, value,
                                                  nodeNames, m_isBlocking);							

       if (m_mode == BLOCKING)
          m_clusterRegistry.destroy();

}

   public void deleteRegValueOnNode(String key,
                                   String value,
                                   String nodeName) throws ClusterException
   {
    String[] nodeNames = {nodeName};
    deleteRegValueOnNodes(key, value, nodeNames);
   }

   public void deleteRegValueOnNode(String key,
                                   String value) throws ClusterException
   {

    if (m_localNode == null)
      throw new
         ClusterException(s_msgBundle.getMessage("1000", true));

     deleteRegValueOnNode(key, value, m_localNode);

   }

   
/**
   * Reading Registry value on a PARTICULAR node
   * @param key Registry subkey
   * @param value Registry value name
   * @param nodeName Node name where the registry is to be read
   * @exception ClusterException if error
   */

   public String[] getRegDataOnNode(String key, String value, String nodeName)
                                         throws ClusterException
   {

      String[] result = null;
      
         if (m_mode == BLOCKING)
               m_clusterRegistry = new ClusterRegistry(); 

         // A read targets a single node, so it counts as exactly one command whatever the cluster
         // size.
         m_commandCount++;
               
         // The returned array comes straight from ClusterRegistry with no check, so the caller
         // gets whatever it returns, including null.
         result = m_clusterRegistry.getRegDataOnNode(key, value,
                                                  nodeName, m_isBlocking);
      if (m_mode == BLOCKING)
        m_clusterRegistry.destroy();
      
       return result;
   }


  /**
   * Reading Registry value on a  LOCALNODE
   * @param key Registry subkey
   * @param value Registry value name
   * @exception ClusterException if error
   */

  public String[] getRegDataOnNode(String key, String value) 
                                     throws ClusterException
  {

    String [] result= null;

    if (m_localNode == null)
      throw new
         ClusterException(s_msgBundle.getMessage("1000", true));  
    
    Trace.out("\n Inside CLUSTERWINDOWS...calling getRegDataOnNode");
      result = getRegDataOnNode(key, value, m_localNode);

    return result;
  }



  public void createServiceDepCluster(String serviceName, String []dependencyList) 
       throws ClusterException 
 {

// Dependency commands use m_clusterService, unlike start, stop, create and delete, which use
// clusterService; in BATCH mode m_clusterService is the one created by the constructor.
if (m_mode == BLOCKING)
          m_clusterService = new
	                     ClusterServiceOption();

        // Dependency commands add to m_commandCount even though Execute waits on the registry, not
        // on m_clusterService.
        m_commandCount += m_noOfNodes;

            m_clusterService.createServiceDepCluster(serviceName, dependencyList, m_isBlocking);
  
       // Only the per-call BLOCKING instance is destroyed here; the BATCH instance is kept for
       // later calls.
       if (m_mode == BLOCKING) 
         m_clusterService.destroy();

}

   public void createServiceDepOnNodes(String serviceName,
                                    String [] dependencyList,
                                    String[] nodeNames) throws ClusterException
 {

    if (m_mode == BLOCKING)
      m_clusterService = new ClusterServiceOption();

     m_commandCount += nodeNames.length;

	m_clusterService.createServiceDepOnNodes(serviceName, dependencyList, 
                nodeNames, m_isBlocking);						   

        if (m_mode == BLOCKING)
	    m_clusterService.destroy();   

}

   public void createServiceDepOnNode(String serviceName,
                                   String [] dependencyList,
                                   String nodeName) 
                                       throws ClusterException
   {
    String[] nodeNames = {nodeName};
    createServiceDepOnNodes(serviceName, dependencyList, nodeNames);
   }

   public void createServiceDepOnNode(String serviceName,
                                     String [] dependencyList)
                                        throws ClusterException
   {

    if (m_localNode == null)
      throw new
         ClusterException(s_msgBundle.getMessage("1000", true));
	 
     String[] nodeNames = {m_localNode};

     createServiceDepOnNodes(serviceName, dependencyList, nodeNames);

   }

 /**
  * Service start, stop, create and delete calls pass straight to clusterService with no blocking
  * flag and do not change m_commandCount; in BATCH mode Execute later calls the ClusterBatch's
  * Execute.
  */
 public boolean startServiceCluster(String serviceName)
                                                   throws ClusterException
{
      return clusterService.startServiceCluster(serviceName);
      
}


public boolean startServiceOnNodes(String serviceName,
                                    String[] nodeNames) throws ClusterException
{
     return clusterService.startServiceOnNodes(serviceName, nodeNames);
      
}

/**
 * Calls clusterService.startServiceOnNodes directly, without going through this class's overload;
 * both paths make the same call.
 */
public boolean startServiceOnNode(String serviceName,
				   String nodeName) throws ClusterException
{		   
      String [] nodeNames = { nodeName }; 					    
      return clusterService.startServiceOnNodes(serviceName, nodeNames);
     
}

public boolean stopServiceCluster(String serviceName)
                                                  throws ClusterException
{
     return clusterService.stopServiceCluster(serviceName);
     
}
public boolean stopServiceOnNodes(String serviceName,
                                    String[] nodeNames) throws ClusterException
{
     return clusterService.stopServiceOnNodes(serviceName, nodeNames);
       
}
public boolean stopServiceOnNode(String serviceName,
				   String nodeName) throws ClusterException
{

     String [] nodeNames = { nodeName }; 
     return clusterService.stopServiceOnNodes(serviceName, nodeNames);
      
}

/**
 * The mode parameter is passed through to the service call and has no link to this object's BATCH
 * or BLOCKING mode.
 */
public boolean createServiceCluster(String serviceName,
                                 String  exeLocation,
				 int mode)
                    throws ClusterException
{
    return clusterService.createServiceCluster(serviceName, exeLocation, mode);
      
}
public boolean createServiceOnNodes(String serviceName,
                                    String  exeLocation,
				   int mode,
                                    String[] nodeNames) throws ClusterException
{
     return clusterService.createServiceOnNodes(serviceName, exeLocation,
                                             mode, nodeNames);
     
}
public boolean createServiceOnNode(String serviceName,
				    String  exeLocation,
				    int mode,
				      String nodeName) throws ClusterException
{		  
   String [] nodeNames = { nodeName };

     return clusterService.createServiceOnNodes(serviceName, exeLocation,
                                              mode, nodeNames );
     
}

public boolean deleteServiceCluster(String serviceName)
                                                  throws ClusterException
{

     return clusterService.deleteServiceCluster(serviceName);
     
}
public boolean deleteServiceOnNodes(String serviceName,
                                    String[] nodeNames) throws ClusterException
{
     return clusterService.deleteServiceOnNodes(serviceName, nodeNames);
      
}
public boolean deleteServiceOnNode(String serviceName,
				     String nodeName) throws ClusterException
{
    String [] nodeNames = { nodeName };
    return clusterService.deleteServiceOnNodes(serviceName, nodeNames);
      
}


/**
 * Runs the service commands held by clusterService, then waits on the registry with the running
 * m_commandCount, and finally destroys the registry. A second Execute waits on the accumulated
 * total.
 */
public void Execute()
{
    clusterService.Execute();

    // An interrupt ends the wait silently, and the finally block destroys the registry either way.
    try {
         Trace.out("In ClusterWindows execute..commandNum= "+m_commandCount);
         m_clusterRegistry.waitToCleanUp(m_commandCount);
       }
       catch (InterruptedException e) {}
      finally
       {
       m_clusterRegistry.destroy();     
       }
}

} // end class
