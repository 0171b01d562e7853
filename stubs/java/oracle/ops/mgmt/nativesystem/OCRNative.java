/*
 * Stand-in for the cluster registry native library (libsrvmocr) that rawdevice.OCR calls.
 * The key tree lives in the plain repository file named by the srvconfig_loc line of the
 * srvConfig.loc file; it is loaded and stored on every call, under a file lock, so several
 * processes (daemon, RawDeviceUtil) see each other's writes. As on a shared device, the tree
 * starts at offset BASE, so an old-format configuration below it (RawDevice, RawDeviceVersion:
 * version block, directory, 4 KB slots) stays readable after the registry is formatted.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Properties;
import java.util.TreeSet;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.rawdevice.OCRResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Registry calls of rawdevice.OCR. Each call fills the given OCRResult: status, and on failure
 * an error code (22 = repository not formatted). In the file, key K is stored as the property
 * "K" holding its value count, and its values as "K/0", "K/1", ...; subkeys are "K.<name>".
 */
public class OCRNative
{
  private static final String MAGIC = "cluster registry stand-in, format 1";

  /** Offset of the registry region in the file (room for 255 old-format slots below it) */
  private static final int BASE = 1024 * 1024;

  private static final int ERR_IO = 1;
  private static final int ERR_NO_KEY = 2;
  private static final int ERR_HAS_SUBKEYS = 3;
  private static final int ERR_KEY_EXISTS = 4;

  private static final int INIT = 0, INSTALL = 1, CREATE = 2, GET = 3, GETS = 4, SET = 5,
    SETS = 6, DELETE = 7, LINK = 8, LIST = 9, EXISTS = 10;

  public static void initializeOCR(OCRResult r) { call(INIT, null, null, r); }

  public static void installOCR(OCRResult r) { call(INSTALL, null, null, r); }

  public static void createKey(String name, OCRResult r) { call(CREATE, name, null, r); }

  public static String getKeyValue(String name, OCRResult r)
  {
    return (String) call(GET, name, null, r);
  }

  public static String[] getKeyValues(String name, OCRResult r)
  {
    return (String[]) call(GETS, name, null, r);
  }

  public static void setKeyValue(String name, String value, OCRResult r)
  {
    call(SET, name, new String[] { value }, r);
  }

  public static void setKeyValues(String name, String[] values, OCRResult r)
  {
    call(SETS, name, values, r);
  }

  public static void deleteKey(String name, boolean deleteSubkeys, OCRResult r)
  {
    call(DELETE, name, Boolean.valueOf(deleteSubkeys), r);
  }

  /** Links newName to oldName; the stand-in stores the link as a copy of the subtree. */
  public static void linkKey(String oldName, String newName, OCRResult r)
  {
    call(LINK, oldName, newName, r);
  }

  public static String[] listSubKeys(String name, OCRResult r)
  {
    return (String[]) call(LIST, name, null, r);
  }

  public static boolean keyExists(String name, OCRResult r)
  {
    Boolean b = (Boolean) call(EXISTS, name, null, r);
    return b != null && b.booleanValue();
  }

  /**
   * Loads the tree, runs one operation, stores the tree if it changed and fills the result.
   */
  private static synchronized Object call(int op, String name, Object arg, OCRResult r)
  {
    RandomAccessFile raf = null;
    int err = 0;
    Object ret = null;
    try
    {
      raf = new RandomAccessFile(repositoryFile(), "rw");
      raf.getChannel().lock();
      byte[] data = new byte[(int) Math.max(0, raf.length() - BASE)];
      raf.seek(BASE);
      raf.readFully(data);
      Properties tree = new Properties();
      boolean changed = (op == INSTALL);

      if (op != INSTALL && !new String(data, "ISO-8859-1").startsWith("#" + MAGIC))
        err = Constants.OCR_INVALID_FORMAT;
      else if (op != INSTALL)
        tree.load(new ByteArrayInputStream(data));

      if (err == 0)
      {
        switch (op)
        {
        case CREATE:
          createKey(tree, name);
          changed = true;
          break;
        case GET:
        case GETS:
          if (!tree.containsKey(name))
            err = ERR_NO_KEY;
          else
          {
            String[] values = getValues(tree, name);
            ret = (op == GETS) ? (Object) values : (values == null ? null : values[0]);
          }
          break;
        case SET:
        case SETS:
          createKey(tree, name);
          removeValues(tree, name);
          String[] values = (String[]) arg;
          tree.setProperty(name, Integer.toString(values.length));
          for (int i = 0; i < values.length; i++)
            if (values[i] != null)
              tree.setProperty(name + "/" + i, values[i]);
          changed = true;
          break;
        case DELETE:
          if (!((Boolean) arg).booleanValue() && subKeys(tree, name).length > 0)
            err = ERR_HAS_SUBKEYS;
          else
            changed = deleteTree(tree, name) > 0;
          break;
        case LINK:
          String newName = (String) arg;
          if (!tree.containsKey(name))
            err = ERR_NO_KEY;
          else if (tree.containsKey(newName))
            err = ERR_KEY_EXISTS;
          else
          {
            createKey(tree, newName);
            for (String key : tree.stringPropertyNames())
              if (key.startsWith(name + ".") || key.startsWith(name + "/") || key.equals(name))
                tree.setProperty(newName + key.substring(name.length()), tree.getProperty(key));
            changed = true;
          }
          break;
        case LIST:
          if (!tree.containsKey(name))
            err = ERR_NO_KEY;
          else
            ret = subKeys(tree, name);
          break;
        case EXISTS:
          ret = Boolean.valueOf(tree.containsKey(name));
          break;
        }
      }

      if (err == 0 && changed)
      {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tree.store(out, MAGIC);
        raf.setLength(BASE);
        raf.seek(BASE);
        raf.write(out.toByteArray());
      }
    }
    catch (IOException e)
    {
      Trace.out("OCRNative: " + e);
      err = ERR_IO;
    }
    finally
    {
      try
      {
        if (raf != null)
          raf.close();
      }
      catch (IOException e)
      {
        Trace.out("OCRNative: close failed: " + e);
      }
    }

    r.m_status = (err == 0);
    if (err != 0)
    {
      Trace.out("OCRNative: operation " + op + " on key " + name + " failed with error " + err);
      setErrCode(r, err);
      return null;
    }
    return ret;
  }

