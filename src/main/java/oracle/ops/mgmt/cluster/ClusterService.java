package oracle.ops.mgmt.cluster;

/**
 * Provides cluster-wide methods for manipulating system services.
 */


public interface ClusterService
{

	/**
	 * Starts the provided service on the cluster.
	 *
	 * @param serviceName
	 *   The name of the service to be started.
	 *
	 * @exception ClusterException
	 */

	public boolean startServiceCluster(String serviceName)
			throws ClusterException;
	/**
	 * Starts the provided service on a set of nodes.
	 *
	 * @param serviceName
	 *   The name of the service to be started.
	 *
	 * @param nodeNames
	 *   nodes on the cluster for which the service should be started.
	 *
	 * @exception ClusterException
	 */

	public boolean startServiceOnNodes(String serviceName,String[] nodeNames)
			throws ClusterException;
	/**
	 * Stops a service on the entire cluster
	 * 
	 * @param serviceName
	 *   The name of the service to be stopped.
	 *
	 * @exception ClusterException
	 */
	public boolean stopServiceCluster(String serviceName)
			throws ClusterException;
	/**
	    * Stops the provided service on a set of nodes.
	    *
	    * @param serviceName
	    *   The name of the service to be stopped.
	    *
	    * @param nodeNames
	    *   nodes on the cluster for which the service should be stopped.
	    *
	    * @exception ClusterException
	    */

	public boolean stopServiceOnNodes(String serviceName,String[] nodeNames)
	throws ClusterException;
	/**
	 * Creates a service on the entire cluster
	 * 
	 * @param serviceName
	 *   The name of the service to be created.
	 *
	 * @param description
	 *
	 * @param serviceType
	 *
	 * @exception ClusterException
	 */
	public boolean createServiceCluster(String serviceName, String description,
										int serviceType)throws ClusterException;
 
   /**
    * Creates the provided service on a set of nodes.
    *
    * @param serviceName
    *   The name of the service to be created.
    *
    * @param description
    *
    * @param serviceState
    *
    * @param nodeNames
    *   nodes on the cluster on which the service should be created.
    *
    * @exception ClusterException
    */

	public boolean createServiceOnNodes(String serviceName,
										String description, 
										int serviceState, 
										String[] nodeNames) 
		 throws ClusterException;
	 
/**
 * Deletes a service on the entire Cluster
 * 
 * @param serviceName
 *   The name of the service to be deleted.
 *
 * @exception ClusterException
 */
	public boolean deleteServiceCluster(String serviceName)
       throws ClusterException;


/**
 * Deletes a service on a set of nodes
 * 
 * @param serviceName
 *   The name of the service to be deleted.
 *
 * @param nodeNames
 *   nodes on the cluster on which the service should be deleted.
 *
 * @exception ClusterException
 */
	public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames)
		 throws ClusterException;
   
// Generic execute method
	public void Execute();
}
