/*
 * Starts a daemon, clears leftover svcdb resources and instance files, and writes a state file
 * containing "svcdb" for svcdb1, svcdb2 and svcdb4 so that those three count as up. lifeCycle
 * creates a database with four instances and the service sales, then starts, relocates, stops,
 * disables, enables, sets the environment and removes it. Each step is checked through the Service
 * object and through files: registry entries under /var/cluster/caa/registry and online markers
 * under ORACLE_HOME/state/caa. tearDown clears the same resources and files again.
 */
package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;

import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.nodeapps.VIPAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A service of a four-instance database from create to remove, through a running daemon and the
 * availability-tool stand-ins; the configuration is read back through new Service objects.
 */
public class ServiceTest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    private static final File CAA = new File("/var/cluster/caa");
    /**
     * Prefix of every resource of the service; registered and online append a member suffix such
     * as "svcdb1.srv".
     */
    private static final String RES = "ora.svcdb.sales.";
    private static final String[] SIDS = { "svcdb1", "svcdb2", "svcdb3", "svcdb4" };
    private static DaemonFixture s_daemon;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        clean();
        // all instances but svcdb3 up: the member resources' action script checks for them
        for (String sid : new String[] { "svcdb1", "svcdb2", "svcdb4" }) {
            File f = new File(HOME, "state/instances/" + sid);
            f.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(f)) {
                w.write("svcdb\n");
            }
        }
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
        clean();
    }

    /** Removes the service's resources and the instances' state files. */
    private static void clean() {
        // The prefix ora.svcdb. covers the database's resources as well as the service's, so
        // leftovers from an earlier run go too.
        DaemonFixture.removeResources("ora.svcdb.");
        for (String sid : SIDS)
            new File(HOME, "state/instances/" + sid).delete();
    }

    private static boolean registered(String res) {
        return new File(CAA, "registry/" + RES + res + ".cap").exists();
    }

    private static boolean online(String res) {
        return new File(HOME, "state/caa/" + RES + res).exists();
    }

    /**
     * Preferred svcdb1 and svcdb3, available svcdb2 and svcdb4: nine resources, more than the
     * client's first result buffer on any small cluster.
     */
    @Test
    public void lifeCycle() throws Exception {
        String node = InetAddress.getLocalHost().getHostName();
        ParallelServer ps = new ParallelServer("svcdb");
        ps.create(HOME, null, new VIPAddress("svcdb-vip", "192.0.2.40", "255.255.255.0", null));
        for (String sid : SIDS)
            ps.addInstance(sid, node);
        String[] sales = { "sales" };

        new Service("sales", ps).create(new String[] { "svcdb1", "svcdb3" },
                                        new String[] { "svcdb2", "svcdb4" }, "PRECONNECT");
        // Nine names: the composite cs, one .srv and one .sa for each of the two preferred
        // instances, and one .sp for each of the four instances.
        for (String res : new String[] { "cs", "svcdb1.srv", "svcdb3.srv", "svcdb1.sp", "svcdb2.sp",
                                         "svcdb3.sp", "svcdb4.sp", "svcdb1.sa", "svcdb3.sa" })
            assertTrue(res, registered(res));
        Service s = new Service("sales", ps);
        // exists with an instance is true for the preferred svcdb1 but not for the available
        // svcdb2.
        assertTrue(s.exists() && s.exists("svcdb1") && !s.exists("svcdb2"));
        // getInstances lists the preferred instances first, then the available ones.
        assertArrayEquals(new String[] { "svcdb1", "svcdb3", "svcdb2", "svcdb4" }, s.getInstances());
        assertArrayEquals(new String[] { "svcdb1", "svcdb3" }, s.getPreferred());
        assertArrayEquals(new String[] { "svcdb2", "svcdb4" }, s.getAvailable());
        assertTrue(s.isPreferred("svcdb1") && !s.isPreferred("svcdb2"));
        assertTrue(s.isAvailable("svcdb2") && !s.isAvailable("svcdb1"));

        // the composite starts the members of the running instances
        s.start(sales, null, null);
        assertTrue(s.isRunning() && online("cs"));
        // svcdb3 is preferred, but it has no state file, so its member stays offline.
        assertTrue(s.isRunning("svcdb1") && online("svcdb1.srv") && !online("svcdb3.srv"));
        s.relocate("svcdb1", "svcdb2");
        // The member resource keeps its svcdb1 name and stays online while the service now runs on
        // svcdb2.
        assertTrue(s.isRunning("svcdb2") && online("svcdb1.srv"));
        s.stopMember(sales, "svcdb1", null);
        assertFalse(online("svcdb1.srv"));
        s.startMember(sales, "svcdb1", null, null);
        assertTrue(online("svcdb1.srv"));
        try {
            s.disable();
            fail("disabled while running");
        } catch (ServiceException e) {
            assertEquals("PRKP-1024 : The service sales is still running.", e.getMessage());
        }
        s.stop(sales, null);
        assertFalse(s.isRunning() || online("cs") || online("svcdb1.srv"));

        // Disabling one member unregisters only that instance's .sp resource; the check below
        // shows it comes back on enable.
        s.disable("svcdb1");
        assertFalse(registered("svcdb1.sp"));
        s = new Service("sales", ps);
        s.enable("svcdb1");
        assertTrue(registered("svcdb1.sp"));
        s.disable();
        // Disabling the whole service unregisters the composite, the member and the per-instance
        // resources alike.
        assertFalse(registered("cs") || registered("svcdb1.srv") || registered("svcdb2.sp"));
        s = new Service("sales", ps);
        s.enable();
        assertTrue(registered("cs") && registered("svcdb1.srv") && registered("svcdb4.sp"));

        s.setEnv("TNS_ADMIN", "/tmp");
        assertArrayEquals(new String[] { "/tmp" }, new Service("sales", ps).getEnv(new String[] { "TNS_ADMIN" }));
        s.unsetEnv("TNS_ADMIN");
        // After the only variable is unset, getEnv returns null rather than an empty array.
        assertNull(new Service("sales", ps).getEnv());

        s.removeMember("svcdb3");
        // Removing a member drops all three of its resources: .srv, .sp and .sa.
        assertFalse(registered("svcdb3.srv") || registered("svcdb3.sp") || registered("svcdb3.sa"));
        s = new Service("sales", ps);
        assertFalse(s.isPreferred("svcdb3"));
        s.remove();
        assertFalse(new Service("sales", ps).exists());
        // The filter keeps only names with the service prefix, so an empty array means nothing of
        // the service is left registered.
        assertArrayEquals(new String[0], new File(CAA, "registry").list((d, n) -> n.startsWith(RES)));
    }
}
