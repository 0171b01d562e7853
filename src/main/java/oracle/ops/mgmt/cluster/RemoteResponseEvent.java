package oracle.ops.mgmt.cluster;

import java.awt.AWTEvent;

import oracle.ops.mgmt.command.Command;

/**
 * Event sent to a RemoteResponseListener for one finished command.
 */
public class RemoteResponseEvent extends AWTEvent
{
    /**
     * Transient, so the command is not serialized with the event; after deserialization getCommand
     * returns null.
     */
    private transient Command m_command;

    /**
     * @param source the worker that ran the command
     * @param id event id (2000 for a finished command)
     * @param cmd the finished command
     */
    public RemoteResponseEvent(Object source, int id, Command cmd)
    {
        super(source, id);
        m_command = cmd;
    }

    /**
     * Returns the finished command, with its status and result.
     */
    public Command getCommand()
    {
        return m_command;
    }
}
