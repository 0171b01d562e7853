package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * A unit of work that a ClusterConfig worker runs. The thread that builds
 * the command owns it and reads its status and result afterwards.
 */
public abstract class Command
{
    protected Thread m_ownerThread;
    protected boolean m_status;
    protected CommandResult m_commandResult;
    protected StatusLogger m_statusLogger;
    protected String m_description;

    /**
     * Records the calling thread as the owner of the command.
     */
    protected Command()
    {
        // The owner is the constructing thread, not the thread that later executes the command, so
        // build the command on the thread that reads its result.
        m_ownerThread = Thread.currentThread();
        m_statusLogger = new StatusLogger();
    }

    /**
     * Performs the command and keeps its result.
     * @return true if the command succeeded
     */
    public abstract boolean execute();

    public void setStatus(boolean status)
    {
        m_status = status;
    }

    public boolean getStatus()
    {
        return m_status;
    }

    public Thread getOwnerThread()
    {
        return m_ownerThread;
    }

    /**
     * Returns the command doing the work: this one, or the wrapped one
     * for a phase wrapper.
     */
    public Command getCommand()
    {
        // PhaseCommand returns the wrapped command here instead.
        return this;
    }

    public CommandResult getCommandResult()
    {
        return m_commandResult;
    }

    public StatusLogger getStatusLogger()
    {
        return m_statusLogger;
    }

    /**
     * Returns the native system that carries out the command's actions.
     */
    protected NativeSystem getNativeSystem()
    {
        // Each call makes a new factory and native system; nothing is kept between steps.
        return new SystemFactory().CreateSystem();
    }

    /**
     * Keeps a native reply as the command's result and logs the step.
     * @param step what was done, for the log
     * @param reply the native reply
     * @return the reply's status
     */
    protected boolean setResult(String step, String reply)
    {
        Trace.out(this + ": " + step + ": reply `" + reply + "'");
        // Each step replaces the result, so after prepare and commit only the commit reply
        // remains. The log keeps a line for both steps.
        m_commandResult = new CommandResult(reply);
        boolean status = m_commandResult.getStatus();
        // The log line reads, for example, "copy a:/x to b:/y: prepare failed: <error text>".
        m_statusLogger.log(this + ": " + step + (status ? " succeeded"
                           : " failed: " + m_commandResult.getErrorString()));
        return status;
    }

    public String toString()
    {
        // m_description stays null unless a subclass sets it; the class name is used then.
        return m_description != null ? m_description : getClass().getName();
    }
}
