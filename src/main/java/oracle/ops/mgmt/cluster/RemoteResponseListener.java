package oracle.ops.mgmt.cluster;

import java.util.EventListener;

/**
 * Receives each command of the registering thread as soon as a worker
 * has run it.
 */
public interface RemoteResponseListener extends EventListener
{
    /**
     * Called once per finished command; the event carries that command.
     */
    void partialDataReceived(RemoteResponseEvent e);
}
