package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.Transactional;
import oracle.ops.mgmt.command.service.CreateServiceDepCommand;

/**
 *
 * The class submits service dependency commands to the nodes through the
 * ClusterConfig class.
 *
 **/
class ClusterServiceOption
	implements Transactional
{

	//The execution mode for the commands
	private int m_executionMode = 4;

	//The Instance of the clusterConfig class is initialized here
	private ClusterConfig m_clusterConfig;

	//In order to get the active nodes
	private GetActiveNodes m_activeNodes;

	/**
	 * Constructor
	 * @exception ClusterException
	 */
	ClusterServiceOption() throws ClusterException
	{
		// Unlike ClusterRegistry, a failure here is not caught and aborts construction, so
		// m_activeNodes is never null afterwards.
		m_activeNodes = GetActiveNodes.create();
		m_clusterConfig = ClusterConfig.init();
	}

	/**
	 * Creates the service dependencies for the given service on all the active nodes
	 * @param serviceName
	 * @param dependencyList
	 * @param isBlocking
	 * @exception ClusterException
	 */
	

	protected synchronized void createServiceDepCluster(String serviceName, String[] dependencyList, boolean isBlocking)throws ClusterException
	{

	// Dependencies go to every active internal node.
	String[] nodeList = m_activeNodes.getInternalNodeList();

		    createServiceDepOnNodes(serviceName,dependencyList,nodeList,isBlocking);
	}


	/**
	 *
	 * This method creates the service dependencies for the given service on the given nodes
	 *
	 * @param serviceName
	 * @param dependencyList
	 * @param nodeNames
	 * @param isBlocking
	 */

	protected synchronized void createServiceDepOnNodes(String serviceName, String[] dependencyList, String[] nodeNames, boolean isBlocking) throws ClusterException
	{
	// One command per node, each carrying the full dependency list.
	CreateServiceDepCommand[] createServiceDepCommands = new CreateServiceDepCommand[nodeNames.length];

	for(int i=0;i<nodeNames.length;i++) 
	{
		createServiceDepCommands[i] = (CreateServiceDepCommand) (new CommandFactory()).
			  CreateCommand(new CreateServiceDepCommand(serviceName,dependencyList,nodeNames[i]), 0);
	}

	// With isBlocking false this returns before the nodes finish.
	m_clusterConfig.submit(createServiceDepCommands, isBlocking);
	}


	/**
	 * ClusterConfig clean up.
	 **/

	protected void destroy() {
		   // Releases the ClusterConfig; the object should not be used afterwards.
		   m_clusterConfig.destroy();
	}

}
