package oracle.ops.mgmt.nativesystem;

/**
 * Tells which platform group the JVM runs on.
 */
public class DeterminePlatform
{
    /**
     * Returns "WINDOWS" on Windows and "UNIX" on every other system.
     */
    public static String getOSGroup()
    {
        // The prefix test is case-sensitive; any name not starting exactly with "Windows" counts
        // as UNIX.
        return System.getProperty("os.name", "").startsWith("Windows") ? "WINDOWS" : "UNIX";
    }
}
