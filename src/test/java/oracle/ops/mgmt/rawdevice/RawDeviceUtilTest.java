/*
 * Each test drives RawDeviceUtil.main through run, which captures System.out. The repository is a
 * device file in a class-wide temporary folder, named by a srvConfig.loc that setUpClass writes
 * and points srvm.srvconfig.loc at; the old property is restored afterwards. Data is checked by
 * exporting and comparing non-blank, non-comment lines with the input. Messages are compared with
 * texts built from the same bundle.
 */
package oracle.ops.mgmt.rawdevice;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * RawDeviceUtil's options, run through main on a repository file in a temporary folder. The
 * device path is the same for all tests, since DirectoryLocation keeps the first one it reads.
 */
public class RawDeviceUtilTest {
    /**
     * A class rule, so the folder and therefore the device path stay the same for all tests.
     */
    @ClassRule public static TemporaryFolder s_tmp = new TemporaryFolder();
    private static File s_dev;
    private static String s_oldLoc;

    @BeforeClass public static void setUpClass() throws Exception {
        s_dev = new File(s_tmp.getRoot(), "ocr.dat");
        File loc = new File(s_tmp.getRoot(), "srvConfig.loc");
        // Written as a properties line, the srvconfig_loc key that OCRNative's repositoryFile
        // reads.
        write(loc, "srvconfig_loc=" + s_dev + "\n");
        // setProperty returns the previous value, kept for tearDownClass.
        s_oldLoc = System.setProperty("srvm.srvconfig.loc", loc.getPath());
    }

    @AfterClass public static void tearDownClass() {
        // System.setProperty rejects a null value, so an absent old value is restored by clearing.
        if (s_oldLoc == null) System.clearProperty("srvm.srvconfig.loc");
        else System.setProperty("srvm.srvconfig.loc", s_oldLoc);
    }

    /**
     * A zero-length device has no registry header, so every registry call fails as not formatted
     * until -init runs.
     */
    @Before public void emptyDevice() throws Exception { write(s_dev, ""); }

    @Test public void initAndVersion() throws Exception {
        run("-init");
        // After -init, -version prints message 1045 with 9.2.0.0.0.
        assertEquals(msg("1045", "9.2.0.0.0"), run("-version").trim());
        File db = file("a.txt", "db1:/h:N\ndb1.node_list = \"n1\"\ndb1.inst_oracle_sid = (i1)\n");
        File out = new File(s_tmp.getRoot(), "a.out");
        run("-imp", db.getPath());
        run("-init");   // valid: left as it is
        run("-exp", out.getPath());
        // Equal lines show that the second -init kept the imported db1.
        assertEquals(lines(db), lines(out));
        run("-init", "-f");
        run("-exp", out.getPath());
        // With -f the registry is reformatted, so the export is empty.
        assertEquals(0, lines(out).size());
        assertEquals(msg("1045", "9.2.0.0.0"), run("-version").trim());
        // A stray argument x after -init prints 1038 for x, then the help text 1029.
        assertTrue(run("-init", "x").startsWith(msg("1038", "x") + "\n" + msg("1029")));
    }

    @Test public void importExportRoundTrip() throws Exception {
        File in = file("in.txt", "# two databases\n"
            + "db1:/u01/home1:N\ndb1.spfile = /u02/db1/spfile.ora\ndb1.node_list = \"n1,n2\"\n"
            + "db1.inst_oracle_sid = (db11,db12)\ndb1.environ = \"TNS_ADMIN=/u01/net;PATH=/bin:/usr/bin\"\n"
            + "db1.db11.environ = \"ORACLE_SID=db11\"\n"
            + "db2:/u01/home2:N\ndb2.node_list = \"n1\"\ndb2.inst_oracle_sid = (db21)\n");
        File out = new File(s_tmp.getRoot(), "out.txt");
        run("-init");
        run("-imp", in.getPath());
        run("-exp", out.getPath());
        // The "# two databases" line is dropped by lines, so the export must match the input line
        // for line and in order.
        assertEquals(lines(in), lines(out));
    }

