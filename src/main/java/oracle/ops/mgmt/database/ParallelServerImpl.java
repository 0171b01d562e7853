/*
 * Runs database and listener administration tools found under a home directory as child processes,
 * and turns their exit codes and printed text into result objects. Each public method builds a
 * command array (for sqlplus, also lines for standard input), usually builds an environment with
 * buildEnvironment, and passes them to runCommand or runListenerCommand, which fill two Vectors
 * with captured text. The captured stderr and stdout pieces are then merged into a String array,
 * and success is judged from the exit code and, for some commands, from scanning that text for
 * error prefixes or tool messages. Both runners are synchronized on the class, so only one child
 * started through them runs at a time. Listener names come from Config and Listener.enumListeners
 * rather than from a process.
 */
package oracle.ops.mgmt.database;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.Listener;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.operation.CheckListenerOperation;
import oracle.ops.mgmt.operation.CheckListenerResult;
import oracle.ops.mgmt.operation.CreateOracleServiceOperation;
import oracle.ops.mgmt.operation.CreateOracleServiceResult;
import oracle.ops.mgmt.operation.DeleteOracleServiceOperation;
import oracle.ops.mgmt.operation.DeleteOracleServiceResult;
import oracle.ops.mgmt.operation.GetListenerOperation;
import oracle.ops.mgmt.operation.GetListenerResult;
import oracle.ops.mgmt.operation.ReloadListenerOperation;
import oracle.ops.mgmt.operation.ReloadListenerResult;
import oracle.ops.mgmt.operation.StartAgentOperation;
import oracle.ops.mgmt.operation.StartAgentResult;
import oracle.ops.mgmt.operation.StartInstanceOperation;
import oracle.ops.mgmt.operation.StartInstanceResult;
import oracle.ops.mgmt.operation.StartListenerOperation;
import oracle.ops.mgmt.operation.StartListenerResult;
import oracle.ops.mgmt.operation.StopInstanceOperation;
import oracle.ops.mgmt.operation.StopInstanceResult;
import oracle.ops.mgmt.operation.StopListenerOperation;
import oracle.ops.mgmt.operation.StopListenerResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
public class ParallelServerImpl {

    /**
     * Read once at class load; used to build tool paths, to end each sqlplus input line, and to
     * join library paths in buildEnvironment.
     */
    public final static String FILE_SEPARATOR = System.getProperty("file.separator"); // $NON-NLS-1$
    public final static String LINE_SEPARATOR = System.getProperty("line.separator"); // $NON-NLS-1$
    public final static String PATH_SEPARATOR = System.getProperty("path.separator");

    private ParallelServerImpl() {
    }

    /**
     * Size of the char buffers in runCommand, so each stdout or stderr Vector entry there is a
     * chunk of at most 1024 chars rather than a line.
     */
    private static final int MAX_STRING = 1024;
    private static final int FAILURE = 1;
    /**
     * Equal to a zero process exit code, which lets checkListener compare the runner's return
     * value directly with SUCCESS.
     */
    private static final int SUCCESS = 0;
    /**
     * Passed to Config together with a null user name and password when listeners are enumerated.
     */
    private static final int AUTH_SIMPLE = 1;

    /**
     * Replaces carriage returns and line feeds with spaces so a user-supplied option string stays
     * on one sqlplus input line and cannot add further commands; null is returned unchanged.
     */
    private static String singleLine(String s) {
        if (s == null)
            return null;
        return s.replace('\r', ' ').replace('\n', ' ');
    }

