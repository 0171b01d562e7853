package oracle.ops.mgmt.daemon;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import org.junit.Test;

public class OPSMDaemonTest {
    /** gsd.sh starts the daemon, which prints READY; OPSMDaemonStopper ends its process. */
    @Test
    public void startsAndStops() throws Exception {
        DaemonFixture daemon = DaemonFixture.start();
        assertTrue(daemon.isAlive());
        daemon.stop();
        assertFalse(daemon.isAlive());
    }

    /**
     * ClusterCmd starts the daemon on the nodes through the home's gsd.sh (StartOPSMDaemonCommand),
     * with the settings of this JVM's environment (pom.xml), and it joins the cluster.
     */
    @Test
    public void clusterCmdStartsDaemon() throws Exception {
        File loc = new File(System.getenv("SRVM_SRVCONFIG_LOC"));
        File repository = new File(loc.getParentFile(), "ocr-clustercmd.dat");
        // Removing the repository file means the daemon starts on a new, empty repository rather
        // than one left by an earlier run.
        repository.delete();
        // This overwrites the location file named by SRVM_SRVCONFIG_LOC, so every process reading
        // it uses ocr-clustercmd.dat next to it.
        try (FileWriter w = new FileWriter(loc)) {
            w.write("srvconfig_loc=" + repository + "\n");
        }
        GetActiveNodes nodes = GetActiveNodes.create();
        new ClusterCmd().startOPSMDaemonCluster(System.getenv("ORACLE_HOME"));
        assertTrue(nodes.isDaemonRunning(nodes.getNodeName()));
        DaemonFixture.runStopper();
        // The stopper may return before the daemon leaves, so this polls at most 50 × 200 ms = 10
        // s and stops early once no daemon is reported.
        for (int i = 0; i < 50 && nodes.isDaemonRunning(nodes.getNodeName()); i++)
            Thread.sleep(200);
        assertFalse(nodes.isDaemonRunning(nodes.getNodeName()));
    }
}
