package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.daemon.OPSMDaemonI;
import oracle.ops.mgmt.daemon.OPSMDaemonResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.resources.PrknMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Unix implementation of NativeSystem, in Java. File and directory operations run the
 * sUnixCommands through the shell, on the local node ("localnode" or its own name) or through
 * rsh on another node; the clusterware calls run the group-services tool
 * $ORACLE_HOME/bin/clusterstate, whose first output line is the result string.
 */
public class UnixSystem extends NativeSystem implements sUnixCommands, Constants
{
    /**
     * ISO-8859-1 maps every byte value 0-255 to the char of the same value and back, so a raw
     * buffer survives the string round trip byte for byte.
     */
    private static final String ISO_8859_1 = "ISO-8859-1";
    private static final String SUCCESS = "1|:successful";
    private static final String CLUSTER_TOOL = "clusterstate";

    private static MessageBundle s_prkcMsgBundle = MessageBundle.getMessageBundle("Prkc");
    /**
     * Filled once by localNodeName under the class lock and kept for the life of the class, even
     * when hostname printed nothing.
     */
    private static String s_localNode;

    /**
     * UnixSystem needs no native library.
     */
    public UnixSystem()
    {
        super(null);
    }

    /** Always true: nothing needs loading. */
    public boolean isLibraryLoaded()
    {
        return true;
    }

    /**
     * Returns "1|value@Success", or a failure naming the undefined variable.
     */
    public String getEnvironment(String name)
    {
        String value = System.getenv(name);
        if (value == null)
        {
            Object[] args = { name };
            // A missing variable gives "0|" and message 1015 of the Prkp bundle naming it; a
            // variable set to an empty value still succeeds.
            return "0|" + MessageBundle.getMessageBundle("Prkp").getMessage("1015", true, args);
        }
        // Example: a value /u01/app gives "1|/u01/app@Success"; an @ or | inside the value is not
        // escaped.
        return "1|" + value + "@Success";
    }

    /** A Java process cannot change its user id: always -1. */
    public int setuid(int remoteName)
    {
        Trace.out("UnixSystem.setuid: not available to a Java process");
        return -1;
    }

    /** The owner uid of a local file, -1 if it cannot be read. */
    public int getFileOwnerUID(String remoteName)
    {
        try
        {
            // "unix:uid" needs the unix attribute view; where it is missing the call throws and -1
            // comes back, the same as for an unreadable file.
            return ((Integer) Files.getAttribute(Paths.get(remoteName), "unix:uid")).intValue();
        }
        catch (Exception e)
        {
            Trace.out("UnixSystem.getFileOwnerUID: " + e);
            return -1;
        }
    }

    public String copyFile(String sourceNode, String sourceFiles,
                           String destNode, String destFiles)
    {
        Trace.out("UnixSystem.copyFile " + sourceNode + ":" + sourceFiles + " to "
                  + destNode + ":" + destFiles);
        // cp is used only when both ends are local; otherwise rcp runs from this node with
        // node:path for each remote end, including copies between two other nodes.
        if (isLocal(sourceNode) && isLocal(destNode))
            return run(LOCALNODE, CP + " " + sourceFiles + " " + destFiles);
        return run(LOCALNODE, RCP + " " + remotePath(sourceNode, sourceFiles) + " "
                   + remotePath(destNode, destFiles));
    }

    public String moveFile(String sourceNode, String sourceFiles, String destFiles)
    {
        // Paths go into the shell command line as they are, so the shell expands wildcards in them
        // and splits them at spaces; the same holds for every command run here.
        return run(sourceNode, MV + " " + sourceFiles + " " + destFiles);
    }

    public String linkFile(String sourceNode, String sourceFiles, String destFiles)
    {
        return run(sourceNode, LN + " " + sourceFiles + " " + destFiles);
    }

    public String removeFile(String destNode, String destfiles)
    {
        return run(destNode, RM + " " + destfiles);
    }