    /**
     * Starts the command with exactly the given environment, writes the optional input to its
     * stdin, reads stdout to end of stream and then stderr to end of stream, and waits for exit.
     * Returns the exit code, or FAILURE when exec throws; if reading throws or the wait is
     * interrupted, ret keeps its initial 0. A null environ becomes an empty array, and per
     * Runtime.exec a non-null empty array starts the child with no variables instead of inheriting
     * this process's.
     */
    private synchronized static int runCommand(String[] input, String[] command, String[] environ, Vector output, Vector error) {
        Process proc = null;
        int ret = 0;
        Runtime rt = Runtime.getRuntime();
        if (command[0] == null)
            Trace.out("runCommand: null command passed");
        if (environ == null) {
            Trace.out("runCommand: null environ passed");
            environ = new String[0];
        }
        Trace.out("runCommand: environ = ");
        for (int e = 0; e < environ.length; e++) {
            Trace.out(" " + e + ":" + environ[e]);
        }
        Trace.out("runCommand: command = ");
        for (int c = 0; c < command.length; c++) {
            Trace.out(" " + c + ":" + command[c]);
        }
        try {
            proc = rt.exec(command, environ);
        } catch (IOException e) {
            Trace.out("exec exception:" + e.getMessage());
            e.printStackTrace();
            ret = FAILURE;
            return ret;
        }
        try {
            // Each string is written and flushed as given, so callers must end lines themselves;
            // closing stdin afterwards gives the tool end of input, which lets sqlplus finish
            // after its exit line.
            if (input != null) {
                OutputStream outputStream = proc.getOutputStream();
                OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                for (int line = 0; line < input.length; line++) {
                    writer.write(input[line]);
                    Trace.out("runCommand: Input line " + line + " submitted");
                    writer.flush();
                }
                outputStream.close();
            }
            Trace.out("runCommand: submitted input");
            InputStream inputStream = proc.getInputStream();
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            InputStream errorStream = proc.getErrorStream();
            InputStreamReader errorReader = new InputStreamReader(errorStream);
            char[] inpbuf = new char[MAX_STRING];
            char[] errbuf = new char[MAX_STRING];
            int res = 0;
            int i = 0;
            // Stdout is drained fully before stderr is touched. insertElementAt with i++ appends,
            // so chunks stay in read order; for example, 2500 chars could arrive as chunks of
            // 1024, 1024 and 452, though a read may return fewer.
            while (res != -1) {
                Trace.out("runCommand: Before reading process stdout");
                res = inputReader.read(inpbuf, 0, MAX_STRING);
                if (res == -1)
                    break;
                String got = new String(inpbuf, 0, res);
                output.insertElementAt(got, i++);
                Trace.out("runCommand: Output read " + res + " chars: " + got);
            }
            inputStream.close();
            res = 0;
            // Stderr chunks are appended the same way until end of stream; errorReader is always
            // set here.
            while (res != -1) {
                Trace.out("runCommand: before reading process stderr");
                if (errorReader != null)
                    res = errorReader.read(errbuf);
                if (res == -1)
                    break;
                String got = new String(errbuf, 0, res);
                Trace.out("runCommand: Error read " + res + " chars of error: " + got);
                error.addElement(got);
            }
            errorStream.close();
            try {
                Trace.out("runCommand: Waiting for the process");
                // Waiting only after both streams hit end of stream; the exit code becomes the
                // return value.
                ret = proc.waitFor();
                Trace.out("runCommand: process returns " + ret);
            } catch (InterruptedException e) {
                Trace.out("runCommand: interrupted awaiting process");
            }
        } catch (IOException e) {
            Trace.out("runCommand: reading exception:" + e.getMessage());
        }
        // Reached on every path except a failed exec, so the process handle is released after a
        // normal run as well as after a read error.
        proc.destroy();
        return ret;
    }

    /**
     * Same launch and input handling as runCommand, but stdout is read line by line with
     * terminators removed, and reading stops at the first line exactly equal to the lsnrctl
     * success message instead of at end of stream. Stderr is never read here, so the error Vector
     * passed in stays untouched and callers see an empty error array.
     */
    private synchronized static int runListenerCommand(String[] input, String[] command, String[] environ, Vector output, Vector error) {
        Process proc = null;
        int ret = 0;
        Runtime rt = Runtime.getRuntime();
        if (command[0] == null)
            Trace.out("runCommand: null command passed");
        if (environ == null) {
            Trace.out("runCommand: null environ passed");
            environ = new String[0];
        }
        Trace.out("runListenerCommand: environ = ");
        for (int e = 0; e < environ.length; e++) {
            Trace.out(" " + e + ":" + environ[e]);
        }
        Trace.out("runListenerCommand: command = ");
        for (int c = 0; c < command.length; c++) {
            Trace.out(" " + c + ":" + command[c]);
        }
        try {
            proc = rt.exec(command, environ);
        } catch (IOException e) {
            Trace.out("exec exception:" + e.getMessage());
            e.printStackTrace();
            ret = FAILURE;
            return ret;
        }
        try {
            if (input != null) {
                OutputStream outputStream = proc.getOutputStream();
                OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                for (int line = 0; line < input.length; line++) {
                    writer.write(input[line]);
                    Trace.out("runListenerCommand: Input line " + line + " submitted");
                    writer.flush();
                }
                outputStream.close();
            }
            Trace.out("runListenerCommand: submitted input");
            InputStream inputStream = proc.getInputStream();
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader bufferInputReader = new BufferedReader(inputReader);
            String outputLine = null;
            char[] inpbuf = new char[MAX_STRING];
            char[] errbuf = new char[MAX_STRING];
            int res = 0;
            int i = 0;
            while ((outputLine = bufferInputReader.readLine()) != null) {
                output.insertElementAt(outputLine, i++);
                Trace.out("Out put line is: " + outputLine);
                // compareTo returning 0 needs an exact match; a line with leading or trailing text
                // does not end the loop.
                if (outputLine.compareTo("The command completed successfully") == 0) {
                    break;
                }
            }
            inputStream.close();
            try {
                Trace.out("runListenerCommand: Waiting for the process");
                ret = proc.waitFor();
                Trace.out("runListenerCommand: process returns " + ret);
            } catch (InterruptedException e) {
                Trace.out("runListenerCommand: interrupted awaiting process");
            }
        } catch (IOException e) {
            Trace.out("runListenerCommand: reading exception:" + e.getMessage());
        }
        proc.destroy();
        Trace.out("Returning from runListenerCommand");
        return ret;
    }

