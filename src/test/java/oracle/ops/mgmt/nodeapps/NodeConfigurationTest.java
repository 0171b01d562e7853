/*
 * Runs one ordered scenario against a daemon that is started once for the class. The node's
 * configuration starts absent, is added through an AddNodeConfigurationOperation sent by
 * RemoteCommand, has its environment edited through NodeApps and is checked through VIP, then is
 * removed. A second round stores the node with no VIP. Each assertion reads the repository state
 * that the previous step left behind, so the steps cannot be reordered.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.Assert.*;

import java.net.InetAddress;

import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.operation.AddNodeConfigurationOperation;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.RemoveNodeConfigurationOperation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A node's configuration in the repository, through a running daemon: stored and removed by the
 * operations VIP.create and VIP.remove send first (their availability part is NodeAppsHATest's),
 * read by VIP, its environment changed by NodeApps.
 */
public class NodeConfigurationTest {
    private static DaemonFixture s_daemon;
    private static String s_node;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        // The local host name is the node that the operations store and that both the VIP and
        // NodeApps accessors read.
        s_node = InetAddress.getLocalHost().getHostName();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
    }

    /**
     * If execute returns false the test fails here, so the int returned is the operation's own
     * status, which callers compare to OperationResult.SUCCESS.
     */
    private static int send(Operation op) throws Exception {
        RemoteCommand command = new RemoteCommand(op);
        assertTrue(command.execute());
        return command.getOperationResult().getStatus();
    }

    /**
     * Returns the text of the NodeException that unsetEnv throws, so callers can compare exact
     * PRKR messages; a normal return from unsetEnv fails the test.
     */
    private static String failure(NodeApps apps, String name) {
        try {
            apps.unsetEnv(name);
        } catch (NodeException e) {
            return e.getMessage();
        }
        throw new AssertionError("no failure");
    }

    @Test
    public void nodeConfiguration() throws Exception {
        VIP vip = new VIP(s_node);
        NodeApps apps = new NodeApps(s_node);
        assertFalse(vip.exists());
        // Before any add, an environment change fails with the node-missing message (1059), not
        // the variable-missing one.
        assertEquals("PRKR-1059 : Node " + s_node + " does not exist.", failure(apps, "N1"));

        VIPAddress addr = new VIPAddress("p2dvip", "192.0.2.30", "255.255.255.0", new String[] { "eth0" });
        NodeConfiguration config = new NodeConfiguration(s_node, addr, new String[] { "N1=a" });
        assertEquals(OperationResult.SUCCESS, send(new AddNodeConfigurationOperation(config)));
        assertTrue(vip.exists());
        // Comparing by toString checks that name, address, mask and interfaces all survive
        // storage.
        assertEquals(addr.toString(), vip.getVIPAddress().toString());

        apps.setEnv("N2", "b");
        apps.setEnv(new String[] { "N1", "N3" }, new String[] { "c", "d" });
        // N1 keeps a single entry, with its value a replaced by c, and N2 and N3 sit beside it.
        assertArrayEquals(new String[] { "N1=c", "N2=b", "N3=d" }, apps.getEnv());
        // With names given, only the values come back, in the order the names were asked.
        assertArrayEquals(new String[] { "c", "d" }, apps.getEnv(new String[] { "N1", "N3" }));
        apps.unsetEnv("N1");
        assertArrayEquals(new String[] { "N2=b", "N3=d" }, apps.getEnv());
        // The node still exists, so the second unset of N1 gets the variable-missing message
        // (1057).
        assertEquals("PRKR-1057 : environment variable does not exist", failure(apps, "N1"));
        // Environment edits leave the stored VIP name untouched.
        assertEquals("p2dvip", vip.getVIPAddress().getVIPName());

        assertEquals(OperationResult.SUCCESS, send(new RemoveNodeConfigurationOperation(s_node)));
        // After removal the node is absent again, so the second round starts from scratch.
        assertFalse(vip.exists());

        // a node stored without a VIP keeps its registration when its environment changes
        NodeConfiguration bare = new NodeConfiguration(s_node, null, null);
        assertEquals(OperationResult.SUCCESS, send(new AddNodeConfigurationOperation(bare)));
        apps.setEnv("N4", "e");
        assertArrayEquals(new String[] { "N4=e" }, apps.getEnv());
        // setEnv on a node stored with null VIP and environment starts from an empty list and
        // still creates no VIP.
        assertFalse(vip.exists());
        // Removes the node so the repository is left without it.
        assertEquals(OperationResult.SUCCESS, send(new RemoveNodeConfigurationOperation(s_node)));
    }
}
