/*
 * Server-side RMI skeleton that turns an incoming call into a method call on an OPSMDaemon object.
 * dispatch checks the interface hash, then picks the method by operation number: it reads any
 * argument, releases the input stream, invokes the server, and writes the return value to the
 * result stream.
 */
package oracle.ops.mgmt.daemon;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import oracle.ops.mgmt.operation.OperationResult;

public final class OPSMDaemon_Skel implements Skeleton {

    /**
     * The array index is the operation number the caller sends, so entries must stay in this
     * order: 0 execute, 1 getCoordinator, 2 getHostName, 3 stopDaemon.
     */
    private static final Operation[] operations = new Operation[] {
        new Operation("oracle.ops.mgmt.operation.OperationResult execute(oracle.ops.mgmt.operation.Operation)"),
        new Operation("java.lang.String getCoordinator()"),
        new Operation("java.lang.String getHostName()"),
        new Operation("void stopDaemon()")
    };
    
    /**
     * Must equal the hash the calling stub sends; any other value is rejected before the server
     * object is touched.
     */
    private static final long interfaceHash = -5909324036630365075L;

    public Operation[] getOperations() {
        // A copy is returned so callers cannot rearrange the shared table.
        return (Operation[])operations.clone();
    }

    public void dispatch(Remote remote, RemoteCall remoteCall, int operationID, long hash)
        throws Exception
    {
        if (hash != interfaceHash)
            throw new SkeletonMismatchException("interface hash mismatch");
        
        OPSMDaemon server = (OPSMDaemon) remote;
        switch (operationID) {
        case 0: 
            {
                oracle.ops.mgmt.operation.Operation op;
                try {
                    // Only execute takes an argument; both read failures become
                    // UnmarshalException, and the finally releases the input stream whether or not
                    // the read succeeds.
                    ObjectInput in = remoteCall.getInputStream();
                    op = (oracle.ops.mgmt.operation.Operation) in.readObject();
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    remoteCall.releaseInputStream();
                }
                // Exceptions thrown by the server method leave dispatch unchanged, passing to its
                // caller.
                OperationResult $result = server.execute(op);
                try {
                    // Passing true marks a normal return before the result object is written.
                    ObjectOutput  out = remoteCall.getResultStream(true);
                    out.writeObject($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
        
        case 1: 
            {
                // No-argument methods release the input stream before invoking the server.
                remoteCall.releaseInputStream();
                String $result = server.getCoordinator();
                try {
                    ObjectOutput  out = remoteCall.getResultStream(true);
                    out.writeObject($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
        
        case 2: 
            {
                remoteCall.releaseInputStream();
                String $result = server.getHostName();
                try {
                    ObjectOutput  out = remoteCall.getResultStream(true);
                    out.writeObject($result);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
        
        case 3: 
            {
                remoteCall.releaseInputStream();
                server.stopDaemon();
                try {
                    // The result stream is still opened for a void method so a normal-return reply
                    // is sent, with no value after it.
                    ObjectOutput out = remoteCall.getResultStream(true);
                    // void return, marshal nothing
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
        
            
        default:
            // An operation number outside 0 to 3 is rejected as an unmarshalling error.
            throw new UnmarshalException("invalid method number");
        }
    }
}
