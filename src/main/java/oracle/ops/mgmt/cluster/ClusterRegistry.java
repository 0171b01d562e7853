package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.Transactional;
import oracle.ops.mgmt.command.registry.CreateRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegKeyCommand;
import oracle.ops.mgmt.command.registry.DeleteRegValueCommand;
import oracle.ops.mgmt.command.registry.GetRegDataCommand;
import oracle.ops.mgmt.command.registry.SetRegValueCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * ClusterRegistry class provide implementation for Registry commands whose
 * execution has to be done on the nodes.
 */

class ClusterRegistry implements Transactional {
    /**
     * The execution mode for the command.
     */
    private int m_executionMode = 4;

    /**
     * The instance of ClusterConfig which is used to send the commands to the
     * particular node.
     */
    private ClusterConfig m_clusterConfig;


    /**
     * The GetActiveNodes member is used to obtain the list of nodes belonging
     * to the cluster.
     */
    private GetActiveNodes m_activeNodes;


    /**
     * The message bundle to be used.
     */
    private static MessageBundle s_msgBundle =
        MessageBundle.getMessageBundle("Prkc");

    /**
     * Constructor
     *
     * @exception ClusterException
     */

    ClusterRegistry()
        throws ClusterException {
        // A failure here is only traced, so construction still succeeds and m_activeNodes stays
        // null; every *Cluster method checks for that and throws message 1000 instead.
        try {
            m_activeNodes = GetActiveNodes.create();
        } catch (Exception e) {
            Trace.out(e);
        }
        // Runs even when the node lookup failed, so the *OnNodes methods stay usable with an
        // explicit node list.
        m_clusterConfig = ClusterConfig.init();
    }

    /**
     *
     * This method creates a Registry key under the given key on all the
     * active nodes of the cluster.
     *
     * @param key   The key under which the new key is to be created.
     * @param subKey
     * @param isBlocking
     */

    protected synchronized void createRegKeyCluster(String key,String subKey,boolean isBlocking)
        throws ClusterException {
        // The active node list may have failed to load in the constructor; fail with message 1000
        // rather than a NullPointerException.
        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        createRegKeyOnNodes(key,subKey,nodeList,isBlocking);
    }


    /**
     *
     * This method creates a Registry key under the given key on a given set
     * of nodes.
     *
     * @param key
     * @param subKey
     * @param nodeNames
     * @param isBlocking
     */

    protected synchronized void createRegKeyOnNodes(String key,String subKey,String[] nodeNames,boolean isBlocking) throws ClusterException
    {
        // One command per node, in the same order as nodeNames; an empty array submits an empty
        // batch and a null array throws NullPointerException.
        CreateRegKeyCommand[] createRegKeyCommands = new CreateRegKeyCommand[nodeNames.length];

        for(int i=0;i<nodeNames.length;i++) {
            // The factory result is cast back to the concrete type so the array can be submitted
            // as a typed batch.
            createRegKeyCommands[i] = (CreateRegKeyCommand) (new CommandFactory()).
                CreateCommand(new CreateRegKeyCommand(nodeNames[i],key,subKey), 0);
        }

         // With isBlocking false this returns before the nodes finish; callers that need the
         // outcome must use waitToCleanUp.
         m_clusterConfig.submit(createRegKeyCommands, isBlocking);

    }

    /**
     *
     * This method deletes a Registry key under the given key on all the
     * active nodes of the cluster.
     *
     * @param key
     * @param subKey
     * @param isBlocking
     */

    protected synchronized void deleteRegKeyCluster(String key,String subKey,boolean isBlocking)
        throws ClusterException {
        // Same guard as createRegKeyCluster: a failed lookup in the constructor surfaces here as
        // message 1000.
        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        deleteRegKeyOnNodes(key,subKey,nodeList,isBlocking);
    }


    /**
     *
     * This method deletes a Registry key under the given key on a given set
     * of nodes.
     *
     * @param key   The key under which the key is to be deleted.
     * @param subKey
     * @param nodeNames
     * @param isBlocking
     */

    protected synchronized void deleteRegKeyOnNodes(String key,String subKey,String[] nodeNames,boolean isBlocking) throws ClusterException
    {
        // Builds one delete command per node, index i matching nodeNames[i].
        DeleteRegKeyCommand[] deleteRegKeyCommands = new DeleteRegKeyCommand[nodeNames.length];

        for(int i=0;i<nodeNames.length;i++) {
            deleteRegKeyCommands[i] = (DeleteRegKeyCommand) (new CommandFactory()).
                CreateCommand(new DeleteRegKeyCommand(nodeNames[i],key,subKey), 0);
        }

         m_clusterConfig.submit(deleteRegKeyCommands, isBlocking);

    }



    /**
     *
     * This method adds an entry in the registry key under the given key and
     * sets it values on all the active nodes of the cluster.
     *
     * @param key   The key in which the entry is to be done.
     * @param value
     * @param data
     * @param isBlocking
     */

