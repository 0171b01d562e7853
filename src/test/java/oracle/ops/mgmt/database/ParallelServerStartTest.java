/*
 * Creates one database, psdb, with instances psdb1 and psdb2 on the local node once for the class,
 * and shares one daemon across all tests. Before each test, the instance state files are deleted,
 * the event list is cleared and sysdba credentials are restored, so each test starts with both
 * instances down. Tests switch to the scott/tiger ROLE_NONE credentials whenever a sqlplus command
 * should fail. Every event the database raises is recorded as one string, so a test can assert the
 * whole sequence at once.
 */
package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.daemon.DaemonFixture;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starting and stopping a database of two instances on the local node, through a running daemon
 * and the sqlplus stand-in; the instances name their database through DB_NAME.
 */
public class ParallelServerStartTest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    /**
     * Per-instance files; deleting them before and after each test leaves both instances not
     * running, as the first assertion of startAndStopDatabase expects.
     */
    private static final File INSTANCES = new File(HOME, "state/instances");
    private static DaemonFixture s_daemon;
    private static ParallelServer s_db;
    private static String s_node;
    /**
     * Static because the listener is added once in setUp; entries have the form
     * "eventType:operationResult:stageStatus" and are kept in arrival order.
     */
    private static final List<String> s_events = new ArrayList<String>();

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        s_node = InetAddress.getLocalHost().getHostName();
        s_db = new ParallelServer("psdb");
        s_db.create(HOME);
        s_db.addInstance("psdb1", s_node);
        s_db.addInstance("psdb2", s_node);
        s_db.setEnv("DB_NAME", "psdb");
        // an instance entry overriding the database one
        s_db.setEnv("psdb1", "DB_NAME", "psdb");
        // The three fields are joined with ':', so the successful start below records, for
        // example, "3:1:1".
        s_db.addEventListener(ev -> s_events.add(ev.getEventType() + ":" + ev.getOperationResult()
                + ":" + ev.getStageStatus()));
    }

    @AfterClass
    public static void tearDown() throws Exception {
        new File(INSTANCES, "psdb1").delete();
        new File(INSTANCES, "psdb2").delete();
        s_daemon.stop();
    }

    @Before
    public void reset() {
        new File(INSTANCES, "psdb1").delete();
        new File(INSTANCES, "psdb2").delete();
        s_events.clear();
        // Restoring sysdba here keeps one test's failing credentials from reaching the next test.
        s_db.setCredentials("sys", "secret", ParallelServer.ROLE_SYSDBA);
    }

    /** start() starts every instance, stop() stops them; isRunning follows. */
    @Test
    public void startAndStopDatabase() throws Exception {
        assertFalse(s_db.isRunning());
        assertTrue(s_db.start());
        assertTrue(s_db.isRunning());
        assertTrue(s_db.isRunning("psdb1") && s_db.isRunning("psdb2"));
        // There is one event per instance, and both arrive before the two result events, which
        // carry a different event type.
        assertEquals(Arrays.asList("1:-1:-1", "1:-1:-1", "3:1:1", "3:1:1"), s_events);
        s_events.clear();
        assertTrue(s_db.stop());
        assertFalse(s_db.isRunning() || s_db.isRunning("psdb1") || s_db.isRunning("psdb2"));
        // The stop events differ from the start events only in the event type of the first pair
        // and in the last field of the result pair.
        assertEquals(Arrays.asList("2:-1:-1", "2:-1:-1", "3:1:3", "3:1:3"), s_events);
        assertFalse(s_db.createOracleService("psdb1", s_node));
        assertFalse(s_db.deleteOracleService("psdb1", s_node));
    }

    /** Instances one by one and as a list; a running instance gets no command without force. */
    @Test
    public void startAndStopInstances() throws Exception {
        // The second argument is a start option; an instance started with "mount" still counts as
        // running.
        assertTrue(s_db.startInstance("psdb1", "mount"));
        assertTrue(s_db.isRunning("psdb1") && s_db.isRunning() && !s_db.isRunning("psdb2"));
        // a command would fail with these credentials
        s_db.setCredentials("scott", "tiger", ParallelServer.ROLE_NONE);
        // This returns true even though a command would fail with these credentials, which shows
        // the already running psdb1 was skipped.
        assertTrue(s_db.startInstance("psdb1"));
        s_db.setCredentials("sys", "secret", ParallelServer.ROLE_SYSDBA);
        // With "force", the running psdb1 gets a command too, so sysdba credentials are restored
        // first; psdb2, which is down, is started.
        s_db.startInstance(new String[] { "psdb1", "psdb2" }, "force");
        assertTrue(s_db.isRunning("psdb2"));
        assertTrue(s_db.stopInstance("psdb2", "abort"));
        assertFalse(s_db.isRunning("psdb2"));
        // With no option, both instances are stopped; the return value is not checked, and the
        // database then reports not running.
        s_db.stopInstance(new String[] { "psdb1", "psdb2" });
        assertFalse(s_db.isRunning());
        // Stopping an instance that is already down still returns true.
        assertTrue(s_db.stopInstance("psdb1"));
    }

    /** A sqlplus error fails the instance with its output; an unknown instance is named. */
    @Test
    public void instanceFailures() throws Exception {
        try {
            // The pfile does not exist, so sqlplus fails with ORA-01078 and the start raises
            // InstanceException instead of returning false.
            s_db.startInstance("psdb2", "pfile=" + new File(HOME, "no/init.ora"));
            fail();
        } catch (InstanceException e) {
            assertEquals("PRKP-1001 : Error starting instance psdb2 on node " + s_node, e.getMessage());
            InstanceFailure f = e.getInstanceFailure();
            assertEquals("psdb2 " + s_node, f.getInstanceName() + " " + f.getNodeName());
            assertTrue(String.join("", f.getOutput()).contains("ORA-01078"));
        }
        // A failed start leaves the instance down, so the plain start that follows has something
        // to start.
        assertFalse(s_db.isRunning("psdb2"));
        s_db.startInstance("psdb2");
        // With these credentials the stop command fails with ORA-01031, and psdb2 stays up, as
        // checked below.
        s_db.setCredentials("scott", "tiger", ParallelServer.ROLE_NONE);
        try {
            s_db.stopInstance("psdb2");
            fail();
        } catch (InstanceException e) {
            assertTrue(e.getMessage().startsWith("PRKP-1002"));
            assertTrue(String.join("", e.getInstanceFailure().getOutput()).contains("ORA-01031"));
        }
        assertTrue(s_db.isRunning("psdb2"));
        try {
            s_db.stopInstance("nosuch");
            fail();
        } catch (InstanceException e) {
            // An unknown instance is reported with a PRKR configuration message rather than a PRKP
            // start or stop message.
            assertEquals("PRKR-1003 : instance nosuch does not exist", e.getMessage());
        }
    }

    /** Every instance failing fails the database start, one failure and result event each. */
    @Test
    public void databaseStartFails() throws Exception {
        // Both instances fail with these credentials, so start throws DatabaseException after
        // trying each instance, not at the first failure.
        s_db.setCredentials("scott", "tiger", ParallelServer.ROLE_NONE);
        try {
            s_db.start();
            fail();
        } catch (DatabaseException e) {
            assertEquals("PRKP-1005 : Failed to start up cluster database psdb", e.getMessage());
            assertEquals(2, e.getFailures().size());
            // Failures are listed in instance order, so index 1 is psdb2.
            InstanceFailure f = (InstanceFailure) e.getFailures().get(1);
            assertEquals("psdb2", f.getInstanceName());
            assertTrue(String.join("", f.getOutput()).contains("ORA-01034"));
        }
        // Compared with the successful start, only the last two fields of the result events
        // change, from 1:1 to 2:4.
        assertEquals(Arrays.asList("1:-1:-1", "1:-1:-1", "3:2:4", "3:2:4"), s_events);
        assertFalse(s_db.isRunning());
    }
}