  /** Creates the key and any missing parent keys, without values. */
  private static void createKey(Properties tree, String name)
  {
    for (int i = name.indexOf('.'); ; i = name.indexOf('.', i + 1))
    {
      String key = (i < 0) ? name : name.substring(0, i);
      if (!tree.containsKey(key))
        tree.setProperty(key, "0");
      if (i < 0)
        return;
    }
  }

  /** The key's values (entries may be null), or null when it has none. */
  private static String[] getValues(Properties tree, String name)
  {
    int count = Integer.parseInt(tree.getProperty(name));
    if (count == 0)
      return null;
    String[] values = new String[count];
    for (int i = 0; i < count; i++)
      values[i] = tree.getProperty(name + "/" + i);
    return values;
  }

  private static void removeValues(Properties tree, String name)
  {
    int count = Integer.parseInt(tree.getProperty(name));
    for (int i = 0; i < count; i++)
      tree.remove(name + "/" + i);
  }

  /** Names (last component) of the direct subkeys of the key, sorted. */
  private static String[] subKeys(Properties tree, String name)
  {
    TreeSet<String> names = new TreeSet<String>();
    String prefix = name + ".";
    for (String key : tree.stringPropertyNames())
    {
      String rest = key.startsWith(prefix) ? key.substring(prefix.length()) : "";
      if (rest.length() > 0 && rest.indexOf('.') < 0 && rest.indexOf('/') < 0)
        names.add(rest);
    }
    return names.toArray(new String[names.size()]);
  }

  /** Removes the key, its values and its whole subtree; returns the number of entries removed. */
  private static int deleteTree(Properties tree, String name)
  {
    ArrayList<String> doomed = new ArrayList<String>();
    for (String key : tree.stringPropertyNames())
      if (key.equals(name) || key.startsWith(name + ".") || key.startsWith(name + "/"))
        doomed.add(key);
    for (String key : doomed)
      tree.remove(key);
    return doomed.size();
  }

  /**
   * The repository file: the srvconfig_loc entry of the file named by srvm.srvconfig.loc
   * (default /var/opt/oracle/srvConfig.loc), or of $ORACLE_HOME/srvm/config/srvConfig.loc
   * when that file does not exist.
   */
  private static File repositoryFile() throws IOException
  {
    File loc = new File(System.getProperty("srvm.srvconfig.loc", "/var/opt/oracle/srvConfig.loc"));
    if (!loc.exists())
      loc = new File(System.getenv("ORACLE_HOME") + "/srvm/config/srvConfig.loc");
    Properties settings = new Properties();
    FileInputStream in = new FileInputStream(loc);
    try
    {
      settings.load(in);
    }
    finally
    {
      in.close();
    }
    String path = settings.getProperty("srvconfig_loc");
    if (path == null || path.length() == 0)
      throw new IOException("no srvconfig_loc entry in " + loc);
    return new File(path);
  }

  /** Sets the error code through OCRResult's package-private setter, as the native side does. */
  private static void setErrCode(OCRResult r, int err)
  {
    try
    {
      Method m = OCRResult.class.getDeclaredMethod("setOCRErrCode", new Class[] { int.class });
      m.setAccessible(true);
      m.invoke(r, new Object[] { Integer.valueOf(err) });
    }
    catch (Exception e)
    {
      Trace.out("OCRNative: cannot set error code: " + e);
    }
  }
}
