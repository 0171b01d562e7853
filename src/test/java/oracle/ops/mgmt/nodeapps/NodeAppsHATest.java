/*
 * Runs the local node's VIP, GSD and OEM agent, and the listener of node "vm", through create,
 * start, stop and remove with one daemon for the class. Each step is checked through the object's
 * own queries and through files: registry and script entries under /var/cluster/caa, and running
 * markers under ORACLE_HOME/state. setUp and tearDown clear the resources named after the local
 * node or vm. setUp also deletes the agent and LISTENER_VM markers, so both start out stopped.
 * Failures are checked by exception type and by exit value or message text.
 */
package oracle.ops.mgmt.nodeapps;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.database.ListenerException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The node applications of the local node as availability resources, through a running daemon
 * and the availability-tool stand-ins; each step is checked in the stand-ins' state too.
 */
public class NodeAppsHATest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    private static final File CAA = new File("/var/cluster/caa");
    private static DaemonFixture s_daemon;
    private static String s_node;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        s_node = InetAddress.getLocalHost().getHostName();
        clean();
        new File(HOME, "state/agent").delete();
        new File(HOME, "state/listeners/LISTENER_VM").delete();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
        clean();
    }

    /** Removes this node's (and vm's) resources from the stand-ins' state. */
    private static void clean() {
        // This reads s_node, so setUp must set s_node before calling it.
        DaemonFixture.removeResources("ora." + s_node + ".", "ora.vm.");
    }


    private static boolean registered(String res) {
        return new File(CAA, "registry/" + res + ".cap").exists();
    }

    private static boolean up(String stateFile) {
        return new File(HOME, "state/" + stateFile).exists();
    }

    /** create stores the address and registers the resource, a second create updates it; stop of a stopped VIP fails. */
    @Test
    public void vip() throws Exception {
        // VIP resources are named after the node, as ora.<node>.vip.
        String res = "ora." + s_node + ".vip";
        VIP vip = new VIP(s_node, HOME);
        assertFalse(vip.exists());
        vip.create(new VIPAddress("vip1", "192.0.2.10", "255.255.255.0", null));
        assertTrue(vip.exists() && registered(res));
        // A second create with a new address does not fail; it replaces the stored address and the
        // registry profile.
        vip.create(new VIPAddress("vip1", "192.0.2.11", "255.255.255.0", null));
        assertEquals("192.0.2.11", vip.getVIPAddress().getIPAddress().getHostAddress());
        String reg = new String(Files.readAllBytes(new File(CAA, "registry/" + res + ".cap").toPath()));
        // The address and mask appear in the registry entry as the ov and on fields.
        assertTrue(reg, reg.contains("ov=192.0.2.11,on=255.255.255.0"));

        vip.start();
        assertTrue(vip.isRunning() && up("caa/" + res));
        vip.stop();
        assertFalse(vip.isRunning() || up("caa/" + res));
        try {
            vip.stop();
            fail("stopped twice");
        } catch (VirtualIPException e) {
            // The exception carries the tool's "is not running" text in its message.
            assertTrue(e.getMessage(), e.getMessage().contains("is not running"));
        }
        vip.remove();
        assertFalse(vip.exists() || registered(res));
        // Removing the VIP also deletes its action script.
        assertFalse(new File(CAA, "script/" + res + ".scr").exists());
    }

    /** GSD runs the tools itself: exit values reach DaemonException (216 stop, 212 unregister). */
    @Test
    public void gsd() throws Exception {
        String res = "ora." + s_node + ".gsd";
        GSD gsd = new GSD(s_node, HOME);
        assertFalse(gsd.exists());
        gsd.create();
        // create only registers the resource; the GSD is not running until start.
        assertTrue(gsd.exists() && registered(res) && !gsd.isRunning());
        gsd.start();
        assertTrue(gsd.isRunning() && up("caa/" + res));
        gsd.stop();
        assertFalse(gsd.isRunning() || up("caa/" + res));
        try {
            gsd.stop();
            fail("stopped twice");
        } catch (DaemonException e) {
            // getHACmdExitVal returns the tool's exit value, here 216 for stopping a stopped
            // resource.
            assertEquals(216, e.getHACmdExitVal());
        }
        gsd.remove();
        assertFalse(gsd.exists() || registered(res));
        try {
            gsd.remove();
            fail("removed twice");
        } catch (DaemonException e) {
            assertEquals(212, e.getHACmdExitVal());
        }
    }

    /** The node listener of "vm" (the stand-in listener.ora's LISTENER_VM) through lsnrctl; 212 on remove is tolerated. */
    @Test
    public void listener() throws Exception {
        Listener lsnr = new Listener("vm", HOME);
        assertFalse(lsnr.exists());
        lsnr.create();
        // The listener resource is named after the listener, LISTENER_VM, under the node vm.
        assertTrue(lsnr.exists() && registered("ora.vm.LISTENER_VM.lsnr"));
        lsnr.start();
        assertTrue(lsnr.isRunning() && up("listeners/LISTENER_VM"));
        try {
            lsnr.start();
            fail("started twice");
        } catch (ListenerException e) {
            // A second start fails with exit value 1, in a ListenerException from the database
            // package.
            assertEquals(1, e.getHACmdExitVal());
        }
        lsnr.stop();
        assertFalse(lsnr.isRunning() || up("listeners/LISTENER_VM"));
        lsnr.remove();
        assertFalse(lsnr.exists());
        // No exception is expected here, unlike the second remove of the GSD.
        lsnr.remove();
    }

    /** The agent through agentctl; removing an unregistered agent fails with the tool's text. */
    @Test
    public void oemAgent() throws Exception {
        String res = "ora." + s_node + ".oem";
        OEMAgent agent = new OEMAgent(s_node, HOME);
        assertFalse(agent.exists());
        agent.create();
        assertTrue(agent.exists() && registered(res));
        agent.start();
        // The agent's running marker is state/agent, not a file under state/caa.
        assertTrue(agent.isRunning() && up("agent"));
        agent.stop();
        assertFalse(agent.isRunning() || up("agent"));
        agent.remove();
        assertFalse(agent.exists() || registered(res));
        try {
            agent.remove();
            fail("removed twice");
        } catch (AgentException e) {
            // The failure text comes from the tool and says the agent is not registered.
            assertTrue(e.getMessage(), e.getMessage().contains("not registered"));
        }
    }
}