    public String createDir(String node, String dir)
    {
        return run(node, MKDIR + " " + dir);
    }

    public String createDirRecurse(String node, String dir)
    {
        // Runs the same MKDIR command as createDir.
        return run(node, MKDIR + " " + dir);
    }

    /**
     * Removes the directory and its parents that become empty; succeeds once the directory
     * itself is gone, though a non-empty parent stops rmdir -p.
     */
    public String removeDir(String node, String dir)
    {
        // When dir is no directory, exec makes RMDIR's own failure the result; otherwise a failing
        // RMDIR still counts as success if dir no longer exists afterwards.
        return run(node, "test -d " + dir + " || exec " + RMDIR + " " + dir + "; " + RMDIR + " " + dir + " || test ! -d " + dir);
    }

    public String removeDirRecurse(String node, String dir)
    {
        return run(node, RMDIRRECURSE + " " + dir);
    }

    /**
     * Copies the files listed in listFile (one absolute path a line) to the same paths on the
     * node, by tar through rsh; the local node already holds them.
     */
    public String copyFilesByTar(String node, String listFile)
    {
        // Nothing runs for the local node; the result is SUCCESS at once.
        if (isLocal(node))
            return SUCCESS;
        // tar on this node reads the file names from listFile; extracting from / on the node puts
        // them at the same absolute paths, and p keeps their permissions.
        return run(LOCALNODE, "tar cf - -T " + listFile + " | " + RSHPIPE + node
                   + " \"cd / && tar xpf -\"");
    }

    // NT services and registry: Windows only

    public String startService(String serviceName, String nodeName)
    {
        return notSupported("Starting services");
    }

    public String stopService(String serviceName, String nodeName)
    {
        return notSupported("Stopping services");
    }

    public String deleteService(String serviceName, String nodeName)
    {
        return notSupported("Deleting services");
    }

    public String createService(String serviceName, String exeLocation,
                                int startType, String nodeName)
    {
        return notSupported("Creating services");
    }

    public String createServiceDep(String serviceName, String[] dependencyList,
                                   String nodeName)
    {
        return notSupported("Creating service dependencies");
    }

    /**
     * Runs <oracleHome>/bin/gsd.sh on the node and waits until it prints READY; the daemon is
     * left running and its further output is read and dropped.
     */
    public String startDaemon(String nodeName, String oracleHomeName)
    {
        String script = oracleHomeName + "/bin/" + OPSMDaemonI.START_SCRIPT_NAME;
        Trace.out("UnixSystem.startDaemon: running " + script + " on " + nodeName);
        try
        {
            // Error output is merged into the one stream read below, so the script cannot stall on
            // a full error pipe and its messages reach the failure text.
            Process proc = new ProcessBuilder(onNode(nodeName, script))
                .redirectErrorStream(true).start();
            // The script sees end of input at once instead of waiting for input that never comes.
            proc.getOutputStream().close();
            final BufferedReader reader =
                new BufferedReader(new InputStreamReader(proc.getInputStream()));
            StringBuffer output = new StringBuffer();
            String line;
            // There is no timeout: this blocks until READY or the end of the script's output.
            while ((line = reader.readLine()) != null)
            {
                if (line.trim().equals(OPSMDaemonI.DAEMON_READY_STRING))
                {
                    // After return nobody else reads the merged output; this thread keeps draining
                    // it so the daemon never blocks on a full pipe, and as a daemon thread it does
                    // not keep the JVM alive.
                    Thread drain = new Thread(new Runnable() {
                        public void run()
                        {
                            try
                            {
                                while (reader.readLine() != null)
                                    ;
                            }
                            catch (IOException e)
                            {
                            }
                        }
                    }, "daemon output");
                    drain.setDaemon(true);
                    drain.start();
                    Trace.out("UnixSystem.startDaemon: daemon is ready on " + nodeName);
                    return SUCCESS;
                }
                // Lines before READY are kept, joined by spaces, for the failure message.
                output.append(line).append(' ');
            }
            // Output ended without READY: message 1017 plus everything printed so far.
            return "0|" + s_prkcMsgBundle.getMessage("1017", true) + ": " + output.toString().trim();
        }
        catch (IOException e)
        {
            return "0|" + s_prkcMsgBundle.getMessage("1017", true) + ": " + e.getMessage();
        }
    }

