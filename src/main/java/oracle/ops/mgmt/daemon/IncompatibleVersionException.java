package oracle.ops.mgmt.daemon;

import oracle.ops.mgmt.cluster.Version;

/**
 * A daemon got an operation built by code of another version; the daemon
 * returns it in the operation's result instead of running the operation.
 */
public class IncompatibleVersionException extends Exception
{
    /**
     * @param daemonVersion version of the daemon that refused the operation
     */
    public IncompatibleVersionException(Version daemonVersion)
    {
        // Only the daemon's version goes into the message; the operation's own version is not
        // recorded.
        super("Operation version is incompatible with daemon version " + daemonVersion);
    }
}
