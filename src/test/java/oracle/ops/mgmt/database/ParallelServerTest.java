/*
 * Runs configuration, instance and environment calls of ParallelServer against the repository
 * through one daemon started for the class. Each test creates and deletes its own database names,
 * so no test depends on another's records. The failure helper runs a job that must throw
 * ConfigurationException or InstanceException and returns the message, so assertions compare text.
 * It throws AssertionError when the job returns normally. The instances helper turns the
 * configuration's instance enumeration into one string, so a single comparison checks names, nodes
 * and order after each add, rename, move or remove.
 */
package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.util.Enumeration;

import oracle.ops.mgmt.daemon.DaemonFixture;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Database configuration, instances and environment in the repository, through a running daemon.
 */
public class ParallelServerTest {
    private static final String HOME = System.getenv("ORACLE_HOME");
    private static DaemonFixture s_daemon;
    private static String s_node;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
        s_node = InetAddress.getLocalHost().getHostName();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, so method references such as
     * db::getConfiguration and lambdas calling throwing methods fit.
     */
    interface Job { void run() throws Exception; }

    /** Runs a job that must fail and returns its message. */
    private static String failure(Job job) throws Exception {
        try {
            job.run();
        } catch (ConfigurationException | InstanceException e) {
            return e.getMessage();
        }
        // This is reached only when run returned without throwing.
        throw new AssertionError("no failure");
    }

    /** "name@node ..." of the configured instances, in order. */
    private static String instances(ParallelServer db) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The enumerator is a raw Enumeration, which is why each element is cast to Instance.
        for (Enumeration e = db.getConfiguration().getInstanceEnumerator(); e.hasMoreElements(); ) {
            Instance inst = (Instance) e.nextElement();
            // The space goes only before the second and later entries, for example "psj1@host
            // psj2@host".
            sb.append(sb.length() > 0 ? " " : "").append(inst.getName()).append('@').append(inst.getNode());
        }
        return sb.toString();
    }

    /** create stores the configuration, a second create and a read after delete fail. */
    @Test
    public void configuration() throws Exception {
        ParallelServer db = new ParallelServer("psjcfg");
        String missing = "PRKR-1001 : cluster database psjcfg does not exist";
        // Reading a database that was never created fails; contains only requires the PRKR line to
        // appear somewhere in the message.
        assertTrue(failure(db::getConfiguration).contains(missing));
        db.create(HOME);
        ParallelServerConfig config = db.getConfiguration();
        assertEquals("psjcfg", config.getName());
        assertEquals(HOME, config.getOracleHome());
        assertEquals(0, config.getInstanceCount());
        assertEquals("PRKR-1002 : cluster database psjcfg already exists", failure(() -> db.create(HOME)));

        ParallelServer sp = new ParallelServer("psjsp");
        // The second argument is stored as the spfile path and comes back from getSPFile
        // unchanged.
        sp.create(HOME, "/dbs/spfile.ora");
        assertEquals("/dbs/spfile.ora", sp.getConfiguration().getSPFile());
        db.delete();
        // After delete, reading psjcfg fails just as before create, while psjsp is still readable.
        assertTrue(failure(db::getConfiguration).contains(missing));
        assertEquals("psjsp", sp.getConfiguration().getName());
        sp.delete();
    }

    /** Each instance change shows in the next configuration read; node names match in any case. */
    @Test
    public void instances() throws Exception {
        ParallelServer db = new ParallelServer("psjinst");
        db.create(HOME);
        db.addInstance("psj1", s_node);
        // createInstance adds an instance just as addInstance does, and the enumeration keeps the
        // order in which they were added.
        db.createInstance("psj2", s_node);
        assertEquals("psj1@" + s_node + " psj2@" + s_node, instances(db));
        // The one-argument form takes a node, and the two-argument form takes an instance and a
        // node; upper-case names match in both.
        assertTrue(db.isConfigured(s_node.toUpperCase()) && db.isConfigured("PSJ2", s_node));
        // A configured instance does not count as configured on a node it does not belong to.
        assertFalse(db.isConfigured("psj1", "othernode"));
        assertTrue(failure(() -> db.addInstance("psj1", s_node))
                   .endsWith("PRKR-1004 : instance psj1 already exists"));

        // A rename keeps the instance's place in the order, as the next comparison shows.
        db.renameInstance("psj2", "psj3");
        assertEquals("psj1@" + s_node + " psj3@" + s_node, instances(db));
        assertTrue(failure(() -> db.renameInstance("psj3", "psj1")).endsWith("instance psj1 already exists"));
        // A move changes only the node; the name and the position stay the same.
        db.moveInstance("psj3", "othernode");
        assertEquals("psj1@" + s_node + " psj3@othernode", instances(db));
        db.removeInstance("psj1");
        assertEquals("psj3@othernode", instances(db));
        // Once psj1 is gone, no instance of this database remains on the local node.
        assertFalse(db.isConfigured(s_node));
        assertTrue(failure(() -> db.removeInstance("psj1")).endsWith("PRKR-1003 : instance psj1 does not exist"));
        // isEnabled with an unknown instance throws instead of returning false.
        assertEquals("PRKR-1003 : instance psj1 does not exist", failure(() -> db.isEnabled("psj1")));
        db.delete();
    }

    /** Database and instance variables are kept apart; a name set again is replaced. */
    @Test
    public void environment() throws Exception {
        ParallelServer db = new ParallelServer("psjenv");
        db.create(HOME);
        db.addInstance("psje1", s_node);
        db.setEnv("A", "0");
        // Setting A a second time replaces 0 with 1 instead of adding a second entry.
        db.setEnv("A", "1");
        // Names and values are parallel arrays, paired by index.
        db.setEnv(new String[] { "B", "C" }, new String[] { "2", "3" });
        assertArrayEquals(new String[] { "A=1", "B=2", "C=3" }, db.getEnv());
        assertArrayEquals(new String[] { "2" }, db.getEnv("B"));
        // Values come back in the order in which the names were asked for.
        assertArrayEquals(new String[] { "1", "3" }, db.getEnv(new String[] { "A", "C" }));
        db.unsetEnv("A");
        assertArrayEquals(new String[] { "B=2", "C=3" }, db.getEnv());
        assertTrue(failure(() -> db.getEnv("A")).contains("A: undefined environment variable"));
        // A value may contain '='; getEnv returns it whole, so the value is not split at the first
        // '='.
        db.setEnv("D", "x=y");
        assertArrayEquals(new String[] { "x=y" }, db.getEnv("D"));
        db.unsetEnv("D");

        db.setEnv("psje1", "X", "9");
        db.setEnv("psje1", new String[] { "Y" }, new String[] { "8" });
        // The cast selects the array overload, and a null array lists every variable of the
        // instance as NAME=value.
        assertArrayEquals(new String[] { "X=9", "Y=8" }, db.getEnv("psje1", (String[]) null));
        assertArrayEquals(new String[] { "8" }, db.getEnv("psje1", "Y"));
        assertArrayEquals(new String[] { "9", "8" }, db.getEnv("psje1", new String[] { "X", "Y" }));
        db.unsetEnv("psje1", "X");
        assertArrayEquals(new String[] { "Y=8" }, db.getEnv("psje1", (String[]) null));
        assertTrue(failure(() -> db.unsetEnv("psje1", "X")).endsWith("environment variable does not exist"));
        // Setting and unsetting instance variables leaves the database variables as they were.
        assertArrayEquals(new String[] { "B=2", "C=3" }, db.getEnv());
        db.delete();
    }
}
