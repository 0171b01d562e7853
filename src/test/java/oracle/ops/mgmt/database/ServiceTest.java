package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;

import oracle.ops.mgmt.daemon.DaemonFixture;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A service of a two-instance database from create to remove, through a running daemon and the
 * availability-tool stand-ins; the configuration is read back through new Service objects.
 */
public class ServiceTest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    private static final File CAA = new File("/var/cluster/caa");
    private static final String RES = "ora.svcdb.sales.";
    private static DaemonFixture s_daemon;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        clean();
        // both instances up: the member resources' action script checks for them
        for (String sid : new String[] { "svcdb1", "svcdb2" }) {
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
        DaemonFixture.removeResources(RES);
        new File(HOME, "state/instances/svcdb1").delete();
        new File(HOME, "state/instances/svcdb2").delete();
    }

    private static boolean registered(String res) {
        return new File(CAA, "registry/" + RES + res + ".cap").exists();
    }

    private static boolean online(String res) {
        return new File(HOME, "state/caa/" + RES + res).exists();
    }

    @Test
    public void lifeCycle() throws Exception {
        String node = InetAddress.getLocalHost().getHostName();
        ParallelServer ps = new ParallelServer("svcdb");
        ps.create(HOME);
        ps.addInstance("svcdb1", node);
        ps.addInstance("svcdb2", node);
        String[] sales = { "sales" };

        new Service("sales", ps).create(new String[] { "svcdb1" }, new String[] { "svcdb2" }, "BASIC");
        for (String res : new String[] { "cs", "svcdb1.srv", "svcdb1.sp", "svcdb2.sp", "svcdb1.sa" })
            assertTrue(res, registered(res));
        Service s = new Service("sales", ps);
        assertTrue(s.exists() && s.exists("svcdb1") && !s.exists("svcdb2"));
        assertArrayEquals(new String[] { "svcdb1", "svcdb2" }, s.getInstances());
        assertArrayEquals(new String[] { "svcdb1" }, s.getPreferred());
        assertArrayEquals(new String[] { "svcdb2" }, s.getAvailable());
        assertTrue(s.isPreferred("svcdb1") && !s.isPreferred("svcdb2"));
        assertTrue(s.isAvailable("svcdb2") && !s.isAvailable("svcdb1"));

        s.start(sales, null, null);
        assertTrue(s.isRunning() && online("cs"));
        s.startMember(sales, "svcdb1", null, null);
        assertTrue(s.isRunning("svcdb1") && online("svcdb1.srv"));
        s.relocate("svcdb1", "svcdb2");
        assertTrue(s.isRunning("svcdb2") && online("svcdb1.srv"));
        s.stopMember(sales, "svcdb1", null);
        assertFalse(s.isRunning("svcdb1") || online("svcdb1.srv"));
        try {
            s.disable();
            fail("disabled while running");
        } catch (ServiceException e) {
            assertEquals("PRKP-1024 : The service sales is still running.", e.getMessage());
        }
        s.stop(sales, null);
        assertFalse(s.isRunning() || online("cs"));

        s.disable("svcdb1");
        assertFalse(registered("svcdb1.sp"));
        s = new Service("sales", ps);
        s.enable("svcdb1");
        assertTrue(registered("svcdb1.sp"));
        s.disable();
        assertFalse(registered("cs") || registered("svcdb1.srv") || registered("svcdb2.sp"));
        s = new Service("sales", ps);
        s.enable();
        assertTrue(registered("cs") && registered("svcdb1.srv") && registered("svcdb2.sp"));

        s.setEnv("TNS_ADMIN", "/tmp");
        assertArrayEquals(new String[] { "/tmp" }, new Service("sales", ps).getEnv(new String[] { "TNS_ADMIN" }));
        s.unsetEnv("TNS_ADMIN");
        assertNull(new Service("sales", ps).getEnv());

        s.removeMember("svcdb1");
        assertFalse(registered("svcdb1.srv") || registered("svcdb1.sp") || registered("svcdb1.sa"));
        s = new Service("sales", ps);
        assertFalse(s.isPreferred("svcdb1"));
        s.remove();
        assertFalse(new Service("sales", ps).exists());
        assertFalse(registered("cs") || registered("svcdb2.sp"));
    }
}
