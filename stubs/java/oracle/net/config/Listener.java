/*
 * Stand-in for the net configuration library's listener enumeration (oracle.net.config.Listener):
 * answers from the listener.ora entries that Config read.
 */
package oracle.net.config;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Listeners of a home.
 */
public class Listener
{
  /**
   * Names of the listeners of the home that serve the instance: every listener entry (one with
   * an ADDRESS) whose SID_LIST_<name> lists the instance as SID_NAME, or that has no SID list
   * at all (the instance registers itself).
   */
  public static String[] enumListeners(Config config, String instanceName)
  {
    Map<String, String> params = config.getListenerParameters();
    Pattern sid = Pattern.compile("\\(\\s*(?i:SID_NAME)\\s*=\\s*" + Pattern.quote(String.valueOf(instanceName)) + "\\s*\\)");
    ArrayList<String> names = new ArrayList<String>();
    for (Map.Entry<String, String> e : params.entrySet())
    {
      String name = e.getKey();
      if (name.startsWith("SID_LIST_") || !e.getValue().startsWith("(")
          || e.getValue().toUpperCase().indexOf("ADDRESS") < 0)
        continue;
      String sidList = params.get("SID_LIST_" + name);
      if (sidList == null || sid.matcher(sidList).find())
        names.add(name);
    }
    return names.toArray(new String[names.size()]);
  }
}
