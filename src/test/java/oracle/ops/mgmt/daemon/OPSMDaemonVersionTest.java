/*
 * Builds an OPSMDaemon inside this JVM against an empty repository in a temporary folder and a
 * private group name, then hands it two anonymous operations. The first reports another version
 * and must come back as a DAEMON_ERROR carrying IncompatibleVersionException; the second keeps the
 * Operation default version and must succeed. Both system properties are set before the daemon is
 * constructed. The finally block unexports the daemon, restores the properties for later tests in
 * the same JVM, and deletes the group's state directory.
 */
package oracle.ops.mgmt.daemon;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.rmi.server.UnicastRemoteObject;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A daemon built in this JVM (own group, so it meets no running daemon) refuses an operation
 * of another version and runs one of its own version.
 */
public class OPSMDaemonVersionTest {
    /**
     * Used both as the daemon's group property and as the name of the state directory removed in
     * the finally block.
     */
    private static final String GROUP = "p2dversion";

    @Rule public TemporaryFolder m_tmp = new TemporaryFolder();

    @Test
    public void refusesOtherVersion() throws Exception {
        File loc = m_tmp.newFile("srvConfig.loc");
        try (FileWriter w = new FileWriter(loc)) {
            w.write("srvconfig_loc=" + m_tmp.newFile("ocr.dat") + "\n");
        }
        // setProperty returns the previous value, or null if there was none, and finally uses it
        // to put the old setting back.
        String oldLoc = System.setProperty("srvm.srvconfig.loc", loc.getPath());
        System.setProperty("srvm.daemon.groupname", GROUP);
        OPSMDaemon daemon = new OPSMDaemon();
        try {
            Operation older = new Operation() {
                // Throwing from run means the test passes only if the daemon refuses the operation
                // before running it.
                public OperationResult run() { throw new AssertionError("ran"); }
                public Version getVersion() {
                    return new Version() {
                        public String toString() { return "9.0.1.0.0"; }
                    };
                }
            };
            OperationResult result = daemon.execute(older);
            assertEquals(OperationResult.DAEMON_ERROR, result.getStatus());
            assertTrue(result.getException() instanceof IncompatibleVersionException);
            // The message ends with the daemon's own version, 9.2.0.0.0, which differs from the
            // 9.0.1.0.0 the operation reports.
            assertTrue(result.getErrorMessage().endsWith("daemon version 9.2.0.0.0"));

            // getVersion is not overridden here, so the Operation default version is what the
            // daemon compares.
            Operation same = new Operation() {
                public OperationResult run() { return new OperationResult(OperationResult.SUCCESS); }
            };
            assertEquals(OperationResult.SUCCESS, daemon.execute(same).getStatus());
        } finally {
            // With force set to true, the export is removed even if calls are still in progress,
            // so no later test meets this daemon.
            UnicastRemoteObject.unexportObject(daemon, true);
            System.clearProperty("srvm.daemon.groupname");
            if (oldLoc == null) System.clearProperty("srvm.srvconfig.loc");
            else System.setProperty("srvm.srvconfig.loc", oldLoc);
            File group = new File(System.getenv("ORACLE_HOME"), "state/cluster/" + GROUP);
            // The directory's files go first because File.delete does not remove a directory that
            // still has entries.
            for (File f : group.listFiles()) f.delete();
            group.delete();
        }
    }
}
