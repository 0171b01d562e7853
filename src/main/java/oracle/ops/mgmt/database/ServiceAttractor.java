package oracle.ops.mgmt.database;

import java.io.Serializable;

/**   This class defines Service object
 *
 */
public class ServiceAttractor implements Serializable
{
  private String s_name=null;
  private boolean s_enabled = true;

/**  Enables or disables a service
 *  @param name Service Name.
 *  @param enabled whether the service is enabled
 */

public ServiceAttractor(String name, boolean enabled) 
{
     // The constructor always sets the enabled flag, so the field default only matters before
     // construction finishes.
     s_name = name;
     s_enabled = enabled;
}

   public String getName() { return s_name; }
   public void enable()    { s_enabled = true; } 
   public void disable()   { s_enabled = false; }
   public boolean isEnabled() { return s_enabled; }

}
