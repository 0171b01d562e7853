/*
 * Checks ClusterNodeMap in two ways: in process, against a node list file under ORACLE_HOME, and
 * as a separate JVM running its main with a home that has no clusterware library.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ClusterNodeMap through the stand-in home (ORACLE_HOME, set by the build).
 */
public class ClusterNodeMapTest
{
    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    /** Node numbers map to the names lsnodes -n lists; state/nodes is restored afterwards. */
    @Test
    public void mapsNodeNumbersToNames() throws Exception
    {
        // The node list is read from ORACLE_HOME/state/nodes, one name per line.
        Path nodes = Paths.get(System.getenv("ORACLE_HOME"), "state", "nodes");
        // The old contents are kept so that finally can put them back, or can delete the file if
        // it did not exist before.
        byte[] saved = Files.exists(nodes) ? Files.readAllBytes(nodes) : null;
        Hashtable map;
        try
        {
            Files.createDirectories(nodes.getParent());
            Files.write(nodes, "alpha\nbeta\ngamma\n".getBytes());
            // The map is built inside the try, so the file is restored before any assertion can
            // fail.
            map = new ClusterNodeMap().getMap();
        }
        finally
        {
            if (saved == null)
                Files.delete(nodes);
            else
                Files.write(nodes, saved);
        }
        assertEquals(3, map.size());
        assertEquals("alpha", map.get("1"));
        assertEquals("beta", map.get("2"));
        assertEquals("gamma", map.get("3"));
    }

    /** main with a home lacking lib/libcmdll.so reports PRKC-1000 and lists no nodes. */
    @Test
    public void mainWithoutClusterwarePrintsPrkc1000() throws Exception
    {
        // Finds the directory the compiled classes were loaded from and uses it as the child JVM's
        // classpath.
        String classes = new File(ClusterNodeMap.class.getProtectionDomain()
                                  .getCodeSource().getLocation().toURI()).getPath();
        // English and tracing are set so that the exception text shows up in the child's merged
        // output.
        ProcessBuilder pb = new ProcessBuilder(
            System.getProperty("java.home") + "/bin/java", "-cp", classes,
            "-Duser.language=en", "-DTRACING.ENABLED=true", "-DTRACING.LEVEL=2",
            ClusterNodeMap.class.getName()).redirectErrorStream(true);
        // An empty temporary directory serves as the home, so lib/libcmdll.so is absent.
        pb.environment().put("ORACLE_HOME", m_tmp.getRoot().getPath());
        Process proc = pb.start();
        String out = new String(proc.getInputStream().readAllBytes());
        // main reports the exception but still exits with 0.
        assertEquals(0, proc.waitFor());
        assertTrue(out, out.contains(
            "Recevied an exception PRKC-1000 : No active nodes detected in the cluster"));
        // No "==>" lines means no node was listed.
        assertTrue(out, !out.contains("==>"));
    }
}
