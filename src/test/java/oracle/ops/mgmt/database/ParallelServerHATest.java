package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.ha.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The database and instance resources of a cluster database, and the availability operations'
 * error paths, through a running daemon and the availability-tool stand-ins.
 */
public class ParallelServerHATest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    /**
     * The availability tools keep their state in this directory: registry/ for registered
     * resources, profile/ for profiles and script/ for action scripts.
     */
    private static final File CAA = new File("/var/cluster/caa");
    private static DaemonFixture s_daemon;
    private static String s_node;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        s_node = InetAddress.getLocalHost().getHostName();
        // Cleaning first removes resources left by an earlier run, which would otherwise make
        // create meet 211 or make the registry checks pass too early.
        clean();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
        clean();
    }

    /** Removes the resources of the databases hadb and haerr from the stand-ins' state. */
    private static void clean() {
        // Resource names start with ora.<database>., so these prefixes cover the database and all
        // its instances, for example ora.hadb.hadb1.inst.
        DaemonFixture.removeResources("ora.hadb.", "ora.haerr.");
    }

    private static boolean registered(String res) {
        // A resource counts as registered exactly while registry/<name>.cap exists.
        return new File(CAA, "registry/" + res + ".cap").exists();
    }

    private static HAOperationResult run(Operation op) throws Exception {
        // With no node given, the operation goes to the daemon. The availability operations answer
        // with an HAOperationResult, so the cast holds for them.
        RemoteCommand cmd = new RemoteCommand(op);
        cmd.execute();
        return (HAOperationResult) cmd.getOperationResult();
    }

    /** create registers ora.hadb.db; disable and enable unregister and register it, then with its instance's. */
    @Test
    public void registerEnableDisable() throws Exception {
        ParallelServer ps = new ParallelServer("hadb");
        ps.create(HOME, null, new VIPAddress("hadb-vip", "192.0.2.20", "255.255.255.0", null));
        assertTrue(registered("ora.hadb.db") && ps.isEnabled());
        // Comparing canonical files resolves links, so this checks that the action script is
        // bin/racgwrap.sh itself or a link to it.
        assertEquals(new File(HOME, "bin/racgwrap.sh").getCanonicalFile(),
                     new File(CAA, "script/ora.hadb.db.scr").getCanonicalFile());
        try {
            ps.enable();
            fail("enabled twice");
        } catch (DatabaseException e) {
            assertEquals("PRKP-1016 : Database hadb already enabled.", e.getMessage());
        }

        // without instances, only the database resource
        ps.disable();
        // Disable both marks the database disabled and unregisters its resource.
        assertFalse(ps.isEnabled() || registered("ora.hadb.db"));
        ps.enable();
        assertTrue(ps.isEnabled() && registered("ora.hadb.db"));

        // enable makes the instances' profiles; their resources are not registered yet, and
        // the 212 of their unregister is tolerated
        ps.addInstance("hadb1", s_node);
        ps.addInstance("hadb2", s_node);
        ps.disable();
        assertFalse(ps.isEnabled() || ps.isEnabled("hadb1"));
        assertFalse(registered("ora.hadb.db"));
        ps.enable();
        assertTrue(ps.isEnabled() && ps.isEnabled("hadb1") && ps.isEnabled("hadb2"));
        assertTrue(registered("ora.hadb.db") && registered("ora.hadb.hadb1.inst") && registered("ora.hadb.hadb2.inst"));
        assertEquals(new File(HOME, "bin/racgwrap.sh").getCanonicalFile(),
                     new File(CAA, "script/ora.hadb.hadb2.inst.scr").getCanonicalFile());

        ps.disable("hadb2");
        assertFalse(ps.isEnabled("hadb2") || registered("ora.hadb.hadb2.inst"));
        assertTrue(registered("ora.hadb.db") && registered("ora.hadb.hadb1.inst"));
        // Removing the profile makes enable of the instance build it again, instead of reusing the
        // one left behind by disable.
        new File(CAA, "profile/ora.hadb.hadb2.inst.cap").delete();
        ps.enable("hadb2");
        assertTrue(ps.isEnabled("hadb2") && registered("ora.hadb.hadb2.inst"));
    }

    /** Registering twice (211) becomes an update; stop, unregister and start give 216, 212 and 210. */
    @Test
    public void errorPaths() throws Exception {
        // create does not look for an existing resource: its second register meets 211 and updates
        ParallelServer ps = new ParallelServer("haerr");
        VIPAddress vip = new VIPAddress("haerr-vip", "192.0.2.21", "255.255.255.0", null);
        ps.create(HOME, null, vip);
        ps.create(HOME, null, vip);
        // The profile's hosting members are updated to hostx. The register after it must carry
        // that change into the registry copy.
        HAProfileOperation hosts = new HAProfileOperation("ora.haerr.db", HOME, "db", "hostx");
        hosts.setProfileOption(HAProfileOperation.UPDATE);
        assertEquals(0, run(hosts).getStatus());
        assertEquals(0, run(new HARegisterOperation("ora.haerr.db")).getStatus());
        String reg = new String(Files.readAllBytes(new File(CAA, "registry/ora.haerr.db.cap").toPath()));
        assertTrue(reg, reg.contains("HOSTING_MEMBERS=hostx"));

        HAOperationResult r = run(new HAStopOperation("ora.haerr.db"));
        assertEquals(216, r.getStatus());
        assertTrue(r.getOutputAll(), r.getOutputAll().contains("is not running"));
        assertEquals(0, run(new HAUnregisterOperation("ora.haerr.db")).getStatus());
        // The resource is no longer registered, so a second unregister reports 212 in the result
        // instead of throwing.
        assertEquals(212, run(new HAUnregisterOperation("ora.haerr.db")).getStatus());
        // A start of an unregistered resource reports 210 and does not register it.
        assertEquals(210, run(new HAStartOperation("ora.haerr.db")).getStatus());
        assertFalse(registered("ora.haerr.db"));
    }
}
