package oracle.ops.mgmt.cluster;

import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The deferred ClusterService: each call is queued, and Execute() hands
 * them all to the workers at once and waits until every command is done.
 */
class ClusterBatch implements ClusterService
{
    /**
     * A queued call and the nodes it runs a command on.
     */
    private static abstract class Call
    {
        String m_serviceName;
        String[] m_nodeNames;

        Call(String serviceName, String[] nodeNames)
        {
            m_serviceName = serviceName;
            m_nodeNames = nodeNames;
        }

        /** Queues one command per node without waiting. */
        abstract void submit(ClusterConfig cfg) throws ClusterException;
    }

    private static MessageBundle s_msgBundle =
        MessageBundle.getMessageBundle("Prkc");

    private GetActiveNodes m_activeNodes = null;
    private Vector m_calls = new Vector();

    ClusterBatch() throws ClusterException
    {
        // As in ClusterConfig, the cluster-wide calls need the node list and
        // the per-node calls do not.
        try {
            m_activeNodes = GetActiveNodes.create();
        } catch (ClusterException e) {
            // Only traced. The *Cluster calls then throw Prkc 1000 from clusterNodes, but the
            // *OnNodes calls still queue.
            Trace.out("ClusterBatch: no active nodes: " + e.getMessage());
        }
    }

    /**
     * The node list is the one read at construction, and it is taken when a call is queued, not
     * when Execute runs.
     */
    private String[] clusterNodes() throws ClusterException
    {
        if (m_activeNodes == null)
            throw new ClusterException(s_msgBundle.getMessage("1000", true));
        return m_activeNodes.getInternalNodeList();
    }

    /** Queues the call; returns true once it is queued. */
    private boolean queue(Call call)
    {
        // nodeNames must not be null, because Execute reads its length.
        m_calls.addElement(call);
        // True means queued, not run. The outcome is known only after Execute, and only in the
        // trace.
        return true;
    }

    public boolean startServiceCluster(String serviceName) throws ClusterException
    {
        return startServiceOnNodes(serviceName, clusterNodes());
    }

    public boolean startServiceOnNodes(String serviceName, String[] nodeNames)
        throws ClusterException
    {
        return queue(new Call(serviceName, nodeNames) {
                void submit(ClusterConfig cfg) throws ClusterException {
                    cfg.startServiceOnNodes(m_serviceName, m_nodeNames, false);
                }
            });
    }

    public boolean stopServiceCluster(String serviceName) throws ClusterException
    {
        return stopServiceOnNodes(serviceName, clusterNodes());
    }

    public boolean stopServiceOnNodes(String serviceName, String[] nodeNames)
        throws ClusterException
    {
        return queue(new Call(serviceName, nodeNames) {
                void submit(ClusterConfig cfg) throws ClusterException {
                    cfg.stopServiceOnNodes(m_serviceName, m_nodeNames, false);
                }
            });
    }

    public boolean createServiceCluster(String serviceName, String exeLocation,
                                        int mode) throws ClusterException
    {
        return createServiceOnNodes(serviceName, exeLocation, mode, clusterNodes());
    }

    public boolean createServiceOnNodes(final String serviceName,
                                        final String exeLocation, final int mode,
                                        String[] nodeNames) throws ClusterException
    {
        // exeLocation and mode are final because the anonymous class captures them. Call holds
        // only the service name and the nodes.
        return queue(new Call(serviceName, nodeNames) {
                void submit(ClusterConfig cfg) throws ClusterException {
                    cfg.createServiceOnNodes(m_serviceName, exeLocation,
                                             m_nodeNames, mode, false);
                }
            });
    }

    public boolean deleteServiceCluster(String serviceName) throws ClusterException
    {
        return deleteServiceOnNodes(serviceName, clusterNodes());
    }

    public boolean deleteServiceOnNodes(String serviceName, String[] nodeNames)
        throws ClusterException
    {
        return queue(new Call(serviceName, nodeNames) {
                void submit(ClusterConfig cfg) throws ClusterException {
                    cfg.deleteServiceOnNodes(m_serviceName, m_nodeNames, false);
                }
            });
    }

    /**
     * Submits the queued calls and waits for all their commands. A failure
     * is traced; the batch goes on with the next call.
     */
    public void Execute()
    {
        ClusterConfig cfg;
        try {
            cfg = ClusterConfig.init();
        } catch (ClusterException e) {
            Trace.out("ClusterBatch.Execute: " + e.getMessage());
            // Returning before removeAllElements keeps every call queued, so a later Execute
            // submits them again.
            return;
        }
        int commandCount = 0;
        for (int i = 0; i < m_calls.size(); i++) {
            Call call = (Call) m_calls.elementAt(i);
            // Every command of the call is queued before the call checks the
            // results, so the count holds even when the check throws.
            commandCount += call.m_nodeNames.length;
            try {
                call.submit(cfg);
            } catch (ClusterException e) {
                Trace.out("ClusterBatch.Execute: service " + call.m_serviceName
                          + ": " + e.getErrorMessage());
            }
        }
        // The queue is cleared before the wait, so an interrupted wait does not lead the next
        // Execute to resubmit these calls.
        m_calls.removeAllElements();
        try {
            // This waits for one command per node of every call. For example, calls on 3 nodes and
            // on 2 nodes wait for 5.
            cfg.waitToCleanUp(commandCount);
        } catch (InterruptedException e) {
            // On interrupt, Execute returns without waiting for the rest. The interrupt is only
            // traced.
            Trace.out("ClusterBatch.Execute: interrupted");
        }
    }
}
