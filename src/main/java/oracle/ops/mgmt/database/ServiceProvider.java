package oracle.ops.mgmt.database;

import java.io.Serializable;

/**   This class defines a Service Provider: the service on one instance
 *    (named "service#instance#sp")
 */
public class ServiceProvider implements Serializable
{
  private String m_name = null;
  /**
   * The constructor's argument always replaces this default, since this is the only constructor.
   */
  private boolean m_enabled = true;

/**  Constructor
 *  @param name Service Provider Name.
 *  @param enabled whether the service provider is enabled
 */
public ServiceProvider(String name, boolean enabled)
{
     m_name = name;
     m_enabled = enabled;
}

   public String getName() { return m_name; }
   public void enable()    { m_enabled = true; }
   public void disable()   { m_enabled = false; }
   public boolean isEnabled() { return m_enabled; }

}
