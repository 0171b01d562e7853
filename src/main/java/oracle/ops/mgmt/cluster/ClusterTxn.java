package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 *
 * Represents a transaction on the cluster configuration.
 *
 */
public class ClusterTxn
{

	/**
	   * The message bundle to be used.
	   */
	private static MessageBundle s_msgBundle =
	  MessageBundle.getMessageBundle("Prkc");

	private ClusterTxn() throws ClusterException
	{
	}

	/**
	 * Each transaction gets its ClusterConfig at creation, so ClusterConfig.init failures surface
	 * from begin.
	 */
	private ClusterConfig clusterConfig = ClusterConfig.init();


	/**
	 * Used to create a clusterTransaction and enables the two phase commit 
	 * transactions for the given object
	 *
	 * @exception ClusterException
	 */


	public static ClusterTxn begin() throws ClusterException
	{
		// Each call starts a separate transaction; end must be called to destroy its
		// ClusterConfig.
		return new ClusterTxn();
	}

	/*
	   * This method is used to copy the given file to all the active nodes in the cluster .
	   * @param filename  pathname of the file which has to ber copied
	   * @exception ClusterException
	   */

	public boolean copyFileCluster(String fileName) throws ClusterException
	{
		GetActiveNodes nodeAgent = GetActiveNodes.create();
		// Uses getNodeList, not getInternalNodeList as the registry commands do.
		return copyFileToNodes(fileName,nodeAgent.getNodeList());
	}



	/*
	   * This method is used to copy the given file to all nodes provides in an array .
	   * The file is copied to the same path on the nodes.
	   * @param filename  pathname of the file which has to ber copied
	   * @param nodes  List of the nodes to where the file has to be copied
	   * @exception ClusterException
	   */

	public synchronized boolean copyFileToNodes(String fileName,String[] nodes)
			throws ClusterException
	{
		return copyFileToNodes(fileName,nodes,fileName);
	}


	/*
	   * This method is used to copy the given file to one location in all nodes provides in an array .
	   * @param srcPath  File location in which the file resides.
	   * @param nodes  List of the nodes to where the file has to be copied
	   * @param destPath  File location on the nodes to which the file is copied.
	   * @exception ClusterException
	   */

	public synchronized boolean copyFileToNodes(String srcPath,String[] nodes, String destPath) throws ClusterException,TransactionException
	{
		// Phase one stages the copy; its result is checked only after phase two has run.
		boolean prepareStatus = clusterConfig.copyFileToNodesPrepare(srcPath,nodes,destPath);
		// Phase two always runs, even when preparation failed.
		boolean status = clusterConfig.doSecondPhase();
		if (!status) {
			// A second-phase failure takes precedence and is reported as message 1014.
			throw new TransactionException(s_msgBundle.getMessage("1014", true));
		} else {
			// Phase two succeeded but preparation failed, reported as message 1013.
			if (!prepareStatus)
				throw new ClusterException(s_msgBundle.getMessage("1013", true));
		}

		// Always true here, since a false status has already thrown.
		return status;
	}


	/**
	 * Returns the status of the last transaction.
	 * The status is stored in the form of an String.
	 * @return  String   // returns the status.
	 *
	 */

	public String printLastStatus()
	{
		// Reads a static summary, so it reflects the last transaction in ClusterConfig, not
		// necessarily this one.
		return ClusterConfig.getTransactionSummary();
	}

	/*
	   * This method is used to remove the given file in all the active nodes in the cluster .
	   * @param filename  pathname of the file which has to ber removed
	   * @exception ClusterException
	   */

	public boolean removeFileCluster(String fileName)
			throws ClusterException
	{
		GetActiveNodes nodeAgent = GetActiveNodes.create();
		return removeFileFromNodes(nodeAgent.getNodeList(),fileName);
	}

	/*
	   * This method is used to remove the given file in all the given nodes in the cluster .
	   * @param nodes Nodes in which the file has to be removed.
	   * @param filename  pathname of the file which has to ber removed
	   * @exception ClusterException
	   */

	public boolean removeFileFromNodes(String[] nodes,String fileName) throws ClusterException
	{
		// Same two-phase order as copyFileToNodes: prepare, always run phase two, then check both.
		boolean prepareStatus = clusterConfig.removeFileFromNodesPrepare(nodes,fileName);
		boolean status = clusterConfig.doSecondPhase();
		if (!status) {
			throw new TransactionException(s_msgBundle.getMessage("1014", true));
		} else {
			if (!prepareStatus)
				throw new ClusterException(s_msgBundle.getMessage("1013", true));
		}

		return status;
   }
	

	/**
	 *  End of the transaction
	 */

	public void end()
	{
		// Releases the ClusterConfig; no further calls should be made on this transaction.
		clusterConfig.destroy();
	}

}
