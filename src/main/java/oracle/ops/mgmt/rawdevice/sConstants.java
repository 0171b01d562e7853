package oracle.ops.mgmt.rawdevice;

/**
 * Constants of the old (9.0/9.1) raw device format of the configuration
 * repository: the version block at the start of the device and the
 * releases whose format RawDevice can read.
 */
public interface sConstants
{
    /** Offset of the version block on the device */
    public static final int VERSION_OFFSET = 0;

    /** Size of the version block: the version text, then NUL bytes */
    public static final int VERSION_SIZE = 512;

    /** Releases that wrote the old format ("9.0.x.x.x", "9.1.x.x.x") */
    public static final String[] COMPATIBLE_VERSIONS = { "9.0", "9.1" };
}
