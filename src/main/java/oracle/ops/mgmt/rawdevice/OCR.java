package oracle.ops.mgmt.rawdevice;

import java.util.Vector;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.OCRNative;
import oracle.ops.mgmt.nativesystem.sQueryCluster;
import oracle.ops.mgmt.trace.Trace;

/**
  * This class acts as glue between Java and the native OCR code.
  */
public class OCR implements Constants
{
  public static boolean s_bOCRDllLoaded = false;
  private boolean m_bIsInitialized = false;
  private int m_ocrError;
  private static boolean s_bIsCluster;

  /**
    * Constructor - initialize OCR, installing it if the native
    * initialization reports an invalid format.
    */
  public OCR() throws OCRException
  {
    OCRResult result;

    sQueryCluster oQueryCluster = new sQueryCluster();
    // The cluster check runs on every construction, but the library load below is attempted at
    // most until it succeeds once, since s_bOCRDllLoaded is static.
    s_bIsCluster = oQueryCluster.isCluster();

    String srvmocrLibName = null;
    if ( (DeterminePlatform.getOSGroup()).equals("WINDOWS") )
         srvmocrLibName = "orasrvmocr";
    else
         srvmocrLibName = "srvmocr";

    // On a non-cluster node no load is attempted, and a failed load only leaves the flag false;
    // construction still goes on to the native calls.
    if ((!s_bOCRDllLoaded) && (s_bIsCluster))
    {
      try
      {
        Trace.out("Going to load the ocr library" + srvmocrLibName);
        // Maps through the platform naming rule, e.g. "srvmocr" becomes libsrvmocr.so on Linux and
        // "orasrvmocr" becomes orasrvmocr.dll on Windows.
        System.loadLibrary(srvmocrLibName);
        s_bOCRDllLoaded = true;
      }

      catch (UnsatisfiedLinkError e)
      {
          Trace.out("UnsatisfiedLinkError caught, couldnt load library " + srvmocrLibName);
          s_bOCRDllLoaded = false;
      }

      catch (Exception e)
      {
          Trace.out("Exception caught, couldnt load library " + srvmocrLibName);
          s_bOCRDllLoaded = false;
      }
    }
    if (s_bOCRDllLoaded)
      Trace.out("loaded ocr libraries");

    // The debug flag is copied from Trace into the result so the native side follows the same
    // tracing setting.
    result = new OCRResult();
    if (Trace.isNativeDebug())
    {
      result.setNativeDebugFlag(true);
    }
    else
    {
      result.setNativeDebugFlag(false);
    }
    
      Trace.out("in OCR constructor");


    Trace.out("Initializing OCR: NEW");

    OCRNative.initializeOCR(result);

    // A false status leaves the object built but uninitialized only when the error is 22; any
    // other code throws, so no instance exists.
    m_bIsInitialized = result.getStatus();

    Trace.out("Status obtained from native code " + m_bIsInitialized);

    if (!m_bIsInitialized)
    {
      m_ocrError = result.getOCRErrCode();

      Trace.out("ocr Error code = " + m_ocrError);
      // Error code 22 is handled by formatting the device through install(); if that also fails,
      // install() throws and construction fails.
      if (m_ocrError == 22) // invalid format
      {
        Trace.out("OCR Initialization failed with INVALID_FORMAT error");
        Trace.out("Calling procr_init at INSTALL_LEVEL");

        // On success install() sets m_bIsInitialized, so a later init() does not format the
        // device again.
        install();
      }
      else
      {
        Trace.out("OCR Initialization failed for othan than INVALID_FORMAT error");
        throw new OCRException(result.getNativeResultString());
      }
    }
  }

  /**
    * Initialize the OCR, installing it if the raw device has an invalid format.
    */
  public void init() throws OCRException
  {
    // Does nothing once native initialization succeeded; otherwise it repeats the decision the
    // constructor made from the saved error code.
    if (!m_bIsInitialized)
    {
      Trace.out("OCR Error code = " + m_ocrError);
      if (m_ocrError == 22) // invalid format
      {
        Trace.out("OCR detected invalid format of raw device");
        Trace.out("initializing OCR at INSTALL_LEVEL");

        install();
      }
      else
      {
        throw new OCRException("Error initializing OCR");
      }
    }
  }


  /**
    * Install the OCR, i.e. format raw device.
    */
  public void install() throws OCRException
  {
    Trace.out("OCR.install()");

    OCRResult result = new OCRResult();
    if (Trace.isNativeDebug())
    {
      result.setNativeDebugFlag(true);
    }
    else
    {
      result.setNativeDebugFlag(false);
    }

    // call native code
    Trace.out("Calling procr_init at INSTALL_LEVEL");
    OCRNative.installOCR(result);

    if (!result.getStatus())
    {
      // The failing code is saved so a later init() decides from the latest error.
      m_ocrError = result.getOCRErrCode();
      Trace.out("ocr Error code = " + m_ocrError);
      throw new OCRException(result.getNativeResultString());
    }
    m_bIsInitialized = true;
  }


  /**
    * Create a key
    * @param name the key name
    */
  public void createKey(String name) throws OCRException
  {
    Trace.out("OCR.createKey(" + name + ")");

    // call native code
    OCRResult result = new OCRResult();
    OCRNative.createKey(name, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }
  }

