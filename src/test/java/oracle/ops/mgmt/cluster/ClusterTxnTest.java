/*
 * Runs ClusterTxn copies and removes on the single active node. Each test begins a transaction in
 * setUp and ends it in tearDown. A test then checks either the committed result, or that a failed
 * prepare phase left the temporary directory as it was.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Two-phase copies and removes through ClusterTxn on the one-node stand-in cluster.
 */
public class ClusterTxnTest
{
    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    private ClusterTxn m_txn;
    private String[] m_nodes;
    private File m_src;

    @Before
    public void setUp() throws Exception
    {
        // Every test needs begin here, and end is paired with it in tearDown, even when the test
        // fails.
        m_txn = ClusterTxn.begin();
        m_nodes = GetActiveNodes.create().getNodeList();
        m_src = m_tmp.newFile("src");
        Files.write(m_src.toPath(), "data".getBytes("UTF-8"));
    }

    @After
    public void tearDown()
    {
        m_txn.end();
    }

    /**
     * Sorting makes the file names of the temporary root comparable to a fixed array.
     */
    private String[] listing()
    {
        String[] names = m_tmp.getRoot().list();
        Arrays.sort(names);
        return names;
    }

    /**
     * A prepare failure has to come out as a plain ClusterException carrying PRKC-1013
     * (TXN_PREPARE_FAIL), not as TransactionException.
     */
    private void expect1013(Exception e)
    {
        assertFalse(e instanceof TransactionException);
        assertTrue(e.getMessage(), e.getMessage().startsWith("PRKC-1013"));
    }

    @Test
    public void copyCommitsOrRollsBack() throws Exception
    {
        File dest = new File(m_tmp.getRoot(), "dest");
        assertTrue(m_txn.copyFileToNodes(m_src.getPath(), m_nodes, dest.getPath()));
        assertEquals("data", new String(Files.readAllBytes(dest.toPath()), "UTF-8"));
        // After a commit, printLastStatus has to report that the commit succeeded.
        assertTrue(m_txn.printLastStatus(), m_txn.printLastStatus().contains("commit succeeded"));

        String missing = new File(m_tmp.getRoot(), "missing").getPath();
        try {
            // The source does not exist, so prepare fails before dest2 is written.
            m_txn.copyFileToNodes(missing, m_nodes, m_tmp.getRoot() + "/dest2");
            fail("a missing source fails the prepare phase");
        } catch (ClusterException e) {
            expect1013(e);
        }
        // Only dest and src remain, which shows that the failed copy created nothing.
        assertArrayEquals(new String[] { "dest", "src" }, listing());
        assertTrue(m_txn.printLastStatus(), m_txn.printLastStatus().contains("undo succeeded"));
    }

    @Test
    public void removeCommitsOrRollsBack() throws Exception
    {
        // Removing src leaves the temporary root empty.
        assertTrue(m_txn.removeFileFromNodes(m_nodes, m_src.getPath()));
        assertEquals(0, listing().length);
        try {
            // The file is already gone, so the second remove fails in the prepare phase.
            m_txn.removeFileFromNodes(m_nodes, m_src.getPath());
            fail("a missing file fails the prepare phase");
        } catch (ClusterException e) {
            expect1013(e);
        }
    }

    /** Results of an earlier ClusterCmd call on this thread must not reach the second phase. */
    @Test
    public void earlierCallsDoNotLeakIntoTransaction() throws Exception
    {
        File dir = new File(m_tmp.getRoot(), "d");
        // A separate ClusterCmd call on the same thread runs before the transaction and creates d.
        new ClusterCmd().createDirCluster(dir.getPath());
        // the same path on the local node: nothing to copy, nothing to commit
        assertTrue(m_txn.copyFileCluster(m_src.getPath()));
        // Only d and src are listed, so the transaction neither copied anything nor acted on the
        // earlier call's result.
        assertArrayEquals(new String[] { "d", "src" }, listing());
    }
}