    /**
     * Returns true when any element contains "ORA-", "MGR-" or "TNS-" anywhere in it; an empty
     * array gives false. Every element must be non-null. For example, a chunk holding "ORA-01034
     * ..." yields true.
     */
    public static boolean containsError(String[] output) {
        for (int i = 0; i < output.length; i++) {
            int ind;
            if ((ind = output[i].indexOf("ORA-")) != -1 || (ind = output[i].indexOf("MGR-")) != -1 || (ind = output[i].indexOf("TNS-")) != -1)
                return true;
        }
        return false;
    }

    /**
     * Keeps, in their original order, only the elements that containsError would flag. A temporary
     * array as long as the input collects matches, then a second array of exactly errCount is
     * filled; for example, 5 entries with 2 matches give a 2-element result.
     */
    private static String[] getSQLPlusError(String[] in) {
        String[] tmpErr = new String[in.length];
        int errCount = 0;
        for (int i = 0; i < in.length; i++) {
            if (in[i].indexOf("ORA-") != -1 || in[i].indexOf("MGR-") != -1 || in[i].indexOf("TNS-") != -1) {
                tmpErr[errCount++] = in[i];
            }
        }
        String[] retErr = new String[errCount];
        for (int i = 0; i < errCount; i++) {
            retErr[i] = tmpErr[i];
        }
        return retErr;
    }

    /**
     * Feeds sqlplus a three-line script: the credentials' connect string, a startup line, then
     * exit. The status starts from the exit code but becomes FAILURE whenever any captured text
     * carries an error prefix, and in that case only the error lines are returned. For example,
     * options "mount" with an existing pfile /x/initA.ora produce "startup mount
     * PFILE=/x/initA.ora".
     */
    public static StartInstanceResult start(StartInstanceOperation op) {
        int status = 0;
        String[] input = new String[3];
        String[] startCmd = new String[1];
        startCmd[0] = op.getOracleHome() + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "sqlplus";
        String userOptions = op.getMountOptions();
        String pfileOption = "";
        String pfile = getPfile(op);
        if (userOptions == null) {
            userOptions = "";
        }
        Trace.out("start options is [" + userOptions + "]");
        // Upper-casing makes a user-given "pfile=" count too, so the looked-up pfile is added only
        // when the caller gave none and that file exists on disk.
        if (userOptions.toUpperCase().indexOf("PFILE=") == -1) {
            // User didn't specify pfile option
            if (pfile != null && (new File(pfile)).exists()) {
                pfileOption = "PFILE=" + pfile;
            }
        }
        Trace.out("start pfileOPtion is [" + pfileOption + "]");
        // The connect string must be the first line sqlplus reads so the startup line runs in that
        // session.
        input[0] = op.getCredentials().getConnectString() + LINE_SEPARATOR;
        input[1] = "startup " + singleLine(userOptions) + " " + singleLine(pfileOption) + LINE_SEPARATOR;
        input[2] = "exit " + LINE_SEPARATOR;
        String[] env = buildEnvironment(op.getEnvironment(), op.getOracleHome());
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(input, startCmd, env, output, error);
        if (ret == 0)
            status = SUCCESS;
        else
            status = FAILURE;
        // Stderr chunks fill indexes 0 to errlen-1 through copyInto and stdout chunks follow, so
        // error text comes first in the result.
        String[] newout = new String[output.size() + error.size()];
        int errlen = error.size();
        if (error.size() > 0)
            error.copyInto(newout);
        for (int j = 0; j < output.size(); j++) {
            newout[errlen + j] = (String) output.elementAt(j);
        }
        // Checked after the exit code, so a zero exit whose text includes, say, "ORA-" still
        // reports FAILURE.
        if (containsError(newout)) {
            status = FAILURE;
            newout = getSQLPlusError(newout);
            Trace.out("start instance failed");
        }
        StartInstanceResult res = new StartInstanceResult(status, newout);
        return res;
    }

