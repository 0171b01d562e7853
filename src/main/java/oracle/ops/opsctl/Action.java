package oracle.ops.opsctl;

import oracle.ops.mgmt.database.ActionEvent;

/** Event listener of the command-line tool. ParallelServer calls it for each
 *  start/stop event of a node (see ParallelServer.addEventListener).
 */
public interface Action
{
    /** Handles an event
     *  @param ev the event
     */
    public void performEvent(ActionEvent ev);
}
