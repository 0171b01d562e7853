package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Runs one command to its end: feeds the input lines to its stdin and collects stdout and
 * stderr as lines, along with the exit value.
 */
public class RuntimeExec
{
    private String[] m_cmd;
    private String[] m_input;
    private String[] m_env;
    /**
     * These start empty, not null, so getOutput and getError can be read before or without a run.
     */
    private String[] m_output = new String[0];
    private String[] m_error = new String[0];

    /**
     * @param cmd   the command and its arguments
     * @param input lines for stdin, or null for none
     * @param env   "NAME=value" entries, or null to inherit this process's environment
     */
    public RuntimeExec(String[] cmd, String[] input, String[] env)
    {
        m_cmd = cmd;
        m_input = input;
        m_env = env;
    }

    /**
     * Runs the command and waits for it.
     * @return the exit value, -1 if the command could not be run
     */
    public int runCommand()
    {
        Process proc;
        try
        {
            // With m_env null, the child inherits this process's environment; with an array, it
            // gets exactly those entries.
            proc = Runtime.getRuntime().exec(m_cmd, m_env);
        }
        catch (IOException e)
        {
            Trace.out("RuntimeExec: cannot run " + m_cmd[0] + ": " + e.getMessage());
            // On a failed start, the exception message becomes the only stderr line, and m_output
            // keeps whatever it held before.
            m_error = new String[] { e.getMessage() };
            return -1;
        }

        Vector errLines = new Vector();
        // Both streams are drained on their own threads before stdin is written, so a child that
        // fills a pipe cannot block while input is being fed.
        Thread errReader = startReader(proc.getErrorStream(), errLines, "RuntimeExec stderr");
        Vector outLines = new Vector();
        Thread outReader = startReader(proc.getInputStream(), outLines, "RuntimeExec stdout");

        PrintWriter stdin = new PrintWriter(proc.getOutputStream());
        for (int i = 0; m_input != null && i < m_input.length; i++)
            stdin.println(m_input[i]);
        // Closing stdin signals end of input, so a child reading until EOF can finish; with null
        // input, it is closed at once.
        stdin.close();

        int ret;
        try
        {
            // Joining the readers first ensures every output line is collected before the exit
            // value is taken.
            outReader.join();
            errReader.join();
            ret = proc.waitFor();
        }
        catch (InterruptedException e)
        {
            Trace.out("RuntimeExec: interrupted while waiting for " + m_cmd[0]);
            // On interrupt, the child is killed and -1 is returned; the lines read so far are
            // still kept.
            proc.destroy();
            ret = -1;
        }
        m_output = (String[]) outLines.toArray(new String[outLines.size()]);
        m_error = (String[]) errLines.toArray(new String[errLines.size()]);
        Trace.out("RuntimeExec: " + m_cmd[0] + " returned " + ret);
        return ret;
    }

    /** The stdout lines of the last run. */
    public String[] getOutput()
    {
        return m_output;
    }

    /** The stderr lines of the last run. */
    public String[] getError()
    {
        return m_error;
    }

    /** Starts a thread that reads the stream's lines into lines. */
    private static Thread startReader(final InputStream in, final Vector lines, String name)
    {
        Thread reader = new Thread(new Runnable() {
            public void run() { readLines(in, lines); }
        }, name);
        reader.start();
        return reader;
    }

    private static void readLines(InputStream in, Vector lines)
    {
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null)
                lines.addElement(line);
            reader.close();
        }
        catch (IOException e)
        {
            Trace.out("RuntimeExec: read failed: " + e.getMessage());
        }
    }
}