    /**
     * Runs <oracleHome>/bin/lsnrctl start <listenerName> on the node; a listener that is
     * already up (TNS-01106) counts as started.
     */
    public String startListener(String nodeName, String listenerName,
                                String oracleHome, String oracleHomeName)
    {
        RuntimeExec exec = new RuntimeExec(
            onNode(nodeName, oracleHome + "/bin/lsnrctl start " + listenerName), null, null);
        int ret = exec.runCommand();
        // Output and error are joined so TNS-01106 is found in either stream.
        String text = join(exec.getOutput()) + join(exec.getError());
        // A listener that is already running counts as started even with a nonzero exit.
        if (ret == 0 || text.indexOf("TNS-01106") != -1)
            return SUCCESS;
        return "0|" + text.trim();
    }

    public String regCreateKey(String nodeName, String key, String subkey)
    {
        return notSupported("The registry");
    }

    public String regDeleteKey(String nodeName, String key, String deleteKey)
    {
        return notSupported("The registry");
    }

    public String regSetValue(String nodeName, String key, String value, String data)
    {
        return notSupported("The registry");
    }

    public String regDeleteValue(String nodeName, String key, String value)
    {
        return notSupported("The registry");
    }

    public String regGetData(String nodeName, String key, String value)
    {
        return notSupported("The registry");
    }

    // Clusterware, through the group-services tool

    /**
     * Joins this process to the daemon group (srvm.daemon.groupname, default "opsm") for the
     * local node; the result carries the node name.
     */
    public OPSMDaemonResult initializeDaemon(String name)
    {
        // The tool gets the group name, this JVM's pid and the given name; pollCluster passes the
        // same pid later.
        OPSMDaemonResult result = new OPSMDaemonResult(clusterTool(new String[] {
            "join", groupName(), String.valueOf(ProcessHandle.current().pid()), name }));
        // On success the first result field is taken as the node name; on failure REG_CW_FAIL,
        // parsed as a number, becomes the error code.
        if (result.getStatus())
            result.setNodeName(result.m_resultString[0]);
        else
            result.setOPSMErrCode(Integer.parseInt(PrknMsgID.REG_CW_FAIL));
        return result;
    }

    public String initializeClusterThread()
    {
        // Same "init" call as initializeCluster and initializeClusterWare.
        return clusterTool(new String[] { "init" });
    }

    /** The result carries the coordinator: the first listed node whose daemon is up. */
    public OPSMDaemonResult checkCoordinator()
    {
        OPSMDaemonResult result =
            new OPSMDaemonResult(clusterTool(new String[] { "coordinator", groupName() }));
        if (result.getStatus())
            result.setNodeName(result.m_resultString[0]);
        return result;
    }

    /** Fails once this process is no longer the group member of its node. */
    public String pollCluster()
    {
        return clusterTool(new String[] {
            "poll", groupName(), String.valueOf(ProcessHandle.current().pid()) });
    }

    public String initializeCluster()
    {
        return clusterTool(new String[] { "init" });
    }

    public String initializeClusterWare()
    {
        return clusterTool(new String[] { "init" });
    }

    public String getActiveNodeList()
    {
        return clusterTool(new String[] { "nodes" });
    }

    public String getNodeName()
    {
        return clusterTool(new String[] { "local" });
    }

    /** "1|..." if either argument names an instance that is up. */
    public String checkInstance(String instance, String machine)
    {
        return clusterTool(new String[] { "instance", instance, machine });
    }

