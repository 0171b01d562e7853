package oracle.ops.mgmt.database;

import java.io.Serializable;
import java.util.Vector;

/**   This class defines a Service Composite: a service of a cluster database with
 *    its preferred and available instances, TAF policy, environment and members
 */
public class ServiceComposite implements Serializable
{
  private String   m_name;
  private String[] m_preferredInstances;
  private String[] m_availableInstances;
  private String   m_tafPolicy;
  private String[] m_env;
  private boolean  m_enabled;
  /**
   * Starts empty rather than null and is never reassigned, so getServiceMembers() never returns
   * null.
   */
  private Vector   m_serviceMembers = new Vector();

/**  Constructor
 *  @param name service name
 *  @param preferredInstances preferred instances
 *  @param availableInstances available instances, may be null
 *  @param tafPolicy TAF policy
 *  @param env environment settings "NAME=value", may be null
 *  @param enabled whether the service is enabled
 */
public ServiceComposite(String name, String[] preferredInstances,
                        String[] availableInstances, String tafPolicy,
                        String[] env, boolean enabled)
{
     m_name = name;
     m_preferredInstances = preferredInstances;
     m_availableInstances = availableInstances;
     m_tafPolicy = tafPolicy;
     m_env = env;
     m_enabled = enabled;
}

   public String getName() { return m_name; }
   public void enable()    { m_enabled = true; }
   public void disable()   { m_enabled = false; }
   public boolean isEnabled() { return m_enabled; }

   /** Returns the service members (ServiceMember) */
   public Vector getServiceMembers() { return m_serviceMembers; }

   /**
    * Duplicate names are not checked; with two members of one name, getServiceMember finds only
    * the first.
    */
   public void addServiceMember(ServiceMember sm) { m_serviceMembers.addElement(sm); }

   /** Returns the service member of the given name, or null */
   public ServiceMember getServiceMember(String name)
   {
      // Linear search in insertion order; the first member whose name equals name wins.
      for (int i = 0; i < m_serviceMembers.size(); i++)
      {
         ServiceMember sm = (ServiceMember) m_serviceMembers.elementAt(i);
         if (sm.getName().equals(name))
            return sm;
      }
      return null;
   }

   /** Removes the service member of the given name, if present */
   public void deleteServiceMember(String name)
   {
      // Only the first member of that name is removed, and any further ones of the same name stay.
      ServiceMember sm = getServiceMember(name);
      if (sm != null)
         m_serviceMembers.removeElement(sm);
   }

   public String[] getPreferredInstances() { return m_preferredInstances; }
   /**
    * The array is stored, not copied.
    */
   public void setPreferredInstances(String[] insts) { m_preferredInstances = insts; }
   /** Returns the available instances, or null */
   public String[] getAvailableInstances() { return m_availableInstances; }

   /**
    * An instance whose list is null is neither preferred nor available, because contains treats a
    * null list as empty.
    */
   public boolean isPreferred(String inst) { return contains(m_preferredInstances, inst); }
   public boolean isAvailable(String inst) { return contains(m_availableInstances, inst); }

   public String getTAFPolicy() { return m_tafPolicy; }
   public String[] getEnv() { return m_env; }
   public void setEnv(String[] env) { m_env = env; }

   private static boolean contains(String[] list, String name)
   {
      // A null list counts as empty. Entries must not be null, and a null name matches no entry.
      if (list != null)
         for (int i = 0; i < list.length; i++)
            if (list[i].equals(name))
               return true;
      return false;
   }

}
