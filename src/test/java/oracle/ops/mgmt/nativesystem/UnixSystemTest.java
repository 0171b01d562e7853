/*
 * Calls UnixSystem's copy, move, link, remove and directory methods on paths in a temporary
 * folder. The node is given either as "localnode" or as the name printed by hostname, and both
 * must work. Each call returns a reply string, which is compared with OK on success or checked for
 * a "0|" prefix and rmdir's text on failure. The file system is then checked directly.
 */
package oracle.ops.mgmt.nativesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * UnixSystem's file and directory jobs on the local node, named "localnode" or by its own name.
 */
public class UnixSystemTest
{
    /**
     * The success reply: status 1 followed by the field ":successful".
     */
    private static final String OK = "1|:successful";

    @Rule
    public TemporaryFolder m_tmp = new TemporaryFolder();

    private final UnixSystem m_sys = new UnixSystem();

    private static String localName()
    {
        RuntimeExec exec = new RuntimeExec(new String[] { "hostname" }, null, null);
        exec.runCommand();
        // The first line of hostname's output, trimmed of its line ending, is the name compared
        // against the node argument.
        return exec.getOutput()[0].trim();
    }

    @Test
    public void fileJobs() throws Exception
    {
        String local = localName();
        File a = m_tmp.newFile("a");
        Files.write(a.toPath(), "data".getBytes());
        File b = new File(m_tmp.getRoot(), "b");
        File c = new File(m_tmp.getRoot(), "c");
        Path link = new File(m_tmp.getRoot(), "l").toPath();

        // Source and destination nodes are separate arguments; here "localnode" and the host name
        // both refer to this machine.
        assertEquals(OK, m_sys.copyFile("localnode", a.getPath(), local, b.getPath()));
        assertEquals("data", new String(Files.readAllBytes(b.toPath())));

        assertEquals(OK, m_sys.moveFile(local, b.getPath(), c.getPath()));
        assertFalse(b.exists());
        assertEquals("data", new String(Files.readAllBytes(c.toPath())));

        // The link stores a's path exactly as given, which is why readSymbolicLink returns
        // a.toPath().
        assertEquals(OK, m_sys.linkFile("localnode", a.getPath(), link.toString()));
        assertEquals(a.toPath(), Files.readSymbolicLink(link));

        // Several paths go in one space-separated argument; removing the link leaves its target a
        // in place.
        assertEquals(OK, m_sys.removeFile(local, link + " " + c));
        // NOFOLLOW_LINKS tests the link itself; following it would find a and return true.
        assertFalse(Files.exists(link, java.nio.file.LinkOption.NOFOLLOW_LINKS));
        assertFalse(c.exists());
        assertTrue(a.exists());
    }

    @Test
    public void dirJobs() throws Exception
    {
        String local = localName();
        File top = new File(m_tmp.getRoot(), "d");
        File deep = new File(top, "e/f");

        // The missing intermediate directory e is created along with f.
        assertEquals(OK, m_sys.createDir("localnode", deep.getPath()));
        assertTrue(deep.isDirectory());

        // a non-empty directory stays and the failure carries rmdir's text
        String busy = m_sys.removeDir(local, top.getPath());
        assertTrue(busy, busy.startsWith("0|") && busy.contains("rmdir"));
        assertTrue(deep.isDirectory());

        // rmdir -p also takes the parents that become empty; the non-empty root stops it
        m_tmp.newFile("keep");
        assertEquals(OK, m_sys.removeDir(local, deep.getPath()));
        assertFalse(top.exists());

        // a missing directory fails with the tool's error text
        String missing = m_sys.removeDir("localnode", deep.getPath());
        assertTrue(missing, missing.startsWith("0|") && missing.contains("rmdir")
                   && missing.contains(deep.getPath()));
        // NativeResult reads the "0|" reply as a failed status.
        assertFalse(new NativeResult(missing).getStatus());
    }
}
