/*
 * Creates a database through ParallelServer on the daemon's repository, then runs RawDeviceUtil in
 * a child java process with -init and with -imp. Each run must print the in-use refusal naming the
 * repository file and the local host. Reading the database afterwards shows that neither run wiped
 * the repository.
 */
package oracle.ops.mgmt.rawdevice;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.database.ParallelServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * RawDeviceUtil refuses to initialize or import the repository a running daemon uses (PRKR-1047);
 * it runs in its own JVM, as the program is run.
 */
public class RawDeviceUtilDaemonTest {
    private static DaemonFixture s_daemon;

    @BeforeClass
    public static void setUp() throws Exception {
        s_daemon = DaemonFixture.start();
    }

    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
    }

    private static String run(String... args) throws Exception {
        // The child gets this JVM's srvm.srvconfig.loc, so it resolves the same repository as the
        // daemon; the classpath is relative to the working directory.
        String[] cmd = { "java", "-cp", "target/classes", "-Dfile.encoding=ISO-8859-1",
                         "-Dsrvm.srvconfig.loc=" + System.getProperty("srvm.srvconfig.loc"),
                         RawDeviceUtil.class.getName() };
        // Appends args after the class name, for example { "-imp", path } gives java ...
        // RawDeviceUtil -imp path.
        String[] all = new String[cmd.length + args.length];
        System.arraycopy(cmd, 0, all, 0, cmd.length);
        System.arraycopy(args, 0, all, cmd.length, args.length);
        // Merging stderr into stdout means the message is caught whichever stream prints it.
        Process p = new ProcessBuilder(all).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    @Test
    public void refusedWhileDaemonRuns() throws Exception {
        ParallelServer db = new ParallelServer("rdudb");
        db.create(System.getenv("ORACLE_HOME"));
        File imp = new File(s_daemon.m_dir, "imp.txt");
        // The import file is empty because the refusal must come before its content is read.
        Files.write(imp.toPath(), new byte[0]);
        String inUse = "PRKR-1047 : configuration repository " + new File(s_daemon.m_dir, "ocr.dat")
                       + " is in use by daemon(s) on node(s) " + java.net.InetAddress.getLocalHost().getHostName();
        for (String[] args : new String[][] { { "-init" }, { "-imp", imp.getPath() } }) {
            String out = run(args);
            // The child's full output is the failure message, so a wrong text shows up in the
            // report.
            assertTrue(out, out.contains(inUse));
        }
        assertEquals("rdudb", db.getConfiguration().getName());
    }
}
