package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.sQueryCluster;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Cluster membership as the clusterware reports it: the local node, the
 * active nodes, the nodes whose daemon is up, and whether a database or
 * instance is running.
 */
public class GetActiveNodes
{
    private static MessageBundle s_msgBundle =
        MessageBundle.getMessageBundle("Prkc");

    /**
     * The node list and the local name are read once, in create(); a new instance is needed to see
     * later membership. The daemon and database checks query the clusterware on every call.
     */
    private NativeSystem m_nativeSystem;
    private String[] m_nodeList;
    private String m_nodeName;

    private GetActiveNodes(NativeSystem nativeSystem, String[] nodeList,
                           String nodeName)
    {
        m_nativeSystem = nativeSystem;
        m_nodeList = nodeList;
        m_nodeName = nodeName;
    }

    /**
     * Asks the clusterware for the active nodes and the local node name.
     * @throws ClusterException no cluster, no active node, or a clusterware
     * failure
     */
    public static GetActiveNodes create() throws ClusterException
    {
        // This is checked first, so a host that is not in a cluster fails with Prkc 1000 before
        // any native call.
        if (!new sQueryCluster().isCluster())
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        ClusterResult nodes = new ClusterResult(nativeSystem.getActiveNodeList());
        String[] nodeList = nodes.getNodeNames();
        // Null means the clusterware query failed (Prkc 1021 with its error). An empty list is
        // treated as no cluster (Prkc 1000).
        if (nodeList == null) {
            Trace.out("GetActiveNodes: node list failed: " + nodes.getErrorString());
            throw new ClusterException(s_msgBundle.getMessage("1021", true)
                                       + ": " + nodes.getErrorString());
        }
        if (nodeList.length == 0)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));

        CommandResult name = new CommandResult(nativeSystem.getNodeName());
        // The status is checked before the result strings are read.
        if (!name.getStatus()) {
            Trace.out("GetActiveNodes: node name failed: " + name.getErrorString());
            throw new ClusterException(s_msgBundle.getMessage("1021", true)
                                       + ": " + name.getErrorString());
        }
        // On success the first result string is taken as the node name.
        String nodeName = name.getResultString()[0];
        Trace.out("GetActiveNodes: local node " + nodeName + ", "
                  + nodeList.length + " active node(s)");
        return new GetActiveNodes(nativeSystem, nodeList, nodeName);
    }

    /**
     * Returns the number of active nodes.
     */
    public int getNodeNumber()
    {
        return m_nodeList.length;
    }

    /**
     * Returns the clusterware name of the local node.
     */
    public String getNodeName()
    {
        return m_nodeName;
    }

    /**
     * Returns the active nodes by their clusterware names.
     */
    public String[] getInternalNodeList()
    {
        // The array is cloned so that callers cannot change the list kept here.
        return (String[]) m_nodeList.clone();
    }

    /**
     * Returns the active nodes; the same names as getInternalNodeList.
     */
    public String[] getNodeList()
    {
        return (String[]) m_nodeList.clone();
    }

    /**
     * Tells whether the daemon on the given node has joined its group.
     */
    public boolean isDaemonRunning(String node)
    {
        // Each call makes a new query. A failed query reads as "not running".
        ClusterResult result = new ClusterResult(m_nativeSystem.getLiveDaemon());
        String[] daemons = result.getDaemon();
        if (daemons == null) {
            Trace.out("GetActiveNodes: no live daemon: " + result.getErrorString());
            return false;
        }
        for (int i = 0; i < daemons.length; i++) {
            // This is an exact match against clusterware names; a null node gives false.
            if (daemons[i].equals(node))
                return true;
        }
        return false;
    }

    /**
     * Tells whether the database with the given cluster group ("DB" plus the
     * upper-case database name) is running.
     */
    public boolean checkOPS(String dbGroupName)
    {
        return new NativeResult(m_nativeSystem.checkOPS(dbGroupName)).getStatus();
    }

    /**
     * Tells whether the instance is a running member of the database group.
     */
    public boolean checkInstance(String dbGroupName, String instName)
    {
        return new NativeResult(m_nativeSystem.checkInstance(dbGroupName, instName))
            .getStatus();
    }
}