    /** "1|..." if an instance of the database of group dbId ("DB" + name) is up. */
    public String checkOPS(String dbId)
    {
        return clusterTool(new String[] { "database", dbId });
    }

    public String getLiveDaemon()
    {
        return clusterTool(new String[] { "live", groupName() });
    }

    // Raw objects: the configuration device is a plain file here; the buffer string holds one
    // byte per char (ISO-8859-1)

    public String validateRawDevice(String rawDev)
    {
        File device = new File(rawDev);
        // isFile rules out directories; the file must be both readable and writable by this
        // process.
        if (device.isFile() && device.canRead() && device.canWrite())
            return SUCCESS;
        Object[] args = { rawDev };
        return "0|" + MessageBundle.getMessageBundle("Prkr").getMessage("1028", true, args);
    }

    /**
     * Returns "1|data": up to size bytes from offset, fewer at the end of the file.
     */
    public String readRawObject(String rawDev, int offset, int size)
    {
        try
        {
            RandomAccessFile device = new RandomAccessFile(rawDev, "r");
            // A negative size throws NegativeArraySizeException, which the IOException handler
            // does not catch; a negative offset makes seek fail and gives "0|".
            byte[] data = new byte[size];
            int count = 0;
            int got;
            device.seek(offset);
            // read may return fewer bytes than asked, so this loops until size bytes or end of
            // file. Example: size 512 with 200 bytes left after offset returns "1|" and 200 chars.
            while (count < size && (got = device.read(data, count, size - count)) > 0)
                count += got;
            device.close();
            // One char per byte, so the string length equals the byte count.
            return "1|" + new String(data, 0, count, ISO_8859_1);
        }
        catch (IOException e)
        {
            return "0|" + rawDev + ": " + e.getMessage();
        }
    }

    /**
     * Writes size bytes at offset: the buffer, cut or padded with zero bytes to size.
     * Returns "1|size".
     */
    public String writeRawObject(String rawDev, String buffer, int offset, int size)
    {
        try
        {
            // Zero-filled, so a short buffer is padded: buffer "abc" with size 8 writes abc and
            // five zero bytes; a longer buffer is cut at size.
            byte[] data = new byte[size];
            // Only chars 0-255 map to one byte each.
            byte[] bytes = buffer.getBytes(ISO_8859_1);
            System.arraycopy(bytes, 0, data, 0, Math.min(bytes.length, size));
            RandomAccessFile device = new RandomAccessFile(rawDev, "rw");
            device.seek(offset);
            // Writing past the end of the file extends it.
            device.write(data);
            device.close();
            // Reports size, not the buffer's length.
            return "1|" + size;
        }
        catch (IOException e)
        {
            return "0|" + rawDev + ": " + e.getMessage();
        }
    }

    /**
     * Writes a test file next to pathName and checks that every node reads it back.
     */
    public String isShared(String pathName, String[] nodeList)
    {
        // The test file lives in pathName's parent directory; making the path absolute first keeps
        // a bare file name from having a null parent.
        File testFile = new File(new File(pathName).getAbsoluteFile().getParentFile(), CFSFILENAME);
        boolean shared = true;
        try
        {
            FileWriter writer = new FileWriter(testFile);
            writer.write(CFSFILECONTENT + "\n");
            writer.close();
            // Stops at the first node that fails; an empty node list leaves shared true after only
            // the local write.
            for (int i = 0; shared && i < nodeList.length; i++)
            {
                RuntimeExec exec = new RuntimeExec(
                    onNode(nodeList[i], CAT + " " + testFile.getPath()), null, null);
                // A node passes only if the command exits 0 and its first output line equals the
                // content exactly.
                shared = exec.runCommand() == 0 && exec.getOutput().length > 0
                    && exec.getOutput()[0].equals(CFSFILECONTENT);
            }
        }
        catch (IOException e)
        {
            Trace.out("UnixSystem.isShared: " + e);
            shared = false;
        }
        // Removed whether or not the check passed, also after a write failure.
        testFile.delete();
        return shared ? "1|:successful" : "0|:failed";
    }

