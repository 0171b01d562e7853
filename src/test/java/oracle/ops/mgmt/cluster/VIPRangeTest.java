package oracle.ops.mgmt.cluster;

import static org.junit.Assert.*;

import java.io.File;

import oracle.ops.mgmt.daemon.DaemonFixture;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * VIP ranges kept in the repository through a daemon started with gsd.sh. Addresses are in the
 * documentation range 192.0.2.0/24 and the block after it; nothing is sent to them.
 */
public class VIPRangeTest
{
    /**
     * Class C netmask. The stored range reports network type "C" for it.
     */
    private static final String C = "255.255.255.0";
    private static DaemonFixture s_daemon;

    @BeforeClass
    public static void startDaemon() throws Exception
    {
        // One daemon serves the whole class. clear() empties the repository before each test.
        s_daemon = DaemonFixture.start();
    }

    @AfterClass
    public static void stopDaemon() throws Exception
    {
        s_daemon.stop();
        // Deletes the files the fixture made in its temporary directory, which must be empty
        // before it can be deleted.
        for (File f : s_daemon.m_dir.listFiles())
            f.delete();
        s_daemon.m_dir.delete();
    }

    @Before
    public void clear() throws Exception
    {
        // Runs before the first test too, when nothing is stored yet.
        VIPRange.remove();
    }

    private static VIPAddress vip(String last, String netmask) throws Exception
    {
        return new VIPAddress(null, "192.0.2." + last, netmask, null);
    }

    /** Add, read back, take, free, take the next free with getVIP, merge a second range, remove. */
    @Test
    public void rangeLifeCycle() throws Exception
    {
        VIPRange.add(vip("10", C), vip("12", C));
        VIPRangeConfiguration[] ranges = VIPRange.get();
        assertEquals(1, ranges.length);
        assertEquals("C", ranges[0].getNetworkType());
        // Both ends are included: .10 to .12 gives three addresses.
        assertEquals(3, ranges[0].getIPRange().length);
        assertEquals("192.0.2.12", ranges[0].getIPRange()[2].getHostAddress());

        VIPRange.takeVIP(vip("10", C));
        assertFalse(VIPRange.isVIPAvailable(vip("10", C)));
        assertTrue(VIPRange.isVIPAvailable(vip("11", C)));
        // .99 is outside every range, so it counts as unavailable.
        assertFalse(VIPRange.isVIPAvailable(vip("99", C)));
        VIPRange.freeVIP(vip("10", C));
        assertTrue(VIPRange.isVIPAvailable(vip("10", C)));

        // getVIP returns the lowest free address and marks it taken: .10 once it is freed, then
        // .11.
        VIPAddress got = VIPRange.getVIP();
        assertEquals("192.0.2.10", got.getIPAddress().getHostAddress());
        assertEquals(C, got.getNetmask());
        assertFalse(VIPRange.isVIPAvailable(got));
        assertEquals("192.0.2.11", VIPRange.getVIP().getIPAddress().getHostAddress());

        // an overlapping range merges: old entries keep their places and flags, new ones follow
        VIPRange.add(vip("12", C), vip("14", C));
        // .10-.12 merged with .12-.14 gives five entries, with .12 counted once.
        ranges = VIPRange.get();
        assertEquals(1, ranges.length);
        assertEquals(5, ranges[0].getIPRange().length);
        assertEquals("192.0.2.14", ranges[0].getIPRange()[4].getHostAddress());
        // .11 is still taken after the merge.
        assertFalse(VIPRange.isVIPAvailable(vip("11", C)));
        assertTrue(VIPRange.isVIPAvailable(vip("13", C)));

        VIPRange.remove();
        assertNull(VIPRange.get());
    }

    /** A range across the third octet holds every address from its start to its end. */
    @Test
    public void rangeAcrossOctets() throws Exception
    {
        String b = "255.255.0.0";
        VIPRange.add(vip("254", b), new VIPAddress(null, "192.0.3.1", b, null));
        VIPRangeConfiguration[] ranges = VIPRange.get();
        assertEquals(4, ranges[0].getIPRange().length);
        assertEquals("192.0.2.255", ranges[0].getIPRange()[1].getHostAddress());
        assertEquals("192.0.3.0", ranges[0].getIPRange()[2].getHostAddress());
    }

    /** PRKA 2005 (netmasks differ), 2006 (no free VIP left), 2007 (take or free outside every range). */
    @Test
    public void errorsGivePrkaMessages() throws Exception
    {
        assertError("PRKA-2005 : Starting and ending virtual IP addresses of the range have"
                    + " different netmasks", () -> VIPRange.add(vip("20", C), vip("21", "255.255.0.0")));
        // A rejected add stores nothing.
        assertNull(VIPRange.get());

        // A one-address range: the first getVIP uses it up, so the next one must fail with 2006.
        VIPRange.add(vip("30", C), vip("30", C));
        VIPRange.getVIP();
        assertError("PRKA-2006 : No free virtual IP address is left in the configured virtual IP"
                    + " ranges", () -> VIPRange.getVIP());

        String outside = "PRKA-2007 : Virtual IP address is not in any configured virtual IP range";
        // .31 is outside the only stored range, .30 to .30.
        assertError(outside, () -> VIPRange.takeVIP(vip("31", C)));
        assertError(outside, () -> VIPRange.freeVIP(vip("31", C)));
    }

    private interface Call
    {
        void run() throws Exception;
    }

    private static void assertError(String message, Call call) throws Exception
    {
        try
        {
            call.run();
            fail("expected " + message);
        }
        catch (VirtualIPException e)
        {
            // The message is "PRKA-<id> : <text>", compared exactly.
            assertEquals(message, e.getMessage());
        }
    }
}
