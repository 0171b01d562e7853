package oracle.ops.mgmt.database;

import java.io.Serializable;

/**   This class defines a Service Member: a member of a service composite for a
 *    preferred instance (named "instance#srv"), with an optional Service Attractor
 */
public class ServiceMember implements Serializable
{
  private String m_name = null;
  /**
   * The constructor always overwrites these initial values, and it is the only constructor.
   */
  private boolean m_enabled = true;
  /**
   * A null attractor means there is none; existsServiceAttractor tests exactly that.
   */
  private ServiceAttractor m_attractor = null;

/**  Constructor
 *  @param name Service Member Name.
 *  @param enabled whether the service member is enabled
 */
public ServiceMember(String name, boolean enabled)
{
     m_name = name;
     m_enabled = enabled;
}

   public String getName() { return m_name; }
   public void enable()    { m_enabled = true; }
   public void disable()   { m_enabled = false; }
   public boolean isEnabled() { return m_enabled; }

   /** Sets the service attractor of this member */
   public void setServiceAttractor(ServiceAttractor sa) { m_attractor = sa; }
   /** Returns the service attractor of this member, or null */
   public ServiceAttractor getServiceAttractor() { return m_attractor; }
   /** Returns whether this member has a service attractor */
   public boolean existsServiceAttractor() { return m_attractor != null; }

}
