/*
 * Tests listener and agent control against a daemon running on the local host, using a temporary
 * Oracle home built once for the whole class. The class setup copies the listener and agent tools
 * into that home, writes a listener.ora, starts the daemon, then creates database psl with
 * instances psl1 and psl2 on this node. The tests share that database, home and daemon, and the
 * daemon is stopped after all of them. Listener checks go through ParallelServer's methods, while
 * single-listener and agent operations are sent directly as RemoteCommands to this node.
 */
package oracle.ops.mgmt.database;

import static org.junit.Assert.*;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.operation.StartAgentOperation;
import oracle.ops.mgmt.operation.StartListenerOperation;
import oracle.ops.mgmt.operation.StartListenerResult;
import oracle.ops.mgmt.operation.StopListenerOperation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Listeners and the agent through a running daemon. The database's home is a temporary one
 * holding copies of the stand-in tools; its listener.ora gives instance psl1 two listeners and psl2 one.
 */
public class ParallelServerListenerTest {
    @ClassRule
    public static TemporaryFolder s_tmp = new TemporaryFolder();
    private static DaemonFixture s_daemon;
    private static ParallelServer s_db;
    private static String s_home;
    private static String s_node;

    @BeforeClass
    public static void setUp() throws Exception {
        File home = s_tmp.newFolder("home");
        s_home = home.getPath();
        File bin = new File(home, "bin");
        bin.mkdir();
        // COPY_ATTRIBUTES keeps the source files' attributes on the copies, such as the execute
        // permission, so the daemon can run the tools from the temporary home.
        for (String tool : new String[] { "lsnrctl", "agentctl" })
            Files.copy(new File(System.getenv("ORACLE_HOME"), "bin/" + tool).toPath(), new File(bin, tool).toPath(),
                    StandardCopyOption.COPY_ATTRIBUTES);
        File admin = new File(home, "network/admin");
        admin.mkdirs();
        StringBuilder ora = new StringBuilder();
        String[][] lsnrs = { { "LISTENER_PSL1", "psl1" }, { "LISTENER_PSLX", "psl1" }, { "LISTENER_PSL2", "psl2" } };
        // Each listener gets port 1600 plus its index, so LISTENER_PSLX at index 1 listens on
        // 1601. Its SID_LIST names the instance it serves, which gives psl1 two listeners and psl2
        // one.
        for (int i = 0; i < lsnrs.length; i++)
            ora.append(lsnrs[i][0]).append(" = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 160")
               .append(i).append("))\nSID_LIST_").append(lsnrs[i][0])
               .append(" = (SID_LIST = (SID_DESC = (SID_NAME = ").append(lsnrs[i][1]).append(")))\n");
        Files.write(new File(admin, "listener.ora").toPath(), ora.toString().getBytes("ISO-8859-1"));
        s_daemon = DaemonFixture.start();
        s_node = InetAddress.getLocalHost().getHostName();
        s_db = new ParallelServer("psl");
        s_db.create(s_home);
        s_db.addInstance("psl1", s_node);
        s_db.addInstance("psl2", s_node);
    }

    /**
     * Only the daemon is stopped here; the temporary folders are removed by the class rule.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        s_daemon.stop();
    }

    /** Start, status, reload and stop of the instances' listeners, alone and all together. */
    @Test
    public void listenerJobs() throws Exception {
        assertEquals(Arrays.asList("LISTENER_PSL1", "LISTENER_PSLX"), Arrays.asList(s_db.getListeners("psl1")));
        // -1 means none of the instance's listeners is running, 1 means all are, and 0 (below)
        // means only some are.
        assertEquals(-1, s_db.isListenerRunning("psl1"));
        assertTrue(s_db.startListener("psl2"));
        assertEquals(1, s_db.isListenerRunning("psl2"));
        // With no instance named, the listeners of every instance are started.
        assertTrue(s_db.startListener());
        assertEquals(1, s_db.isListenerRunning("psl1"));
        // Stops one of psl1's two listeners directly on the node, bypassing the database, so psl1
        // is left partly running and reports 0.
        StopListenerOperation stop = new StopListenerOperation("LISTENER_PSLX");
        stop.setOracleHome(s_home);
        new RemoteCommand(s_node, stop).execute();
        assertEquals(0, s_db.isListenerRunning("psl1"));
        // force: LISTENER_PSL1 already running is no failure
        assertTrue(s_db.startListener("psl1", true));
        assertEquals(1, s_db.isListenerRunning("psl1"));
        assertTrue(s_db.reloadListener("psl1") && s_db.reloadListener());
        assertTrue(s_db.stopListener());
        assertEquals(-1, s_db.isListenerRunning("psl2"));
        // Every listener is down by now, so an unforced stop of psl1 must throw. The error text
        // from lsnrctl is kept separately from the exception message.
        try {
            s_db.stopListener("psl1");
            fail();
        } catch (ListenerException e) {
            assertEquals("PRKP-1010 : Failed to stop all the listeners associated with instance psl1 on node"
                    + s_node, e.getMessage());
            assertTrue(e.getErrorMessage().contains("TNS-12541"));
        }
        // force: a listener that is not running is no failure
        assertTrue(s_db.stopListener("psl1", true));
    }

    /** A listener missing from listener.ora fails with lsnrctl's message. */
    @Test
    public void missingListener() throws Exception {
        // LISTENER_NONE has no entry in listener.ora, so lsnrctl refuses to start it.
        RemoteCommand cmd = new RemoteCommand(s_node, new StartListenerOperation("LISTENER_NONE", s_home));
        cmd.execute();
        StartListenerResult result = (StartListenerResult) cmd.getOperationResult();
        // The failure comes back in the result's status and output rather than as an exception.
        assertEquals(1, result.getStatus());
        assertEquals("TNS-01151: Missing listener name, LISTENER_NONE, in LISTENER.ORA", result.getOutput()[0]);
    }

    /**
     * StartAgentOperation runs agentctl start, which leaves the agent's state file; agentctl gets
     * the operation's home as ORACLE_HOME.
     */
    @Test
    public void startAgent() throws Exception {
        RemoteCommand cmd = new RemoteCommand(s_node, new StartAgentOperation(s_home));
        assertTrue(cmd.execute());
        assertEquals(0, cmd.getOperationResult().getStatus());
        File agent = new File(s_home, "state/agent");
        // The agent may write its state file only after the command returns, so this polls up to
        // 50 times at 100 ms, about five seconds.
        for (int i = 0; i < 50 && !agent.exists(); i++)
            Thread.sleep(100);
        assertTrue(agent.exists());
        File home = s_tmp.newFolder("agenthome");
        File tool = new File(home, "bin/agentctl");
        tool.getParentFile().mkdir();
        // This agentctl only records the ORACLE_HOME it was given in a file named seen beside
        // itself. Files.write leaves it without execute permission, so the next call sets it.
        Files.write(tool.toPath(), "#!/bin/sh\necho \"$ORACLE_HOME\" > \"$(dirname \"$0\")/seen\"\n".getBytes("ISO-8859-1"));
        tool.setExecutable(true);
        new RemoteCommand(s_node, new StartAgentOperation(home.getPath())).execute();
        assertEquals(home.getPath(), new String(Files.readAllBytes(new File(home, "bin/seen").toPath())).trim());
    }
}
