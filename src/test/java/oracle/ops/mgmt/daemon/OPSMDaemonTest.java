package oracle.ops.mgmt.daemon;

import static org.junit.Assert.*;

import org.junit.Test;

public class OPSMDaemonTest {
    /** gsd.sh starts the daemon, which prints READY; OPSMDaemonStopper ends its process. */
    @Test
    public void startsAndStops() throws Exception {
        DaemonFixture daemon = DaemonFixture.start();
        assertTrue(daemon.isAlive());
        daemon.stop();
        assertFalse(daemon.isAlive());
    }
}
