/*
 * Runs ClusterCmd against the single active node on local temporary files. Each test checks the
 * effect on disk or the events and errors a call produces. A file job is judged by the files it
 * leaves behind, a listener by the commands it recorded, and a failure by its PRKC id and error
 * text.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ClusterCmd on the one-node stand-in cluster: the file jobs, getEnvironment, the response
 * listeners and a failing command.
 */
public class ClusterCmdTest
{
    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own ClusterCmd
     * with no listeners left over.
     */
    private ClusterCmd m_cmd = new ClusterCmd();

    /**
     * Reads the whole file and decodes it as UTF-8, so the result can be compared with the "data"
     * that was written.
     */
    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** Collects the commands of the events it receives. */
    private static class Events implements RemoteResponseListener
    {
        /**
         * Each entry is the command's text followed by " ok" or " failed", taken from the
         * command's status when the event arrives.
         */
        List<String> m_seen = new ArrayList<String>();

        public void partialDataReceived(RemoteResponseEvent e)
        {
            m_seen.add(e.getCommand() + (e.getCommand().getStatus() ? " ok" : " failed"));
        }
    }

    @Test
    public void fileJobsShowOnDisk() throws Exception
    {
        // With one active node, this name serves as both source and destination node below.
        String node = GetActiveNodes.create().getNodeName();
        File src = m_tmp.newFile("src.txt");
        Files.write(src.toPath(), "data".getBytes("UTF-8"));
        File dir = new File(m_tmp.getRoot(), "d");
        File a = new File(dir, "a"), b = new File(dir, "b"), c = new File(dir, "c");
        File link = new File(dir, "link");

        assertTrue(m_cmd.createDirCluster(dir.getPath()));
        assertTrue(dir.isDirectory());
        // Each step works on the output of the one before: src is copied to a, a to b, b is moved
        // to c, and link points at c.
        m_cmd.copyFileCluster(src.getPath(), a.getPath());
        assertEquals("data", read(a));
        m_cmd.copyFileBetweenNodes(node, a.getPath(), node, b.getPath());
        assertEquals("data", read(b));
        m_cmd.moveFilesOnNode(b.getPath(), c.getPath());
        assertFalse(b.exists());
        assertEquals("data", read(c));
        m_cmd.createSymLinkOnNode(c.getPath(), link.getPath());
        assertEquals(c.toPath(), Files.readSymbolicLink(link.toPath()));
        // The three paths go in as one space-separated string. The empty listing that follows
        // shows that each of them was removed.
        m_cmd.removeFileCluster(a + " " + c + " " + link);
        assertEquals(0, dir.list().length);
        m_cmd.removeDirCluster(dir.getPath());
        assertFalse(dir.exists());
        // None of the jobs may touch the source file outside dir.
        assertTrue(src.exists());
    }

    @Test
    public void getEnvironment() throws Exception
    {
        // The value must match what this JVM sees in its own environment.
        assertEquals(System.getenv("ORACLE_HOME"), m_cmd.getEnvironment("ORACLE_HOME"));
        try {
            // A variable that is not set must raise ClusterException rather than return a value.
            m_cmd.getEnvironment("CLUSTER_CMD_TEST_UNSET");
            fail("an undefined variable has no value");
        } catch (ClusterException e) {
            // expected
        }
    }

    /** Each finished command reaches every registered listener, failed ones too, until removed. */
    @Test
    public void listenersGetOneEventPerCommand() throws Exception
    {
        String node = GetActiveNodes.create().getNodeName();
        File dir = new File(m_tmp.getRoot(), "e");
        // Two listeners let the test show that removing one leaves the other still receiving
        // events.
        Events first = new Events(), second = new Events();
        m_cmd.addRemoteResponseListener(first);
        m_cmd.addRemoteResponseListener(second);
        try {
            m_cmd.createDirInNode(node, dir.getPath());
            m_cmd.removeDirFromNode(node, dir.getPath());
            try {
                // Removing the directory a second time fails, but the test expects this failure to
                // produce an event as well.
                m_cmd.removeDirFromNode(node, dir.getPath());
            } catch (ClusterException e) {
                // the directory is already gone
            }
            // first stops here after three events (create, ok remove, failed remove); second also
            // gets the last create, which makes four.
            m_cmd.removeRemoteResponseListener(first);
            m_cmd.createDirInNode(node, dir.getPath());
        } finally {
            // first was already removed above, so this call removes a listener that is no longer
            // registered, and it must not throw.
            m_cmd.removeRemoteResponseListener(first);
            m_cmd.removeRemoteResponseListener(second);
        }
        assertEquals(3, first.m_seen.size());
        assertTrue(first.m_seen.get(0), first.m_seen.get(0).startsWith("create directory"));
        assertTrue(first.m_seen.get(1), first.m_seen.get(1).endsWith(" ok"));
        assertTrue(first.m_seen.get(2), first.m_seen.get(2).endsWith(" failed"));
        assertEquals(4, second.m_seen.size());
        assertTrue(dir.isDirectory());
    }

    /** A failing command raises ClusterException with its error text; the next call is clean. */
    @Test
    public void failingCommandCarriesItsError() throws Exception
    {
        // The directory was never created, so removing it has to fail.
        File missing = new File(m_tmp.getRoot(), "missing");
        try {
            m_cmd.removeDirCluster(missing.getPath());
            fail("removing a missing directory must fail");
        } catch (ClusterException e) {
            // 1008 is the REMOVE_DIR_FAIL id. getMessage carries the PRKC id, while
            // getErrorMessage carries the command's own error text, which names the path.
            assertTrue(e.getMessage(), e.getMessage().startsWith("PRKC-1008"));
            assertTrue(e.getErrorMessage(), e.getErrorMessage().contains(missing.getPath()));
        }
        File dir = new File(m_tmp.getRoot(), "after");
        // This call succeeds, so the earlier failure leaves no state behind in m_cmd.
        assertTrue(m_cmd.createDirCluster(dir.getPath()));
        assertTrue(dir.isDirectory());
    }
}