    protected synchronized void setRegValueCluster(String key,String value,String data,boolean isBlocking)
        throws ClusterException {
        // Guards against the constructor having failed to obtain the active nodes.
        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        setRegValueOnNodes(key,value,data,nodeList,isBlocking);
    }

    /**
     *
     * This method adds an entry in the registry key under the given key and
     * sets it values on a given set of nodes.
     *
     * @param key   The key in which the entry is to be done.
     * @param value
     * @param data
     * @param nodeNames
     * @param isBlocking
     */

    protected synchronized void setRegValueOnNodes(String key,String value,String data,String nodeNames[],boolean isBlocking) throws ClusterException
    {
        // One set command per node; every node receives the same key, value and data.
        SetRegValueCommand[] setRegValueCommands = new SetRegValueCommand[nodeNames.length];

        for(int i=0;i<nodeNames.length;i++) {
            setRegValueCommands[i] = (SetRegValueCommand) (new CommandFactory()).
                CreateCommand(new SetRegValueCommand(nodeNames[i],key,value,data), 0);
        }
         m_clusterConfig.submit(setRegValueCommands, isBlocking);
    }



    /**
     *
     * This method deletes an entry in the registry key on the entire cluster
     *
     * @param key   The key in which the deletion is to be done.
     * @param value
     * @param isBlocking
     */

    protected synchronized void deleteRegValueCluster(String key,String value,boolean isBlocking)
        throws ClusterException {
        // Guards against the constructor having failed to obtain the active nodes.
        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        String[] nodeList = m_activeNodes.getInternalNodeList();

        deleteRegValueOnNodes(key,value,nodeList,isBlocking);
    }

    /**
     * Deletes an entry in the registry key on a given set of nodes.
     */
    protected synchronized void deleteRegValueOnNodes(String key,String value, String nodeNames[],boolean isBlocking)
	throws ClusterException{
	// One delete-value command per node, index i matching nodeNames[i].
	DeleteRegValueCommand[] deleteRegValueCommands = new DeleteRegValueCommand[nodeNames.length];

	for(int i=0;i<nodeNames.length;i++) {
	  deleteRegValueCommands[i] = (DeleteRegValueCommand) (new CommandFactory()).CreateCommand(new DeleteRegValueCommand(nodeNames[i],key,value),0);
	}
	m_clusterConfig.submit(deleteRegValueCommands,isBlocking);
    }
    

    /**
     * Returns the value for the key stored on a node
     * @param key
     * @param value
     * @param node
     * @param isBlocking
     * @return the result strings without the last element
     * @exception ClusterException
     */
    protected synchronized String[] getRegDataOnNode(String key,String value,String node,boolean isBlocking)
       throws ClusterException{

      Trace.out("Inside getRegDataOnNode in ClusterRegistry");

      GetRegDataCommand[] getRegDataCommand = new GetRegDataCommand[1];
      getRegDataCommand[0] = (GetRegDataCommand) (new CommandFactory())
                               .CreateCommand(new GetRegDataCommand(node,key,value),0);
      // Always submitted as blocking, whatever isBlocking says, because the result is read right
      // after.
      m_clusterConfig.submit(getRegDataCommand,true);
      CommandResult commandResult = null;
      // A failure to fetch the result is only traced; the null check below turns it into a
      // ClusterException.
      try	{
	commandResult = getRegDataCommand[0].getCommandResult();
      }
      catch(Exception e){
	Trace.out("Problem in ClusterRegistry");
      }
      if(commandResult == null){
	Trace.out("PROBLEM IN CLUSTEREGISTRY");
	throw new ClusterException("BIG PROBLEM");
      }

      // A failed status is rethrown carrying the node's own error text.
      if(!commandResult.getStatus()){
	String errorString = commandResult.getErrorString();
	Trace.out(
		  new StringBuffer()
		  .append("The error String obtained is ")
		  .append(errorString).toString());

	throw new ClusterException(errorString);
      }
      String returnString[] = commandResult.getResultString();

      // Assumes at least one element; an empty result array throws ArrayIndexOutOfBoundsException
      // here.
      Trace.out(
		new StringBuffer()
                .append("The result String obtained is ")
                .append(returnString[0]).toString());
      //The last element of the result string is not returned.
      String resultString[] = new String[returnString.length - 1];
      // Copies all but the last element, e.g. a result of 3 strings returns the first 2; a
      // single-element result returns an empty array.
      for(int i=0;i<returnString.length - 1;i++)
	resultString[i] = returnString[i];
      return resultString;
    }



    /** Wait until the request is cleaned up for checking the results. **/

    protected void waitToCleanUp(int handle)
        throws InterruptedException {
         // Blocks until the request behind handle is cleaned up, so results are complete before
         // they are checked.
         m_clusterConfig.waitToCleanUp(handle);
    }


    /** ClusterConfig clean up. **/

    protected void destroy() {
         // Releases the ClusterConfig; this object should not be used afterwards.
         m_clusterConfig.destroy();
    }
}
