package oracle.ops.mgmt.database;

/** This class defines a configuration exception. ConfigurationExceptions are
reported if the configuration of a cluster database cannot be read or changed.
*/
public class ConfigurationException extends Exception
{
   /** Constructor */
    public ConfigurationException()
    {
       // With no message, getMessage() returns null, so callers that print it should expect that.
       super();
    }

  /**    Constructor for serializable exceptions.
   *    @param msg exception message
   */
    public ConfigurationException(String msg)
    {
        super(msg);
    }
}