    /** <oh>/dbs/init<instName>.ora */
    public String getPfileName(String oh, String instName)
    {
        return oh + File.separator + "dbs" + File.separator + "init" + instName + ".ora";
    }

    // Helpers

    private static String groupName()
    {
        // The system property srvm.daemon.groupname overrides the default "opsm".
        return System.getProperty("srvm.daemon.groupname", "opsm");
    }

    private static String notSupported(String what)
    {
        return "0|" + what + " is not supported on this platform";
    }

    /** The local node name: the output of hostname, read once. */
    private static synchronized String localNodeName()
    {
        // Synchronized so hostname runs at most once; its result, even an empty one, is never
        // replaced.
        if (s_localNode == null)
        {
            RuntimeExec exec = new RuntimeExec(new String[] { "hostname" }, null, null);
            exec.runCommand();
            s_localNode = exec.getOutput().length > 0 ? exec.getOutput()[0].trim() : "";
        }
        return s_localNode;
    }

    private static boolean isLocal(String node)
    {
        // LOCALNODE is tested first, so that name never runs hostname.
        return LOCALNODE.equals(node) || localNodeName().equals(node);
    }

    private static String remotePath(String node, String path)
    {
        return isLocal(node) ? path : node + ":" + path;
    }

    /** The command that runs the shell command line on the node. */
    private static String[] onNode(String node, String cmdLine)
    {
        // Locally the line runs under sh -c, so pipes, ;, || and redirections work.
        if (isLocal(node))
            return new String[] { SH, "-c", cmdLine };
        // RSH is split at single spaces into program and options; the node and the whole command
        // line follow as two more arguments, and the remote shell parses the line.
        String[] rsh = RSH.split(" ");
        String[] cmd = new String[rsh.length + 2];
        System.arraycopy(rsh, 0, cmd, 0, rsh.length);
        cmd[rsh.length] = node;
        cmd[rsh.length + 1] = cmdLine;
        return cmd;
    }

    /** Runs the command line on the node: "1|:successful", or "0|" and its messages. */
    private static String run(String node, String cmdLine)
    {
        Trace.out("UnixSystem: on " + node + ": " + cmdLine);
        RuntimeExec exec = new RuntimeExec(onNode(node, cmdLine), null, null);
        // Success rests on the exit status alone.
        if (exec.runCommand() == 0)
            return SUCCESS;
        // Error output is reported when there is any, standard output otherwise.
        String text = join(exec.getError());
        return "0|" + (text.length() > 0 ? text : join(exec.getOutput())).trim();
    }

    /** Runs the group-services tool; its first output line is the result string. */
    private static String clusterTool(String[] args)
    {
        String oh = System.getenv("ORACLE_HOME");
        String failure = "0|" + s_prkcMsgBundle.getMessage("1021", true);
        // Without ORACLE_HOME nothing runs; the failure is message 1021 alone.
        if (oh == null)
            return failure;
        String[] cmd = new String[args.length + 1];
        cmd[0] = oh + File.separator + "bin" + File.separator + CLUSTER_TOOL;
        System.arraycopy(args, 0, cmd, 1, args.length);
        RuntimeExec exec = new RuntimeExec(cmd, null, null);
        // The exit status is ignored: any first output line is returned as the result, even from a
        // failing tool.
        exec.runCommand();
        if (exec.getOutput().length > 0)
        {
            Trace.out("UnixSystem: " + CLUSTER_TOOL + " " + args[0] + " -> " + exec.getOutput()[0]);
            return exec.getOutput()[0];
        }
        // No output at all: message 1021 plus the error output.
        return failure + ": " + join(exec.getError()).trim();
    }

    private static String join(String[] lines)
    {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < lines.length; i++)
            text.append(lines[i]).append(' ');
        return text.toString();
    }
}
