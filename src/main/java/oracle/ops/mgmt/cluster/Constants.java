package oracle.ops.mgmt.cluster;

/**
 * interface constants is used to hold all constants used in
 * oracle.ops.mgmt.cluster package
 * 
 */
public interface Constants 
{
 
 /**
  * Node name that stands for the local node.
  */
 public final static String LOCALNODE = "localnode";

/**
 * Constant used for CFS configuration: name of the CFS test file
 */
 public final static String CFSFILENAME = "CFSFileName";
/**
 * This is  the content present in CFSFILENAME
 */
 public final static String CFSFILECONTENT = "This is CFS test file content" ;


/**
 * Variable is used to indicate the existence of Racha
 */
 public final static boolean HAS_RACHA = false;

 /**
 * HA action script path and installed HA action script name
 */
 public final static String HA_ACTIONSCRIPT_PATH = "/var/cluster/caa/script/";

 /**
  * Installed script name, appended to HA_ACTIONSCRIPT_PATH.
  */
 public final static String HA_INSTALLED_ACTIONSCRIPT_NAME = "/bin/racgwrap.sh";

 /**
  *  Constant values for Network type A,B,C
 */
 public final static String NETWORK_TYPE_A = "A";
 public final static String NETWORK_TYPE_B = "B";
 public final static String NETWORK_TYPE_C = "C";
 
 /**
  * These are the default classful masks: 8, 16 and 24 network bits for types A, B and C.
  */
 public final static String NETMASK_TYPE_A = "255.0.0.0";
 public final static String NETMASK_TYPE_B = "255.255.0.0";
 public final static String NETMASK_TYPE_C = "255.255.255.0";

/**
  * Resource type constants *
 */
 public final static int RESTYPE_DATABASE = 100;
 /**
  * Resource type codes run in sequence from 100; a new type should take the next unused value so
  * it does not clash with these.
  */
 public final static int RESTYPE_INSTANCE = 101;
 public final static int RESTYPE_SERVICE = 102;
 public final static int RESTYPE_NODEAPPS = 103;

/**
 * Windows specific Constants
 */
/**
 * Name of the OracleGSDService
 */
  public final static String WINDOWS_SERVICE_NAME = "OracleGSDService";

/**
 * Windows library prefix
 */
  public final static String WINDOWS_LIB_PREFIX = "ora";

/**
 * Name of the exectuable running inside the OracleGSDService
*/
  public final static String DAEMON_EXECTUBALE_NAME = "gsd";

/**
 * Name of the SRVM library
*/
  public final static String FRAMEWORK_LIBRARY_NAME = "srvm";

/**
 * Name of the SRVM OCR library
*/
  public final static String FRAMEWORK_OCR_LIBRARY_NAME = "srvmocr";


 // OCR error code for an invalid format
 public final static int OCR_INVALID_FORMAT =  22;

 
}