    /**
     * Runs agentctl start with ORACLE_HOME as its only environment variable and sets the status
     * from its exit code: 0 gives SUCCESS, anything else FAILURE. An IOException or an interrupted
     * wait also gives FAILURE, while an IllegalThreadStateException leaves the initial SUCCESS.
     * cmdLine1 is only traced; agentCmd is what runs.
     */
    public static StartAgentResult startAgent(StartAgentOperation op) {
        int status = SUCCESS;
        int exitStatus = 1;
        String[] env = new String[1];
        String oracleHome = op.getOracleHome();
        env[0] = "ORACLE_HOME=" + oracleHome;
        String cmdLine1 = oracleHome + File.separator + "bin" + File.separator + "agentctl start";
        String[] agentCmd = new String[] { oracleHome + File.separator + "bin" + File.separator + "agentctl", "start" };
        Trace.out(" startAgent: cmdLine1 " + cmdLine1);
        BufferedInputStream inputStream = null;
        BufferedInputStream errorStream = null;
        BufferedOutputStream outputStream = null;
        String inLine = null;
        Runtime runtime = null;
        Process process = null;
        try {
            runtime = Runtime.getRuntime();
            process = runtime.exec(agentCmd, env);
            // These wrappers are not read from or written to; stdout and stderr are only closed in
            // the finally block.
            inputStream = new BufferedInputStream(process.getInputStream());
            errorStream = new BufferedInputStream(process.getErrorStream());
            outputStream = new BufferedOutputStream(process.getOutputStream());
            if (process != null) {
                Trace.out("\n WAITING for AGENTCTL TO EXIT");
            }
            try {
                Trace.out("\n Trying to get the exitValue of the process");
                exitStatus = process.waitFor();
                Trace.out("\n Exit value from agentctl process = " + exitStatus);
                if (exitStatus == 0) {
                    status = SUCCESS;
                } else {
                    status = FAILURE;
                }
            } catch (java.lang.IllegalThreadStateException itse) {
            } catch (InterruptedException ie) {
                status = FAILURE;
            }
        } catch (IOException ioex) {
            status = FAILURE;
        } finally {
            // When exec failed the streams are still null, and the catch of Throwable absorbs the
            // resulting NullPointerException so the result is still built.
            try {
                inputStream.close();
                errorStream.close();
            } catch (Throwable e) {
            }
        }
        StartAgentResult res = new StartAgentResult(status);
        Trace.out("End of StartAgentCommand on Daemon Side");
        return res;
    }

    /**
     * Asks the platform NativeSystem for the pfile name of this home and instance; the result may
     * be null, and start checks both null and file existence before using it.
     */
    private static String getPfile(StartInstanceOperation op) {
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
        String pfile = nativeSystem.getPfileName(op.getOracleHome(), op.getInstanceName());
        Trace.out("pfile is " + pfile);
        return pfile;
    }

