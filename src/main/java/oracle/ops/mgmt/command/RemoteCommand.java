package oracle.ops.mgmt.command;

import java.rmi.Naming;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.daemon.OPSMDaemonI;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs one daemon operation on a given node, or on the coordinator node, over
 * RMI and keeps the operation's result.
 */
public class RemoteCommand extends Command
{
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

    /** How many times a rejected operation is sent to the coordinator named then. */
    private static final int MAX_RESEND = 3;

    /**
     * The port is read from the system property when the command is built, with PORT_NO as the
     * default.
     */
    private String m_portNum = System.getProperty("srvm.daemon.portnum", OPSMDaemonI.PORT_NO);
    private Operation m_operation;
    private String m_node;
    private OPSMDaemonI m_daemon;
    private OperationResult m_operationResult;
    private Exception m_exception;

    /**
     * Builds a command that runs the operation on the coordinator node, as
     * named by the local node's daemon.
     * @exception ClusterException if a daemon cannot be reached (Prkc 1019)
     *            or gives no coordinator (Prkc 1018)
     */
    public RemoteCommand(Operation op) throws ClusterException
    {
        m_operation = op;
        m_description = "RemoteCommand " + op.getClass().getName();
        // Three steps happen here: the local node name from the clusterware, that node's daemon,
        // then the coordinator's daemon. When the local node is the coordinator, the same daemon
        // is looked up twice.
        m_node = getCoordinator(createDaemon(GetActiveNodes.create().getNodeName()));
        m_daemon = createDaemon(m_node);
    }

    /**
     * Builds a command that runs the operation on the given node.
     * @exception ClusterException if the node's daemon cannot be reached (Prkc 1019)
     */
    public RemoteCommand(String node, Operation op) throws ClusterException
    {
        m_operation = op;
        m_description = "RemoteCommand " + op.getClass().getName();
        m_node = node;
        m_daemon = createDaemon(m_node);
    }

    /**
     * Sends the operation to the daemon. A daemon that is no longer the
     * coordinator rejects a synchronized operation; it is then asked for the
     * coordinator and the operation is sent there.
     * @return true if the daemon returned a result, whatever its status
     */
    public boolean execute()
    {
        // The reset keeps a re-run from carrying the previous run's result or error.
        m_operationResult = null;
        m_exception = null;
        try
        {
            OperationResult result = m_daemon.execute(m_operation);
            // With MAX_RESEND 3, the operation is sent at most 4 times in all.
            for (int i = 0; result.getStatus() == OperationResult.REJECTED && i < MAX_RESEND; i++)
            {
                Trace.out("RemoteCommand: rejected by " + m_node + ", asking it for the coordinator");
                // The rejecting daemon names the next coordinator. m_node and m_daemon are
                // replaced, so getNode afterwards reports the last node tried.
                m_node = getCoordinator(m_daemon);
                m_daemon = createDaemon(m_node);
                result = m_daemon.execute(m_operation);
            }
            // Still rejected after the last resend: Prkc 1018, turned into a failed result by the
            // catch below.
            if (result.getStatus() == OperationResult.REJECTED)
                throw new ClusterException(s_msgBundle.getMessage("1018", true));
            // the daemon could not run the operation (incompatible version)
            if (result.getStatus() == OperationResult.DAEMON_ERROR)
                throw result.getException();
            m_operationResult = result;
            // The reply is "1|node". True only means the daemon answered; the operation's own
            // outcome is in getOperationResult.
            return setResult("execute on " + m_node, "1|" + m_node);
        }
        catch (Exception e)
        {
            // Remote errors, a final rejection and DAEMON_ERROR all end here, so execute never
            // throws.
            Trace.out("RemoteCommand: operation failed on " + m_node);
            Trace.out(e);
            // The cause is kept for getOperationResult and getErrorText.
            m_exception = e;
            // '|' and '@' would split the reply
            return setResult("execute on " + m_node,
                             "0|" + getErrorText().replace('|', ' ').replace('@', ' '));
        }
    }

    /**
     * Returns the result of the operation.
     * @exception ClusterException (Prkc 1020) if execute failed or never ran
     */
    public OperationResult getOperationResult() throws ClusterException
    {
        // Null both before any execute and after a failed one.
        if (m_operationResult == null)
            throw new ClusterException(getErrorText(), m_exception);
        return m_operationResult;
    }

    /** Returns the node the operation is sent to. */
    public String getNode()
    {
        return m_node;
    }

    public Operation getOperation()
    {
        return m_operation;
    }

    /** Prkc 1020 for the node, followed by the cause's message if any. */
    private String getErrorText()
    {
        Object[] args = { m_node };
        String text = s_msgBundle.getMessage("1020", true, args);
        if (m_exception != null && m_exception.getMessage() != null)
            text = text + System.getProperty("line.separator") + m_exception.getMessage();
        return text;
    }

    /** Asks a daemon for the coordinator node (Prkc 1018 on failure). */
    private String getCoordinator(OPSMDaemonI daemon) throws ClusterException
    {
        try
        {
            return daemon.getCoordinator();
        }
        catch (Exception e)
        {
            Trace.out("RemoteCommand: cannot get the coordinator node");
            throw new ClusterException(s_msgBundle.getMessage("1018", true), e);
        }
    }

    /** Looks up the daemon of a node (Prkc 1019 on failure). */
    private OPSMDaemonI createDaemon(String node) throws ClusterException
    {
        // For example "//node1:<port>/OPSMDaemon".
        String location = "//" + node + ":" + m_portNum + "/OPSMDaemon";
        try
        {
            Trace.out("RemoteCommand: looking up daemon at " + location);
            // A bad name, an unbound name, an unreachable registry and a wrong type all become
            // Prkc 1019.
            return (OPSMDaemonI) Naming.lookup(location);
        }
        catch (Exception e)
        {
            Trace.out("RemoteCommand: cannot create handle to daemon: " + e);
            Object[] args = { node };
            throw new ClusterException(s_msgBundle.getMessage("1019", true, args), e);
        }
    }
}