  /**
    * Retrieve a single key value.
    * @param name key name
    * @return value the key's value
    */
  public String getKeyValue(String name) throws OCRException
  {
    Trace.out("OCR.getKeyValue(" + name + ")");

    // call native code
    OCRResult result = new OCRResult();
    String value = OCRNative.getKeyValue(name, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    return value;
  }

  /**
    * Retrieve an array of key values.
    * @param name key name
    * @return array of the key's non-null values, or null if there are none
    */
  public String[] getKeyValues(String name) throws OCRException
  {
    // Collects only the non-null entries so callers never see null slots in the returned array.
    Vector valueVec = new Vector();
    String[] retValuesArray;

    Trace.out("OCR.getKeyValues(" + name + ")");

    // call native code
    OCRResult result = new OCRResult();
    String[] values = OCRNative.getKeyValues(name, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    // Null from native means no values; this differs from an all-null native array, which yields
    // an empty array.
    if (values == null)
    {
      return null;
    }
    
    for (int i=0; i<values.length; i++)
    {
      // sanity check for null entries
      if (values[i] == null)
        continue;

      Trace.out("value[" + i + "]=[" + values[i] + "]");
      valueVec.addElement(values[i]);
    }

    retValuesArray = new String[valueVec.size()];

    valueVec.copyInto(retValuesArray);

    for (int i=0; i < retValuesArray.length; i++)
    {
      Trace.out("retValuesArray[" + i + "]=" + "[" + retValuesArray[i] + "]");
    }

    return retValuesArray;
  }

  /**
    * Set a single key value to a String
    * @param name key name
    * @param value the String value for the key
    */
  public void setKeyValue(String name, String value) throws OCRException
  {
    Trace.out("OCR.setKeyValue(" + name + ", " + value +")");

    OCRResult result = new OCRResult();
    // A null or empty value does not store anything; it only makes sure the key exists through
    // createKey.
    if ((value == null) || (value.length() == 0))
    {
      // call native code
      Trace.out("OCR.setKeyValue: calling OCRNative.createKey");
      OCRNative.createKey(name, result);
    }
    else
    {
      // call native code
      Trace.out("OCR.setKeyValue: calling OCRNative.setKeyValue");
      OCRNative.setKeyValue(name, value, result);
    }

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    Trace.out("OCR.setKeyValue: returning from setKeyValue");
  }

  /**
    * Set a key's value to an array of Strings
    */
  public void setKeyValues(String name, String[] values) throws OCRException
  {
    Trace.out("OCR.setKeyValues(" + name + ", " + values +")");

    OCRResult result = new OCRResult();
    // A null or empty array likewise falls back to createKey, so no value list is written.
    if ((values == null) || (values.length == 0))
    {
      // call native code
      Trace.out("OCR.setKeyValues: calling OCRNative.createKey");
      OCRNative.createKey(name, result);
    }
    else
    {
      for (int i=0; i < values.length; i++)
        Trace.out("OCR.setKeyValues: values[" + i + "]=[" + values[i] + "]");

      // call native code
      Trace.out("OCR.setKeyValues: calling OCRNative.setKeyValues");
      OCRNative.setKeyValues(name, values, result);
    }

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    Trace.out("OCR.setKeyValues: returning from setKeyValues");
  }


  /**
    * Delete a key.
    */
  public void deleteKey(String name, boolean delete_subkeys)
                                          throws OCRException
  {
    Trace.out("OCR.deleteKey(" + name + ", " + delete_subkeys + ")");

    // call native code
    OCRResult result = new OCRResult();
    OCRNative.deleteKey(name, delete_subkeys, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }
  }


  /**
    * Link an existing key to a new name.
    */
  public void linkKey(String oldname, String newname)
                                          throws OCRException
  {
    Trace.out("OCR.linkKey(" + oldname + ", " + newname + ")");

    // call native code
    OCRResult result = new OCRResult();
    OCRNative.linkKey(oldname, newname, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }
  }


  /**
    * List subkey names for given key.
    */
  public String[] listSubKeys(String name) throws OCRException
  {
    Trace.out("OCR.listSubKeys(" + name + ")");

    OCRResult result = new OCRResult();
    String[] subKeys = OCRNative.listSubKeys(name, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    if (subKeys != null)
    {
      Trace.out("got " + subKeys.length + " subKeys");

      for (int i=0; i<subKeys.length; i++)
      {
        Trace.out("subKeys[" + i + "]=[" + subKeys[i] + "]");
      }
    }
    else
    {
      Trace.out("got null subKeys");
      // Unlike getKeyValues, a null native result becomes an empty array, so callers can loop
      // without a null check.
      subKeys = new String[0];
    }

    return subKeys;
  }

  /**
    * See if the given key exists.
    */
  public boolean keyExists(String name)
               throws OCRException
  {
    Trace.out("OCR.keyExists(" + name + ")");

    OCRResult result = new OCRResult();
    // The boolean is only meaningful when status is true; a failed lookup throws instead of
    // returning false.
    boolean keyExists = OCRNative.keyExists(name, result);

    if (!result.getStatus())
    {
      throw new OCRException(result.getNativeResultString());
    }

    return keyExists;
  }

}
