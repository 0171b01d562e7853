package oracle.ops.mgmt.nativesystem;

/**
 * Creates the NativeSystem of the current platform.
 */
public class SystemFactory
{
    public SystemFactory()
    {
    }

    /**
     * Returns a WindowsSystem on Windows and a UnixSystem elsewhere.
     */
    public NativeSystem CreateSystem()
    {
        // The OS group must equal "WINDOWS" exactly; every other group gets the Unix
        // implementation.
        if (DeterminePlatform.getOSGroup().equals("WINDOWS"))
            return new WindowsSystem();
        return new UnixSystem();
    }
}