    /**
     * Used only when lsnrctl start exits with 1: true when any line contains TNS-01106 or the
     * success message.
     */
    private static boolean checkListenerStartOutput(String[] output) {
        for (int i = 0; i < output.length; i++) {
            if (output[i].indexOf("TNS-01106") != -1 || output[i].indexOf("The command completed successfully") != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used only when lsnrctl stop exits with 1: true when any element contains TNS-00511 or the
     * success message.
     */
    private static boolean checkListenerStopOutput(String[] output) {
        for (int i = 0; i < output.length; i++) {
            if (output[i].indexOf("TNS-00511") != -1 || output[i].indexOf("The command completed successfully") != -1) {
                return true;
            }
        }
        return false;

    }

    /**
     * Same test as checkListenerStopOutput, used when lsnrctl reload exits with 1.
     */
    private static boolean checkListenerReloadOutput(String[] output) {
        for (int i = 0; i < output.length; i++) {
            if (output[i].indexOf("TNS-00511") != -1 || output[i].indexOf("The command completed successfully") != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors start with a shutdown line carrying the caller's options. The status comes from the
     * exit code and is forced to FAILURE when captured text holds an error prefix, in which case
     * only those lines are returned.
     */
    public static StopInstanceResult stop(StopInstanceOperation op) {
        int status = 0;
        String[] stopCmd = new String[1];
        stopCmd[0] = op.getOracleHome() + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "sqlplus";
        String[] input = new String[3];
        input[0] = op.getCredentials().getConnectString() + LINE_SEPARATOR;
        input[1] = "shutdown " + singleLine(op.getShutdownOptions()) + LINE_SEPARATOR;
        input[2] = "exit " + LINE_SEPARATOR;
        String[] env = buildEnvironment(op.getEnvironment(), op.getOracleHome());
        // Traces every environment entry passed to sqlplus.
        for (int i = 0; i < env.length; i++) {
            Trace.out("ParallelServerImpl: stop env[" + i + "]=" + env[i]);
        }
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(input, stopCmd, env, output, error);

        if (ret == 0)
            status = SUCCESS;
        else
            status = FAILURE;
        // Same layout as in start: stderr chunks first, then stdout chunks.
        String[] newout = new String[output.size() + error.size()];
        Trace.out("ParallelServerImpl: output length " + output.size());
        Trace.out("ParallelServerImpl: error length " + error.size());
        int errlen = error.size();
        if (error.size() > 0)
            error.copyInto(newout);
        Trace.out("ParallelServerImpl: error=" + error.toString());
        Trace.out("ParallelServerImpl: error=" + output.toString());
        for (int j = 0; j < output.size(); j++) {
            newout[errlen + j] = (String) output.elementAt(j);
        }
        if (containsError(newout)) {
            status = FAILURE;
            newout = getSQLPlusError(newout);
            Trace.out("stop instance failed");
        }
        StopInstanceResult res = new StopInstanceResult(status, newout);
        return res;
    }

    /**
     * True when sigStr occurs as a substring of any element; an empty array gives false.
     */
    private static boolean checkListenerStatOutput(String[] output, String sigStr) {
        for (int i = 0; i < output.length; i++) {
            if (output[i].indexOf(sigStr) != -1) {
                Trace.out("checkListenerStatOutput: returning true");
                return true;
            }
        }
        Trace.out("checkListenerStatOutput: returning false");
        return false;
    }

    /**
     * Enumerates the instance's listeners and runs lsnrctl stat for each, tracking whether none or
     * all appear to run. A listener whose stat exits 0 with the success message counts as running;
     * a nonzero exit with the no-listener message counts as not running. runningStatus is 1 when
     * all run, 0 when some do and some don't, and -1 when none do or no listeners were found. For
     * example, three listeners with two running and one absent give 0. status becomes FAILURE if
     * enumeration throws or a stat fails without the no-listener message.
     */
    public static CheckListenerResult checkListener(CheckListenerOperation op) {
        int status = 0;
        String[] listenerNames = null;
        boolean noneStarted = true;
        boolean allStarted = true;
        int runningStatus = -1;
        String userCredentials[] = new String[2];
        userCredentials[0] = null; // userName
        userCredentials[1] = null; // password
        String oracleHome = op.getOracleHome();
        String instanceName = op.getInstanceName();
        int i = 0;
        try {
            Config config = new Config(oracleHome, AUTH_SIMPLE, userCredentials);
            listenerNames = Listener.enumListeners(config, instanceName);
            Trace.out("checkListener: " + listenerNames.length + " listeners are found for inst " + instanceName);
        } catch (Exception e) {
            status = FAILURE;
        }
        // Gathers the full text of listeners whose stat exited 0 but lacked the success message,
        // concatenated with no separator, and returned as the result's error text.
        StringBuffer errorBuffer = new StringBuffer();
        String oraHome = op.getOracleHome();
        String[] env = buildEnvironment(op.getEnvironment(), oraHome);
        // When enumeration threw, listenerNames stays null, i stays 0, and both flags stay true,
        // so the final else yields -1.
        if (listenerNames != null) {
            for (i = 0; i < listenerNames.length; i++) {
                String[] startCmd = new String[3];
                startCmd[0] = oraHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "lsnrctl";
                startCmd[1] = "stat";
                startCmd[2] = listenerNames[i];

                Vector output = new Vector();
                Vector error = new Vector();
                int ret = runCommand(null, startCmd, env, output, error);

                // Filled element by element instead of with copyInto, but the layout is the same:
                // stderr chunks, then stdout chunks.
                String[] newout = new String[output.size() + error.size()];

                int errlen = error.size();
                for (int j = 0; j < errlen; j++) {
                    newout[j] = (String) error.elementAt(j);
                }
                for (int k = 0; k < output.size(); k++) {
                    newout[errlen + k] = (String) output.elementAt(k);
                }
                if (ret == SUCCESS) {
                    Trace.out("checkListener: runCommand was successfull");
                    // Check for the success message in the output.
                    String sigStr = "The command completed successfully";
                    if (checkListenerStatOutput(newout, sigStr)) {
                        noneStarted = false;
                    } else {
                        for (int m = 0; m < newout.length; m++) {
                            errorBuffer.append(newout[m]);
                        }
                        allStarted = false;
                    }
                } else {
                    Trace.out("checkListener: runCommand returns " + ret);
                    // The listener may not be running; look for the
                    // no-listener message in the output.
                    String sigStr = "TNS-12541: TNS:no listener";
                    if (checkListenerStatOutput(newout, sigStr)) {
                        allStarted = false;
                    } else {
                        // Some other error has happened
                        status = FAILURE;
                    }
                }
            }
        }
        // Both flags start true and each listener can only clear one of them. Zero listeners leave
        // both true and reach the last else, giving -1. One running listener matches the first
        // test, giving 1.
        if (i == 1 && allStarted)
            runningStatus = 1;
        else if (!allStarted && !noneStarted)
            runningStatus = 0;
        else if (allStarted && !noneStarted)
            runningStatus = 1;
        else if (noneStarted && !allStarted)
            runningStatus = -1;
        else
            runningStatus = -1;
        CheckListenerResult result = new CheckListenerResult(status, runningStatus, errorBuffer.toString());
        return result;
    }

    /**
     * Runs lsnrctl start for the named listener through runListenerCommand, so the output holds
     * lines up to the success message and the error array is always empty. Only an exit code of
     * exactly 1 can give status 1; even then, with force set and output containing TNS-01106 or
     * the success message, the status is 0. For example, ret 1 with force false gives 1 whatever
     * the output says, and any other exit code gives 0.
     */
    public static StartListenerResult startListener(StartListenerOperation op, boolean force) {
        int status = 0;
        String[] startCmd = new String[3];
        startCmd[0] = op.getOracleHome() + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "lsnrctl";
        startCmd[1] = "start";

        startCmd[2] = op.getListenerName();
        Trace.out("Inside ParallelServerImpl.startListener: listenername= " + startCmd[2]);
        String[] env = buildEnvironment(op.getEnvironment(), op.getOracleHome());
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runListenerCommand(null, startCmd, env, output, error);
        Trace.out("ParallelServerImpl.startListener: Out of runListenerCommand " + ret);

        // Check for message in the output.
        // If ret is 1, check for message. Otherwise return success
        String[] newout = new String[output.size()];
        if (output.size() > 0)
            output.copyInto(newout);
        String[] newerr = new String[error.size()];
        if (error.size() > 0)
            error.copyInto(newerr);
        if (ret == 1) {
            if (checkListenerStartOutput(newout) && force)
                status = 0;
            else
                status = 1;
        } else
            status = 0;
        Trace.out("Status of listener starting " + status);
        StartListenerResult result = new StartListenerResult(status, newout, newerr);
        Trace.out("ParallelServerImpl.startListener :Returning from startListener ");
        return result;
    }

    /**
     * Runs lsnrctl reload through runCommand, so output and error hold raw chunks. With no force
     * flag, an exit code of 1 is turned into status 0 whenever the output shows TNS-00511 or the
     * success message. Any other exit code gives 0.
     */
    public static ReloadListenerResult reloadListener(ReloadListenerOperation op) {
        int status = 0;
        String[] reloadCmd = new String[3];
        reloadCmd[0] = op.getOracleHome() + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "lsnrctl";
        reloadCmd[1] = "reload";

        reloadCmd[2] = op.getListenerName();
        Trace.out("Inside ParallelServerImpl.reloadListener: listenername= " + reloadCmd[2]);
        String[] env = buildEnvironment(op.getEnvironment(), op.getOracleHome());
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(null, reloadCmd, env, output, error);
        Trace.out("ParallelServerImpl.reloadListener: Out of runListenerCommand " + ret);

        String[] newout = new String[output.size()];
        if (output.size() > 0)
            output.copyInto(newout);
        String[] newerr = new String[error.size()];
        if (error.size() > 0)
            error.copyInto(newerr);
        if (ret == 1) {
            if (checkListenerReloadOutput(newout))
                status = 0;
            else
                status = 1;
        } else
            status = 0;
        Trace.out("Status of listener reloading " + status);
        ReloadListenerResult result = new ReloadListenerResult(status, newout, newerr);
        Trace.out("ParallelServerImpl.startListener :Returning from reloadListener ");
        return result;
    }

    /**
     * Runs lsnrctl stop through runCommand and applies the same exit-code-1 rule as startListener,
     * using TNS-00511 or the success message together with force. Any other exit code gives status
     * 0.
     */
    public static StopListenerResult stopListener(StopListenerOperation op, boolean force) {
        int status = 0;
        String[] stopCmd = new String[3];
        stopCmd[0] = op.getOracleHome() + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "lsnrctl";
        stopCmd[1] = "stop";
        stopCmd[2] = op.getListenerName();
        String[] env = buildEnvironment(op.getEnvironment(), op.getOracleHome());
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(null, stopCmd, env, output, error);
        String[] newout = new String[output.size()];
        if (output.size() > 0)
            output.copyInto(newout);
        String[] newerr = new String[error.size()];
        if (error.size() > 0)
            error.copyInto(newerr);

        // Check for message in the output.
        // If ret is 1, check for message. Otherwise return success
        if (ret == 1) {
            if (checkListenerStopOutput(newout) && force)
                status = 0;
            else
                status = 1;
        } else
            status = 0;
        StopListenerResult result = new StopListenerResult(status, newout, newerr);
        return result;
    }

    /**
     * Returns the names Listener.enumListeners gives for the instance, with status 0 when an array
     * came back and 1 when enumeration threw and left the names null. The trace reads element 0
     * inside the try; an empty array makes that throw after listenerNames is already assigned, so
     * the result is status 0 with the empty array.
     */
    public static GetListenerResult getListener(GetListenerOperation op) {
        String oracleHome = op.getOracleHome();
        String instanceName = op.getInstanceName();
        String userCredentials[] = new String[2];
        userCredentials[0] = null; // userName
        userCredentials[1] = null; // password
        String[] listenerNames = null;
        int i = 0;
        try {
            Config config = new Config(oracleHome, AUTH_SIMPLE, userCredentials);
            listenerNames = Listener.enumListeners(config, instanceName);
            Trace.out("The first listener name is " + listenerNames[0] + " " + listenerNames.length);
        }
        catch (Exception e) {
            i = 1;
        }
        int status = -1;
        if (listenerNames != null)
            status = 0;
        else
            status = 1;
        Trace.out("Returning from GetListener");
        return new GetListenerResult(status, listenerNames);
    }

    /**
     * Copies the caller's entries, then appends LD_LIBRARY_PATH and SHLIB_PATH entries with the
     * home's lib directory placed before any current value, plus SystemRoot when the
     * srvm.daemon.systemroot property is set. The array is sized exactly; for example, two caller
     * entries with the property set give five entries, at indexes 0-1, 2, 3 and 4. A null env
     * counts as empty.
     */
    private static String[] buildEnvironment(String[] env, String oraHome) {
        String sysRootVal = System.getProperty("srvm.daemon.systemroot");
        int plus = 2;
        if (sysRootVal != null)
            plus = 3;
        Trace.out("buildEnvironment: oraclehome got is " + oraHome);
        int envSize;
        if (env == null)
            envSize = 0;
        else
            envSize = env.length;
        Trace.out("buildEnvironment: previous env size is " + envSize);
        String[] newEnv = new String[envSize + plus];
        int i = 0;
        // After this loop i equals envSize, the first free slot, and the appended entries use i, i
        // + 1 and i + 2.
        for (i = 0; i < envSize; i++) {
            newEnv[i] = env[i];
            Trace.out("buildEnvironment: built " + newEnv[i]);
        }
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
        // A found value is reported between '|' and '@' in a "Success" reply
        String oldVal = nativeSystem.getEnvironment("LD_LIBRARY_PATH");
        if (oldVal.indexOf("Success") != -1) {
            // For example, a reply "Success|/usr/lib@" gives "/usr/lib" here, so on a system whose
            // path separator is ':' the entry becomes LD_LIBRARY_PATH=<home>/lib:/usr/lib.
            oldVal = oldVal.substring(oldVal.indexOf("|") + 1, oldVal.indexOf("@"));
            newEnv[i] = "LD_LIBRARY_PATH=" + oraHome + FILE_SEPARATOR + "lib" + PATH_SEPARATOR + oldVal;
        } else
            newEnv[i] = "LD_LIBRARY_PATH=" + oraHome + FILE_SEPARATOR + "lib";
        Trace.out("buildEnvironment: built " + newEnv[i]);
        oldVal = nativeSystem.getEnvironment("SHLIB_PATH");
        if (oldVal.indexOf("Success") != -1) {
            oldVal = oldVal.substring(oldVal.indexOf("|") + 1, oldVal.indexOf("@"));
            newEnv[i + 1] = "SHLIB_PATH=" + oraHome + FILE_SEPARATOR + "lib" + PATH_SEPARATOR + oldVal;
        } else
            newEnv[i + 1] = "SHLIB_PATH=" + oraHome + FILE_SEPARATOR + "lib";
        Trace.out("buildEnvironment: built " + newEnv[i + 1]);
        // Only added when plus was set to 3 above, which keeps this slot inside the array.
        if (sysRootVal != null) {
            newEnv[i + 2] = "SystemRoot=" + sysRootVal;
            Trace.out("buildEnvironment: built " + newEnv[i + 2]);
        }
        return newEnv;
    }

    /**
     * Runs oradim -new for the upper-cased SID with start mode "a", choosing between two command
     * forms by checking whether init<sid>.ora exists under the home's database directory. For
     * example, sid "db1" is passed as "DB1". The status comes only from the exit code, with no
     * error-prefix scan, and all captured text is returned, stderr first.
     */
    public static CreateOracleServiceResult createOracleService(CreateOracleServiceOperation op) {
        int status = 0;
        String oracleHome = op.getOracleHome();
        String sidName = op.getSidName();
        String pfileName = null;
        pfileName = oracleHome + FILE_SEPARATOR + "database" + FILE_SEPARATOR + "init" + sidName + ".ora";
        String[] startCmd;
        String oradim = oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "oradim";

        // Check for existence of pfile
        if (!(new File(oracleHome + FILE_SEPARATOR + "database" + FILE_SEPARATOR + "init" + sidName + ".ora")).exists()) {
            startCmd = new String[] { oradim, "-new", "-sid", sidName.toUpperCase(), "-startmode", "a", "-pfile", pfileName };
        } else {
            startCmd = new String[] { oradim, "-new", "-sid", sidName.toUpperCase(), "-startmode", "a" };
        }

        // With a null environment runCommand passes an empty array, so oradim starts with no
        // variables; null input means nothing is written to its stdin.
        String[] env = null;
        String[] input = null;

        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(input, startCmd, env, output, error);
        if (ret == 0)
            status = SUCCESS;
        else
            status = FAILURE;
        String[] newout = new String[output.size() + error.size()];
        int errlen = error.size();
        if (error.size() > 0)
            error.copyInto(newout);
        for (int j = 0; j < output.size(); j++) {
            newout[errlen + j] = (String) output.elementAt(j);
        }
        CreateOracleServiceResult res = new CreateOracleServiceResult(status, newout);
        return res;
    }

    /**
     * Runs oradim -delete for the upper-cased SID with no environment and no input. The status
     * comes only from the exit code, and all captured text is returned, stderr chunks first and
     * then stdout chunks.
     */
    public static DeleteOracleServiceResult deleteOracleService(DeleteOracleServiceOperation op) {
        int status = 0;
        String oracleHome = op.getOracleHome();
        String sidName = op.getSidName();
        String[] startCmd = new String[] { oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR + "oradim", "-delete", "-sid", sidName.toUpperCase() };
        String[] env = null;
        String[] input = null;
        Vector output = new Vector();
        Vector error = new Vector();
        int ret = runCommand(input, startCmd, env, output, error);
        if (ret == 0)
            status = SUCCESS;
        else
            status = FAILURE;
        String[] newout = new String[output.size() + error.size()];
        int errlen = error.size();
        if (error.size() > 0)
            error.copyInto(newout);
        for (int j = 0; j < output.size(); j++) {
            newout[errlen + j] = (String) output.elementAt(j);
        }
        DeleteOracleServiceResult res = new DeleteOracleServiceResult(status, newout);
        return res;
    }
}
