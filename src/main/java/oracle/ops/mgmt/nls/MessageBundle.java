/*
 * Looks up localized message text for a named facility and hands out one shared MessageBundle per
 * facility-and-locale pair from a static table keyed "facility/locale". Each instance loads its
 * ResourceBundle lazily, on the first getMessage call, from the name package + "." + facility +
 * "Msg" (by default "oracle.ops.mgmt.resources.PrkaMsg" for facility "Prka"). getMessage can
 * prefix the text with an upper-cased code such as "PRKA-1001 : ", and a missing key yields
 * "<null>" instead of an exception. Because the loaded bundle is kept, setPackage only takes
 * effect if it is called before the first getMessage on that instance.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class MessageBundle
{
  /**
   * Shared by every caller of getMessageBundle and guarded by its own monitor, so two threads
   * asking for the same key get the same instance.
   */
  private static Hashtable m_hBundles = new Hashtable();
  private ResourceBundle m_resBundle;
  private Locale m_locale = Locale.getDefault();
  private String m_sFacility;
  private static String m_sSeparator = "/";
  /**
   * Captured once at class load, so a later Locale.setDefault does not change what
   * getMessageBundle(String) uses, although the constructor at 22 reads the current default.
   */
  private static Locale m_defLocale = Locale.getDefault();

  public MessageBundle(String facility)
  {
    this(facility, Locale.getDefault());
  }

  public MessageBundle(String facility, Locale locale)
  {
    if (locale != null)
    {
      m_locale = locale;
    }
    m_sFacility = facility;
  }

  public MessageBundle(String facility, String strLocale)
  {
    if (strLocale != null)
    {
      StringTokenizer tk = new StringTokenizer(strLocale, "_");
      // Only "lang_country_variant", "lang_country" or bare "lang" strings are parsed; any other
      // token count leaves the JVM default locale in place.
      if (tk.countTokens() == 3)
      {
        String language = tk.nextToken();
        String country = tk.nextToken();
        String variant = tk.nextToken();
        m_locale = new Locale(language, country, variant);
      }
      else if (tk.countTokens() == 2)
      {
        String language = tk.nextToken();
        String country = tk.nextToken();
        m_locale = new Locale(language, country);
      }
      else if (tk.countTokens() == 1)
      {
        m_locale = new Locale(tk.nextToken());
      }
    }
    m_sFacility = facility;
  }

  public static MessageBundle getMessageBundle(String facility)
  {
    return getMessageBundle(facility, m_defLocale.toString());
  }

  public static MessageBundle getMessageBundle(String facility, Locale locale)
  {
    return getMessageBundle(facility, locale.toString());
  }

  public static MessageBundle getMessageBundle(String facility, String strLocale)
  {
    StringBuffer bdlInfo = new StringBuffer(50);
    // The key uses the locale's string form, e.g. "Prka/en_US"; passing "en_US" as a string and
    // Locale.US therefore map to the same cached instance.
    bdlInfo.append(facility).append(m_sSeparator).append(strLocale);

    MessageBundle bndl = null;
    // Lookup and insert happen under one lock so concurrent first requests cannot create two
    // instances for one key.
    synchronized (m_hBundles)
    {
      bndl = (MessageBundle) m_hBundles.get(bdlInfo.toString());
      if (bndl == null)
      {
        bndl = new MessageBundle(facility, strLocale);
        m_hBundles.put(bdlInfo.toString(), bndl);
      }
    }
    return bndl;
  }

  public String getMessage(String key, boolean errNum)
  {
    String msg = null;
    try
    {
      msg = getMyBundle().getString(key);
    }
    catch (MissingResourceException e)
    {
      msg = "<null>";
      System.out.println("MessageBundle.getMessage() failed to load the string " + getCode(key));
    }

    if (errNum == false)
      return msg;

    // Example: key "1001" on facility "Prka" gives "PRKA-1001 : " followed by the text, or by
    // "<null>" when the key is missing.
    return getCode(key) + " : " + msg;
  }

  public String getMessage(String key, boolean errNum, Object args[])
  {
    // The formatted pattern includes the code prefix and any "<null>" fallback, and braces or
    // apostrophes in the message text are read as MessageFormat syntax.
    return MessageFormat.format(getMessage(key, errNum), args);
  }

  private String getCode(String key)
  {
    return getFacility().toUpperCase() + "-" + key;
  }

  public void setPackage(String packageName)
  {
    m_sPackage = packageName;
  }

  private void loadBundle(boolean forceReload)
  {
    // forceReload is always false in this file, so the bundle is resolved once per instance.
    if (m_resBundle == null || forceReload)
    {
      String resourceString = m_sPackage + "." + getFacility() + "Msg";
      m_resBundle = ResourceBundle.getBundle(resourceString, getLocale());
    }
  }

  private String getFacility()
  {
    return m_sFacility;
  }

  private Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Synchronized so that concurrent first calls on one instance load the bundle only once.
   */
  private synchronized ResourceBundle getMyBundle()
  {
    loadBundle(false);
    return m_resBundle;
  }
  private String m_sPackage = "oracle.ops.mgmt.resources";
}