    @Test public void convertConfFile() throws Exception {
        // -conv reads the oratab at this fixed system path and a nodes file under the home's state
        // directory; both are saved first and restored in finally.
        Path oratab = Paths.get("/var/opt/oracle/oratab");
        Path nodes = Paths.get(System.getenv("ORACLE_HOME"), "state", "nodes");
        // Records whether the directory was missing, so that finally deletes it only if the test
        // made it.
        boolean madeDir = !Files.isDirectory(oratab.getParent());
        byte[] saved = Files.exists(oratab) ? Files.readAllBytes(oratab) : null;
        byte[] savedNodes = Files.exists(nodes) ? Files.readAllBytes(nodes) : null;
        try {
            Files.createDirectories(oratab.getParent());
            Files.write(oratab, "# test\nother:/h0:N\nDb3:/u01/home3:N\n".getBytes());
            File conf = file("db3.conf", "node_list = 1\nenviron = \"TNS_ADMIN=/net\"\n");
            run("-init");
            run("-conv", conf.getPath());
            File out = new File(s_tmp.getRoot(), "conv.txt");
            new RawDeviceUtil().export(out.getPath());
            String node = new BufferedReader(new InputStreamReader(
                new ProcessBuilder("hostname").start().getInputStream())).readLine().trim();
            // node_list = 1 maps to the local host, as the hostname command prints it, and one
            // instance db31 is expected.
            assertEquals(Arrays.asList("Db3:/u01/home3:N", "Db3.node_list = \"" + node + "\"",
                "Db3.inst_oracle_sid = (db31)", "Db3.environ = \"TNS_ADMIN=/net\""), lines(out));

            // node ranges and instance patterns, over the stand-in's three nodes
            Files.createDirectories(nodes.getParent());
            Files.write(oratab, "fin:/u03/app/fin:N\nhr:/u03/app/hr:N\n".getBytes());
            // The three lines are nodes 1 to 3, the numbers that node_list refers to.
            Files.write(nodes, "n1\nn2\nn3\n".getBytes());
            run("-init", "-f");
            RawDeviceUtil rdu = new RawDeviceUtil();
            rdu.convert(file("fin.conf", "node_list = 1-3\ninst_oracle_sid = (fin_a,fin_b,fin_c)\n"));
            // 1-2,3 covers the same three nodes as 1-3, and the % pattern gives hr1, hr2, hr3: the
            // database name plus each node number.
            rdu.convert(file("hr.conf", "node_list = 1-2,3\ninst_oracle_sid = (%)\n"));
            rdu.export(out.getPath());
            assertEquals(Arrays.asList("fin:/u03/app/fin:N", "fin.node_list = \"n1,n2,n3\"",
                "fin.inst_oracle_sid = (fin_a,fin_b,fin_c)", "hr:/u03/app/hr:N",
                "hr.node_list = \"n1,n2,n3\"", "hr.inst_oracle_sid = (hr1,hr2,hr3)"), lines(out));
            try {
                // The nodes file has only three entries, so a range reaching node 4 fails with
                // PRKC-1022.
                rdu.convert(file("hr.conf", "node_list = 2-4\n"));
                fail("node 4 converted");
            } catch (RawDeviceException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("PRKC-1022"));
            }
        } finally {
            if (savedNodes != null) Files.write(nodes, savedNodes);
            else Files.deleteIfExists(nodes);
            if (saved != null) Files.write(oratab, saved);
            else Files.delete(oratab);
            // Runs after oratab is deleted, so the directory is empty when removed.
            if (madeDir) Files.delete(oratab.getParent());
        }
    }

    @Test public void exportOldFormat() throws Exception {
        // Marks the device with old-format version 9.1.0.0.0, below the registry region.
        new SystemFactory().CreateSystem().writeRawObject(s_dev.getPath(), "9.1.0.0.0", 0, 512);
        Vector insts = new Vector();
        insts.add(new Instance("ora1", "n1", new String[] { "ORACLE_SID=ora1" }));
        insts.add(new Instance("ora2", "n2", null));
        // ora carries an environment, one instance environment and an spfile; hr carries none of
        // these, so both shapes are exported.
        OldRawDeviceConfig old = OldRawDeviceConfig.init();
        old.addConfiguration(new ParallelServerConfig("ora", insts, new String[] { "A=1" },
            "/u01/home9", "/u02/spfile.ora"));
        Vector hr = new Vector();
        hr.add(new Instance("hr1", "n1", null));
        old.addConfiguration(new ParallelServerConfig("hr", hr, null, "/u01/home9"));
        File out = new File(s_tmp.getRoot(), "old.txt");
        run("-expold", out.getPath());
        List<String> got = lines(out);
        // Sorted because the order in which databases are exported is not asserted.
        Collections.sort(got);
        assertEquals(Arrays.asList("hr.inst_oracle_sid = (hr1)", "hr.node_list = \"n1\"", "hr:/u01/home9:N",
            "ora.environ = \"A=1\"", "ora.inst_oracle_sid = (ora1,ora2)", "ora.node_list = \"n1,n2\"",
            "ora.ora1.environ = \"ORACLE_SID=ora1\"", "ora.spfile = /u02/spfile.ora",
            "ora:/u01/home9:N"), got);
        assertTrue(new RawDeviceUtil().isPrevRawExist());   // registry formatted, old data kept
    }

    @Test public void argumentErrors() throws Exception {
        String help = msg("1029");
        // No arguments, -help and -? all print the help text 1029.
        assertTrue(run().startsWith(help));
        assertTrue(run("-help").startsWith(help));
        assertTrue(run("-?").startsWith(help));
        // Each argument error prints its own message first, then the help text.
        assertTrue(run("-foo").startsWith(msg("1039", "-foo") + "\n" + help));
        assertTrue(run("-imp").startsWith(msg("1040", "-imp") + "\n" + help));
        assertTrue(run("-conv", "x.txt").startsWith(msg("1052", "x.txt") + "\n" + help));
        assertTrue(run("-exp", "a", "b").startsWith(msg("1055", "b", "-exp") + "\n" + help));
        assertTrue(run("-version", "a").startsWith(msg("1055", "a", "-version") + "\n" + help));
    }

    private static String msg(String id, Object... args) {
        return RawDeviceUtil.s_msgBundle.getMessage(id, false, args);
    }

    /** Runs main and returns what it printed. */
    private static String run(String... args) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush, so everything main prints is in buf before it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            RawDeviceUtil.main(args);
        } finally {
            System.setOut(out);
        }
        // Turns platform line separators into \n, so expected texts can be written with \n.
        return buf.toString().replace(System.lineSeparator(), "\n");
    }

    private static File file(String name, String text) throws IOException {
        File f = new File(s_tmp.getRoot(), name);
        write(f, text);
        return f;
    }

    private static void write(File f, String text) throws IOException {
        // ISO-8859-1 matches the charset that lines reads back with.
        Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
    }

    /** The file's lines without blanks and comments. */
    private static List<String> lines(File f) throws IOException {
        List<String> l = new ArrayList<String>();
        for (String s : Files.readAllLines(f.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1))
            if (s.trim().length() > 0 && !s.startsWith("#")) l.add(s);
        return l;
    }
}
