/*
 * Stores database, instance, service, node and VIP-range configuration in the tree that
 * OCRTree.init opens, and edits it through one shared object. Each edit reads a whole
 * ParallelServerConfig or NodeConfiguration from the tree, changes it in memory and writes the
 * whole object back, so every change is a read-modify-write of the full record. Environments are
 * arrays of "NAME=value" strings: the set, unset and get families take the name as the text before
 * the first '=' and rebuild the array. Tree failures come back as RawDeviceException carrying the
 * OCRException message, and absent objects raise messages from two bundles. init must succeed
 * before any other method is called, because it is what creates the shared tree.
 */
package oracle.ops.mgmt.rawdevice;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.VIPRangeConfiguration;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeConfiguration;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton: the constructor is private and init hands out the single instance. The configuration
 * methods are synchronized on that instance. The environment methods further down are not
 * synchronized themselves; they rely on the locked read and write calls instead.
 */
public class RawDeviceConfig implements Constants
{
    /**
     * Bundle for the errors raised when the requested database, instance, service or node is
     * absent, when a name is already taken, or when an environment has nothing to remove or read
     * (keys 1001, 1003, 1004, 1057, 1058, 1059).
     */
    static MessageBundle s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");
    /**
     * Second bundle, used only by the named environment lookups: for a name that is absent or that
     * is stored without a value.
     */
    static MessageBundle s_opsMsgBundle = MessageBundle.getMessageBundle("Prkp");
    /**
     * Set once by init and returned to every later caller. It stays null if the constructor
     * throws, so the next init call tries again.
     */
    private static RawDeviceConfig s_instance = null;
    /**
     * Static and shared by every method. Only the constructor assigns it, so a method reached
     * before init has succeeded finds it null.
     */
    private static OCRTree s_ocrtree;

    /**
     * Opens the tree as a side effect. Because s_ocrtree is static, the tree is set up once per
     * class load through init, not once per call.
     */
    private RawDeviceConfig() throws RawDeviceException
    {
        // initialize the OCR tree.
        try
        {
            Trace.out("initializing OCRTree");
            s_ocrtree = OCRTree.init();
        }
        catch (OCRException ocre)
        {
            // Only the message text is passed on to the RawDeviceException.
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Synchronized on the class, so two threads racing the first call still create one instance.
     * Example: if OCRTree.init throws, the exception passes through, s_instance stays null, and
     * the next call starts over.
     */
    public synchronized static RawDeviceConfig init() throws RawDeviceException
    {
        if (s_instance == null)
        {
            s_instance = new RawDeviceConfig();
        }
        return s_instance;
    }

    /**
     * Reads the full record for database opsName. The callers below treat a null result as an
     * absent database and raise message 1001 with opsName. A failure in the tree is traced and
     * rethrown with the tree's message.
     */
    public synchronized ParallelServerConfig getConfiguration(String opsName) throws RawDeviceException 
    {
        try
        {
            Trace.out("calling ocrtree.getDBConfig");
            ParallelServerConfig opsConfig = s_ocrtree.getDatabaseConfiguration(opsName);
            Trace.out("returning from ocrtree.getDBConfig");
            return opsConfig;
        }
        catch (OCRException ocre)
        {
            Trace.out("throwing rawdeviceexception: " + ocre.getMessage());
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Takes the instance lock. The node-apps environment methods further down call the tree
     * directly rather than going through this method.
     */
    public synchronized NodeConfiguration getNodeConfiguration(String nodeName) 
        throws RawDeviceException
    {
        try
        {
            return s_ocrtree.getNodeConfiguration(nodeName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Returns whatever array the tree gives back. The OCRException is traced in full before only
     * its message is rethrown.
     */
    public synchronized VIPRangeConfiguration[] getVIPRangeConfigurations() 
	throws RawDeviceException
    {
	try
	{
	    return s_ocrtree.getVIPRangeConfigurations();
	}
	catch (OCRException ocre)
	{
	    Trace.out(ocre);
	    throw new RawDeviceException(ocre.getMessage());
	}
    }

    /**
     * Private writer the edit methods use to store the whole ParallelServerConfig they just read
     * and changed. It makes the same tree call as addConfiguration, so adding and updating share
     * one path.
     */
    private synchronized void setConfiguration(ParallelServerConfig opsConfig) 
        throws RawDeviceException 
    {
        try
        {
            s_ocrtree.setDatabaseConfiguration(opsConfig);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Stores a database record with the same tree call that setConfiguration uses. Nothing here
     * checks whether a record for that database already exists.
     */
    public synchronized void addConfiguration(ParallelServerConfig opsConfig)
        throws RawDeviceException
    {
        try
        {
            s_ocrtree.setDatabaseConfiguration(opsConfig);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Writes a whole node record. setNodeAppsEnv and unsetNodeAppsEnv make this same tree call
     * directly after changing a node's environment.
     */
    public synchronized void setNodeConfiguration(NodeConfiguration nodeConfig)
        throws RawDeviceException
    {
        try
        {
            s_ocrtree.setNodeConfiguration(nodeConfig);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Writes one VIP-range record. A tree failure comes back as a RawDeviceException carrying only
     * the tree's message.
     */
    public synchronized void setVIPRangeConfiguration(
	VIPRangeConfiguration vrConfig) throws RawDeviceException
    {
	try
	{
	    s_ocrtree.setVIPRangeConfiguration(vrConfig);
	}
	catch (OCRException ocre)
	{
	    throw new RawDeviceException(ocre.getMessage());
	}
    }

    /**
     * Removes the record for opsName through the tree. Any failure is rethrown with the tree's
     * message.
     */
    public synchronized void removeConfiguration(String opsName)
        throws RawDeviceException
    {
        try
        {
            s_ocrtree.removeDatabaseConfiguration(opsName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
    }

    /**
     * Read, check, append, write: the instance is added only when no listed instance has its name.
     * Example: with instances [a, b], adding c writes [a, b, c]; adding b raises message 1004 with
     * b and writes nothing.
     */
    public synchronized void addInstance(String opsName, Instance inst) 
        throws RawDeviceException
    {
        String resultString = null;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config
        if (opsConfig != null)
        {
            // The only case that adds is a negative index from getIndexOf, which is what the name
            // check relies on.
            if (opsConfig.getIndexOf(inst.getName()) < 0)
            {    
                // The Vector from getInstances is changed and passed back through setInstances
                // before the write, so the stored order is the old order with the new instance at
                // the end.
                Vector instances = opsConfig.getInstances();
                instances.addElement(inst);
                opsConfig.setInstances(instances);
                // now put modified config out there...
                setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {inst.getName()};
                String msg =
                    s_rawMsgBundle.getMessage("1004", true, args);
                throw new RawDeviceException(msg);   
            }
        }
        else
        {
            // Raised before any change is attempted, with the database name as the only argument.
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }
    }

    /**
     * Same flow as the other addInstance, but it builds the Instance from a name and a node name
     * and uses the same duplicate-name check.
     */
    public synchronized void addInstance(String opsName, String instName,
        String nodeName) throws RawDeviceException
    {
        String resultString = null;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config
        if (opsConfig != null)
        {
            if (opsConfig.getIndexOf(instName) < 0)
            {
                String oraHome = opsConfig.getOracleHome();
                String[] env = null;
                // The env argument is null, so the new instance starts with no entries. setInstEnv
                // later treats a null array as empty and simply appends to it.
                Instance inst = new Instance(instName, nodeName, env);
                Vector instances = opsConfig.getInstances();
                instances.addElement(inst);
                opsConfig.setInstances(instances);
                // now put modified config out there...
                setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg =
                    s_rawMsgBundle.getMessage("1004", true, args);
                throw new RawDeviceException(msg);    
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }
    }

    /**
     * Removes the entry at the position getIndexOf reports, so that position must match the Vector
     * from getInstances. Example: for [a, b, c], deleting b removes position 1 and writes [a, c];
     * deleting d raises message 1003 with d.
     */
    public synchronized void deleteInstance(String opsName, String instName)
        throws RawDeviceException
    {
        String resultString = null;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        // modify the config
        if (opsConfig != null)
        {
            int index = opsConfig.getIndexOf(instName);
            if (index >= 0)
            {    
                Vector instances = opsConfig.getInstances();
                instances.removeElementAt(index);
                opsConfig.setInstances(instances);
                // now put modified config out there...
                setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg =
                    s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }
    }

    /**
     * Renames in place, keeping the instance's position in the list. The new name must be unused.
     * Example: renaming a to a finds a in both lookups and raises message 1004 with a. Renaming a
     * to an existing b raises the same message with b.
     */
    public synchronized void renameInstance(String opsName, String oldName, 
        String newName) throws RawDeviceException
    {
        String resultString = null;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);  
        // modify the config
        if (opsConfig != null)
        {
            int oldIndex = opsConfig.getIndexOf(oldName);
            if (oldIndex >= 0)
            {    
               int newIndex = opsConfig.getIndexOf(newName);
               if (newIndex < 0)
               { 
                   Vector instances = opsConfig.getInstances();
                   // The same Instance reference is renamed and put back by setElementAt, so the
                   // list order and the instance's other fields stay unchanged.
                   Instance inst = (Instance)instances.elementAt(oldIndex);
                   inst.setName(newName);
                   instances.setElementAt(inst, oldIndex);
                   opsConfig.setInstances(instances);
                   // Now put back out there..
                   setConfiguration(opsConfig);
               }
               else
               {
                   Object[] args = {newName};
                   String msg =
                       s_rawMsgBundle.getMessage("1004", true, args);
                   throw new RawDeviceException(msg);    
               }
            }
            else
            {
                Object[] args = {oldName};
                String msg =
                s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }
    }

    /**
     * Changes only the node of the named instance, keeping its position. The new node name is not
     * checked against any node record here.
     */
    public synchronized void moveInstance(String opsName, String instName, 
        String nodeName) throws RawDeviceException
    {
        String resultString = null;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        // modify the config
        if (opsConfig != null)
        {
            // An unknown instance raises message 1003 with the instance name, and no write takes
            // place.
            int index = opsConfig.getIndexOf(instName);
            if (index >= 0)
            {
                Vector instances = opsConfig.getInstances();
                Instance inst = (Instance)instances.elementAt(index);
                inst.setNode(nodeName);
                instances.setElementAt(inst, index);
                opsConfig.setInstances(instances);
                // now put modified config out there...
                setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg =
                    s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }

    }

    /**
     * Not synchronized, and the only public method here that swallows OCRException. A failed read
     * returns null to the caller instead of throwing, so callers must handle a null array.
     */
    public String[] enumerateOPS()
    {
        String[] results;
        try
        {
            results = s_ocrtree.listDatabases();
        }
        catch (OCRException ocre)
        {
            Trace.out("RawdeviceConfig.emunerateOPS: got OCRException!");
            results = null;
        }
        return results;
    }

    /**
     * Routes by resource type. 101 goes to the instance methods, 102 to the service methods and
     * 103 to the node-apps methods. For 103, dbName is ignored and entityName is the node name.
     * Any other type is only traced, so the call returns normally with nothing changed.
     */
    public void setResEnv(String dbName, String entityName, int resType, 
                          String envNames[], String envVals[]) 
        throws RawDeviceException
    {
        switch (resType)
        {
            case 101:
                setInstEnv(dbName, entityName, envNames, envVals);
                break;

            case 102:
                setServEnv(dbName, entityName, envNames, envVals);
                break;
                
            case 103:
                setNodeAppsEnv(entityName, envNames, envVals);
                break;

            default:
                Trace.out("RawDeviceConfig: unknown resource type: " 
                          + resType);
                break;
        }
    }
    
    /**
     * Same routing as setResEnv for removal. An unknown type is traced and returns without an
     * error.
     */
    public void unsetResEnv(String dbName, String entityName, int resType, 
                            String envNames[]) throws RawDeviceException
    {
        switch (resType)
        {
            case 101:
                unsetInstEnv(dbName, entityName, envNames);
                break;

            case 102:
                unsetServEnv(dbName, entityName, envNames);
                break;
                
            case 103:
                unsetNodeAppsEnv(entityName, envNames);
                break;
                
            default:
                Trace.out("RawDeviceConfig: unknown resource type: " 
                          + resType);
                break;
        }
    }
    
    /**
     * A null envNames returns the stored array as it is, which may itself be null. A non-null list
     * returns the values in the same order as the names, or throws if any name is missing. An
     * unknown type returns null. Each case returns directly, so no case falls through to the next.
     */
    public String[] getResEnv(String dbName, String entityName, int resType, 
                              String[]  envNames) 
        throws RawDeviceException
    {
        switch (resType)
        {
            case 101:
                if (envNames == null)
                {
                    return getInstEnv(dbName, entityName);
                }
                else
                {
                    return getInstEnv(dbName, entityName, envNames);
                }

            case 102:
                if (envNames == null)
                {
                    return getServEnv(dbName, entityName);
                }
                else
                {                
                    return getServEnv(dbName, entityName, envNames);
                }
                
            case 103:
                if (envNames == null)
                {
                    return getNodeAppsEnv(entityName);
                }
                else
                {                
                    return getNodeAppsEnv(entityName, envNames);
                }

            default:
                Trace.out("RawDeviceConfig: unknown resource type: " 
                          + resType);
                return null;
        }
    }
    
    /**
     * Wraps one name and one value into one-element arrays and defers to the array form.
     */
    public void setEnv(final String opsName, final String name, final String value)
        throws RawDeviceException
    {
        String envName[] = { name };
        String envValue[] = { value };

        setEnv (opsName, envName, envValue);
    }

    /**
     * Merges name/value pairs into the database-level environment. Stored entries with a matching
     * name are rewritten in place and keep their position; names not found are appended in
     * argument order. Example: stored [A=1, B=2]; setting B=5 and C=7 writes [A=1, B=5, C=7].
     * envName must be non-null, and envValue must be at least as long.
     */
    public void setEnv(final String opsName, final String envName[], final String envValue[])
        throws RawDeviceException
    {
        if (envName != null)
        {
            for (int i = 0; i < envName.length; i++)
            {
                Trace.out ("env[" + i + "]: " + envName[i] + "=" + envValue[i]);
            }
        }

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig != null)
        {
            // get the existing key values of environment.           
            String oraEnv[] = opsConfig.getEnvironment();
            // One flag per requested name, set when that name updates a stored entry. Names whose
            // flag is still false are appended after the scan.
            boolean bExists[] = new boolean[envName.length];
            Vector envVector = new Vector();
            
            if (oraEnv != null)
            {
                Trace.out("setEnv: oraEnv length=" + oraEnv.length);
                for (int i = 0; i < oraEnv.length; i++)
                {
    
                    // With '=' as the delimiter, the first token is the text before the first '=',
                    // and leading '=' characters are skipped. An entry that is empty or made only
                    // of '=' yields no token and is never added to envVector, so it disappears
                    // from the rewritten array.
                    StringTokenizer st = new StringTokenizer(oraEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            // Matches are exact and case-sensitive. The break stops at the first
                            // requested name that matches. If envName lists a name twice, only the
                            // first copy updates stored entries, and the second copy keeps a false
                            // flag and is appended as a new entry.
                            if (envName[j].compareTo(environName) == 0)
                            {
                                // The entry is rebuilt from the parsed name and the new value, so
                                // everything after the old first '=' is replaced. Every stored
                                // entry with that name is updated, not only the first.
                                oraEnv[i] = environName + "=" + envValue[j];
                                Trace.out("setEnv: oraEnv[" + i + "] =" + oraEnv[i]);                               
                                bExists[j] = true;
                                break;    
                            }
                        }
                        // Each parsed entry is kept, updated or not, in its original order.
                        envVector.addElement(oraEnv[i]);
                    }
                }
            }
            
            // Example: after the scan over [A=1, B=2] with names [B, C], the flags are [true,
            // false], so only "C=7" is appended here.
            for (int k = 0; k < envName.length; k++)
            {
                if (bExists[k] == false)
                {
                    envVector.addElement(envName[k] + "=" + envValue[k]);
                }
            }
            

            // Update the environment with the new name, value array            
            envVector.trimToSize();   
            
            // Copied into a String array because setEnvironment takes String[]. trimToSize above
            // does not change size().
            String[] newOraEnv = new String[envVector.size()];
            for (int i = 0; i < envVector.size(); i++)
            {
                newOraEnv[i] = (String)envVector.elementAt(i);
            }
            
            // The new array goes onto the config object first, then setConfiguration writes the
            // whole database record. The read and the write each take the instance lock
            // separately.
            opsConfig.setEnvironment(newOraEnv);

            // update the parallel server configuration
            setConfiguration(opsConfig);
        }   
        else
        {
            // Raised when the database is absent, before any environment parsing.
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        } 
    }
   
    /**
     * Wraps one name into a one-element array for the array form.
     */
    public void unsetEnv(final String opsName, final String name)
        throws RawDeviceException
    {
        String envName[] = { name };

        unsetEnv (opsName, envName);
    }

    /**
     * Removes every stored entry whose name is listed, including repeated ones. Example: [A=1,
     * B=2, A=3] with A removed becomes [B=2]. envName must be non-null.
     */
    public void unsetEnv(final String opsName, final String envName[])
        throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig !=  null)
        {
            // get the existing key values of environment.           
            String oraEnv[] = opsConfig.getEnvironment();
            // Reset for each stored entry inside the loop. It only decides whether that one entry
            // is kept.
            boolean bExists = false;
            Vector envVector = new Vector();
            
            if (oraEnv != null)
            {
                Trace.out("unsetEnv: oraEnv length=" + oraEnv.length);
                for (int i = 0; i < oraEnv.length; i++)
                {
                    bExists = false;
    
                    // Same parsing as setEnv: entries that give no name are not copied, so they
                    // are dropped.
                    StringTokenizer st = new StringTokenizer(oraEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        Trace.out("unsetEnv: existing env name: " 
                                + environName);
                        
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            if (environName.compareTo(envName[j]) == 0)
                            {
                                bExists = true;
                                break;    
                            }
                        }
                        
                        // An entry is kept only if none of the requested names equals its parsed
                        // name.
                        if (bExists == false)
                        {
                            envVector.addElement(oraEnv[i]);
                        }
                    }
                }
            }   
            
            envVector.trimToSize();
            for (int i = 0; i < envVector.size(); i++)
            {
                Trace.out("envVector.elementAt(" + i + ")="
                        + envVector.elementAt(i));
            }
            
            // The write test compares counts. Nothing is written, and message 1057 is raised, when
            // no entry was dropped or when the stored environment is null. Unparseable entries are
            // dropped too, so removing an absent name still writes if the array held an empty or
            // all-'=' entry.
            if(oraEnv != null && envVector.size() != oraEnv.length)
            {
                String[] newOraEnv = new String[envVector.size()];
                for (int i = 0; i < envVector.size(); i++)
                {
                    newOraEnv[i] = (String)envVector.elementAt(i);
                }
                
                opsConfig.setEnvironment(newOraEnv);

                // update the parallel server configuration
                setConfiguration(opsConfig);
            }
            else
            {
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                    throw new RawDeviceException(msg);
            }
        }
        else
        {
            // An absent database raises message 1001 before the environment is read.
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }
    }
    
    /**
     * Returns the stored array itself, which may be null. It is not copied here.
     */
    public String[] getEnv(String opsName) throws RawDeviceException 
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        
        if (opsConfig != null)
        {
            return opsConfig.getEnvironment();
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }
    
    /**
     * Looks up each requested name in order and returns its value at the same position. A null
     * list falls back to the whole array. A null stored environment raises 1057. A name stored
     * without a value raises 1012, and an absent name raises 1013; both come from the second
     * bundle with the name and database.
     */
    public String[] getEnv(String opsName, String[] name) throws RawDeviceException 
    {
        String[] values;
        int valIndex = 0;

        if (name == null)
        {
            return getEnv(opsName);
        }

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if (opsConfig != null)
        {
            // Sized to the request, so an empty name list returns an empty array once the
            // environment is known to be non-null.
            values = new String[name.length];
            String oraEnv[] = opsConfig.getEnvironment();
            if (oraEnv == null)
            {
                Trace.out("oraEnv is " + oraEnv);
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                Trace.out("msg is " + msg);
                throw new RawDeviceException(msg);
            }

            // loop till we get values for all environments requested
            for (int j = 0; j < name.length; j++)
            {
                boolean found = false;

                // For each requested name the stored array is scanned from the start. The first
                // matching entry that has a value wins, and later entries with the same name are
                // ignored.
                for (int i = 0; i < oraEnv.length; i++)
                {
                    StringTokenizer st = new StringTokenizer(oraEnv[i], "=");
                    if (st != null && st.hasMoreTokens())
                    {
                        String environName = st.nextToken();
                        if (environName.compareTo(name[j]) == 0)
                        {
                            found = true;
                            // With '=' as the delimiter, hasMoreTokens is false when only '='
                            // characters follow the name. So "A=" and "A==" both count as having
                            // no value and raise message 1012.
                            if (st.hasMoreTokens())
                            {
                                // The rest of the entry after the first '=' is returned. For a
                                // stored "A=x=y" the value is "x=y".
                                values[valIndex++] = st.nextToken("").substring(1);
                                break;
                            }
                            else
                            {
                                Object[] args = {name[j], opsName};
                                String msg = s_opsMsgBundle.getMessage("1012", true, args);
                                throw new RawDeviceException(msg);    
                            }
                        }
                    }
                }
                // loop ended, if found is false, this environ is not there
                if (found == false)
                {
                    Object[] args = {name[j], opsName};
                    String msg = s_opsMsgBundle.getMessage("1013", true, args);
                    throw new RawDeviceException(msg);       
                }
            }
            // valIndex equals j each time a slot is filled, because every name either fills one
            // slot or throws. The values therefore line up with the requested names.
            return values;
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * Wraps one name and one value for the array form of setInstEnv.
     */
    public void setInstEnv(String opsName, String inst, String name, 
            String value) throws RawDeviceException
    {
        String envName[] = {name};
        String envValue[] = {value};
        setInstEnv(opsName, inst, envName, envValue);
    }
    
    /**
     * The same merge as setEnv, applied to one instance's environment. The instance is taken from
     * the config, its array rebuilt, and the instance passed back through setInstance before the
     * whole database record is written. A missing instance raises message 1003 with the instance
     * and database names.
     */
    public void setInstEnv(String opsName, String inst, 
            String[] envName, String envValue[]) throws RawDeviceException
    {
        if (envName != null)
        {
            for (int i = 0; i < envName.length; i++)
            {
                Trace.out ("env[" + i + "]: " + envName[i] + "=" + envValue[i]);
            }
        }

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig !=  null)
        {
            // get the instance who's environment need to be changed
            Instance instance = opsConfig.getInstance(inst);
            if (instance == null)
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
            // get the existing key values of environment.   
            String instEnv[] = instance.getEnv();
            // envName must be non-null here; its length sizes the flags, and envValue must be at
            // least as long.
            boolean bExists[] = new boolean[envName.length];
            Vector envVector = new Vector();
            
            if (instEnv != null)
            {
                Trace.out("setEnv: instEnv length=" + instEnv.length);
                for (int i = 0; i < instEnv.length; i++)
                {
                    Trace.out("setEnv: instEnv[" + i + "] = " + instEnv[i]);
                    StringTokenizer st = new StringTokenizer(instEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        Trace.out("setEnv: environName = " + environName);
                
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            // Same exact, first-match rule as setEnv: a stored entry is updated by
                            // the first requested name equal to its parsed name.
                            if (envName[j].compareTo(environName) == 0)
                            {
                                instEnv[i] = environName + "=" + envValue[j];
                                Trace.out("setEnv: instEnv[" + i + "] =" + instEnv[i]);                               
                                bExists[j] = true;
                                break;    
                            }
                        }
                        // Parsed entries stay in their original order, and unparseable ones are
                        // dropped, as in setEnv.
                        envVector.addElement(instEnv[i]);
                        Trace.out("setEnv: instEnv[" + i + "] =" + instEnv[i]);
                    }
                }
            }
            
            for (int k = 0; k < envName.length; k++)
            {
                if (bExists[k] == false)
                {
                    envVector.addElement(envName[k] + "=" + envValue[k]);
                }
            } 

            // Update the environment with the new name, value array            
            envVector.trimToSize();   

            String[] newEnv = new String[envVector.size()];
            for (int i = 0; i < envVector.size(); i++)
            {
                newEnv[i] = (String)envVector.elementAt(i);
            }

            // Order matters: the instance gets its new array, setInstance puts it into opsConfig,
            // and only then is the record written. Writing first would store the old environment.
            instance.setEnv(newEnv);
            opsConfig.setInstance(instance);
            // update the parallel server configuration
            setConfiguration(opsConfig);
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        } 
    }

    /**
     * Wraps one name for the array form of unsetInstEnv.
     */
    public void unsetInstEnv(String opsName, String inst, String name) 
            throws RawDeviceException
    {
        String envName[] = {name};
        unsetInstEnv(opsName, inst, envName);
        
    }
    
    /**
     * Removes listed names from one instance's environment. Unlike unsetEnv, the write decision
     * rests on envChanged, which is set only by a name match, so dropping an unparseable entry
     * alone does not count. Example: [A=1, B=2] removing C raises 1057 and writes nothing;
     * removing A writes [B=2].
     */
    public void unsetInstEnv(String opsName, String inst, 
            String[] envName) throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig !=  null)
        {
            // get the instance who's environment need to be changed
            Instance instance = opsConfig.getInstance(inst);
            if (instance == null)
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
            
            // get the existing key values of environment.           
            String instEnv[] = instance.getEnv();
            boolean bExists = false;
            // Set by a match in any entry. bExists covers only the entry being looked at.
            boolean envChanged = false;
            Vector envVector = new Vector();
            
            if (instEnv != null)
            {
                Trace.out("unsetEnv: instEnv length=" + instEnv.length);
                for (int i = 0; i < instEnv.length; i++)
                {
                    bExists = false;
    
                    StringTokenizer st = new StringTokenizer(instEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            if (environName.compareTo(envName[j]) == 0)
                            {
                                bExists = true;
                                envChanged = true;
                                break;    
                            }
                        }
                        
                        if (bExists == false)
                        {
                            envVector.addElement(instEnv[i]);
                        }
                    }
                }
            }   
            
            // A null environment leaves envChanged false, so it also ends in message 1057 with
            // nothing written.
            if (envChanged == true)
            {
                Trace.out("envVector =" + envVector.toString());
                // Update the environment with the new name, value array            
                envVector.trimToSize();   
                Trace.out("envVector size=" + envVector.size());
    
                String[] newEnv = new String[envVector.size()];
                for (int i = 0; i < envVector.size(); i++)
                {
                    newEnv[i] = (String)envVector.elementAt(i);
                }
                
                // Same write order as setInstEnv: the instance first, then setInstance, then the
                // database record.
                instance.setEnv(newEnv);
                opsConfig.setInstance(instance);
                // update the parallel server configuration
                setConfiguration(opsConfig);
            }
            else
            {
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        } 
    }

    /**
     * Named lookup for one instance, following the same rules as getEnv with names. name must be
     * non-null, because getResEnv routes a null list to the two-argument form. An absent name
     * raises 1014 with the name, instance and database.
     */
    public String[] getInstEnv(String opsName, String inst, 
                           String[] name) throws RawDeviceException
    {
        String[] values;
        int valIndex = 0;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if (opsConfig != null)
        {
            values = new String[name.length];
    
            // get the instance whose environment is requested
            Instance instance = opsConfig.getInstance(inst);
            if (instance == null)
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
            
            String instEnv[] = instance.getEnv();
            // A null instance environment raises 1057 before any name is checked, even when the
            // name list is empty.
            if (instEnv == null)
            {
                Trace.out("instEnv is " + instEnv);
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                    Trace.out("msg is " + msg);
                throw new RawDeviceException(msg);
            }

            // loop till we get values for all environments requested
            for (int j = 0; j < name.length; j++)
            {
                boolean found = false;
            
                for (int i = 0; i < instEnv.length; i++)
                {
                    // Identify the environment to be returned.  
                    StringTokenizer st = new StringTokenizer(instEnv[i], "=");
                    if (st != null && st.hasMoreTokens())
                    {
                        String environName = st.nextToken();
                        if (environName.compareTo(name[j]) == 0)
                        {
                            found = true;
                            // Same value rule as getEnv: "A==x" yields "=x", because substring(1)
                            // removes only the first '=', while "A=" raises message 1012.
                            if (st.hasMoreTokens())
                            {
                                values[valIndex++] = st.nextToken("").substring(1);
                                break;
                            }
                            else
                            {
                                Object[] args = {name[j], opsName};
                                String msg = s_opsMsgBundle.getMessage("1012", true, args);
                                throw new RawDeviceException(msg);    
                            }
                        }
                    }
                }
                // loop ended, if found is false, environ not there
                if (found == false)
                {
                    // The arguments name the missing variable, the instance and the database, in
                    // that order.
                    Object[] args = {name[j], inst, opsName};
                    String msg = s_opsMsgBundle.getMessage("1014", true, args);
                    throw new RawDeviceException(msg); 
                }
            }
            return values;
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * Returns the instance's stored array as it is, possibly null. Only an absent database or
     * instance throws.
     */
    public String[] getInstEnv(String opsName, String instName) 
                           throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        
        if (opsConfig != null)
        {
            Instance instance = opsConfig.getInstance(instName);
            if (instance == null)
            {
                Object[] args = {instName, opsName};
                String msg = s_rawMsgBundle.getMessage("1003", true, args);
                throw new RawDeviceException(msg);    
            }
            return instance.getEnv();
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * The same merge as setEnv, for one service's environment. The service is written back through
     * setService before the database record is stored. A missing service raises message 1058 with
     * the service and database names. envName must be non-null.
     */
    public void setServEnv(String opsName, String servName, 
                String[] envName, String[] envValue) throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig !=  null)
        {
            // get the service who's environment need to be changed
            ServiceComposite sc = opsConfig.getService(servName);
            if (sc == null)
            {
                Object[] args = {servName, opsName};
                String msg = s_rawMsgBundle.getMessage("1058", true, args);
                throw new RawDeviceException(msg);    
            }
            // get the existing key values of environment.   
            String servEnv[] = sc.getEnv();
            boolean bExists[] = new boolean[envName.length];
            Vector envVector = new Vector();
            
            if (servEnv != null)
            {
                Trace.out("setEnv: servEnv length=" + servEnv.length);
                for (int i = 0; i < servEnv.length; i++)
                {
                    Trace.out("setEnv: servEnv[" + i + "] = " + servEnv[i]);
                    StringTokenizer st = new StringTokenizer(servEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        Trace.out("setEnv: environName = " + environName);
                
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            // Exact, first-match comparison, as in setEnv. Every stored entry with
                            // a matching name gets the new value.
                            if (envName[j].compareTo(environName) == 0)
                            {
                                servEnv[i] = environName + "=" + envValue[j];
                                Trace.out("setEnv: servEnv[" + i + "] =" + servEnv[i]);                               
                                bExists[j] = true;
                                break;    
                            }
                        }
                        // Parsed entries stay in place, and unparseable ones are dropped from the
                        // rebuilt array.
                        envVector.addElement(servEnv[i]);
                        Trace.out("setEnv: servEnv[" + i + "] =" + servEnv[i]);
                    }
                }
            }
            
            for (int k = 0; k < envName.length; k++)
            {
                if (bExists[k] == false)
                {
                    envVector.addElement(envName[k] + "=" + envValue[k]);
                }
            } 

            // Update the environment with the new name, value array            
            envVector.trimToSize();   

            String[] newEnv = new String[envVector.size()];
            for (int i = 0; i < envVector.size(); i++)
            {
                newEnv[i] = (String)envVector.elementAt(i);
            }

            // The service gets the array first, then setService puts it into opsConfig, and only
            // then is the record written.
            sc.setEnv(newEnv);
            opsConfig.setService(sc);
            // update the parallel server configuration
            setConfiguration(opsConfig);
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        } 
    }
    
    /**
     * Removes listed names from one service's environment. Like unsetInstEnv, it writes only when
     * at least one listed name matched a stored entry; otherwise it raises message 1057.
     */
    public void unsetServEnv(String opsName, String servName,  
            String[] envName) throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        // modify the config with the new environments
        if (opsConfig !=  null)
        {
            // get the service who's environment need to be changed
            ServiceComposite sc = opsConfig.getService(servName);
            if (sc == null)
            {
                Object[] args = {servName, opsName};
                String msg = s_rawMsgBundle.getMessage("1058", true, args);
                throw new RawDeviceException(msg);    
            }
            
            // get the existing key values of environment.           
            String servEnv[] = sc.getEnv();
            boolean bExists = false;
            boolean envChanged = false;
            Vector envVector = new Vector();
            
            if (servEnv != null)
            {
                Trace.out("unsetEnv: servEnv length=" + servEnv.length);
                for (int i = 0; i < servEnv.length; i++)
                {
                    bExists = false;
    
                    StringTokenizer st = new StringTokenizer(servEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            if (environName.compareTo(envName[j]) == 0)
                            {
                                bExists = true;
                                // Records that at least one entry will be dropped; this flag alone
                                // decides whether the record is written.
                                envChanged = true;
                                break;    
                            }
                        }
                        
                        if (bExists == false)
                        {
                            envVector.addElement(servEnv[i]);
                        }
                    }
                }
            }   
            
            // A null service environment never sets envChanged, so it raises 1057 without writing.
            if (envChanged == true)
            {
                Trace.out("envVector =" + envVector.toString());
                envVector.trimToSize();   
                Trace.out("envVector size=" + envVector.size());
    
                String[] newEnv = new String[envVector.size()];
                for (int i = 0; i < envVector.size(); i++)
                {
                    newEnv[i] = (String)envVector.elementAt(i);
                }
                
                sc.setEnv(newEnv);
                opsConfig.setService(sc);
                // update the parallel server configuration
                setConfiguration(opsConfig);
            }
            else
            {
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        } 
    }

    /**
     * Unlike getInstEnv, a null service environment is not an error up front. The loop's null
     * guard skips the scan, so the first requested name raises message 1014 instead of 1057. name
     * must be non-null.
     */
    public String[] getServEnv(String opsName, String servName, String[] name)
                           throws RawDeviceException
    {
        String[] values;
        int valIndex = 0;

        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if (opsConfig != null)
        {
            values = new String[name.length];
    
            // get the service whose environment is requested
            ServiceComposite sc = opsConfig.getService(servName);
            if (sc == null)
            {
                Object[] args = {servName, opsName};
                String msg = s_rawMsgBundle.getMessage("1058", true, args);
                throw new RawDeviceException(msg);    
            }
            
            String servEnv[] = sc.getEnv();

            // loop till we get values for all environments requested
            for (int j = 0; j < name.length; j++)
            {
                boolean found = false;
            
                // The null check sits in the loop condition, so each requested name falls through
                // to the not-found branch.
                for (int i = 0; servEnv != null && i < servEnv.length; i++)
                {
                    // Identify the environment to be returned.  
                    StringTokenizer st = new StringTokenizer(servEnv[i], "=");
                    if (st != null && st.hasMoreTokens())
                    {
                        String environName = st.nextToken();
                        if (environName.compareTo(name[j]) == 0)
                        {
                            found = true;
                            if (st.hasMoreTokens())
                            {
                                // As elsewhere, the rest of the entry after the first '=' is returned.
                                values[valIndex++] = st.nextToken("").substring(1);
                                break;
                            }
                            else
                            {
                                Object[] args = {name[j], opsName};
                                String msg = s_opsMsgBundle.getMessage("1012", true, args);
                                throw new RawDeviceException(msg);    
                            }
                        }
                    }
                }
                // loop ended, if found is false, environ not there
                if (found == false)
                {
                    // Arguments are the variable name, the service and the database.
                    Object[] args = {name[j], servName, opsName};
                    String msg = s_opsMsgBundle.getMessage("1014", true, args);
                    throw new RawDeviceException(msg); 
                }
            }
            return values;
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * Returns the service's stored array as it is, possibly null. Only an absent database or
     * service throws.
     */
    public String[] getServEnv(String opsName, String servName) 
                           throws RawDeviceException
    {
        // first get the current config
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        
        if (opsConfig != null)
        {
            ServiceComposite sc = opsConfig.getService(servName);
            if (sc == null)
            {
                Object[] args = {servName, opsName};
                String msg = s_rawMsgBundle.getMessage("1058", true, args);
                throw new RawDeviceException(msg);    
            }
            return sc.getEnv();
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * The same merge for a node's environment, keyed by node name with no database involved. The
     * NodeConfiguration is read and written through the tree directly, not through the
     * synchronized wrappers, so no instance lock is held here. A missing node raises message 1059
     * with the node name.
     */
    public void setNodeAppsEnv(String nodeName, 
                String[] envName, String[] envValue) throws RawDeviceException
    {
        // first get the current node apps config
        NodeConfiguration nodeConfig = null;     
        try
        {
            nodeConfig = s_ocrtree.getNodeConfiguration(nodeName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }

        // modify the config with the new environments
        if (nodeConfig !=  null)
        {          
            // get the existing key values of environment.   
            String nodeEnv[] = nodeConfig.getEnv();
            // envName must be non-null, and envValue at least as long; the flags line up with
            // envName by index.
            boolean bExists[] = new boolean[envName.length];
            Vector envVector = new Vector();
            
            if (nodeEnv != null)
            {
                Trace.out("setEnv: nodeEnv length=" + nodeEnv.length);
                for (int i = 0; i < nodeEnv.length; i++)
                {
                    Trace.out("setEnv: nodeEnv[" + i + "] = " + nodeEnv[i]);
                    StringTokenizer st = new StringTokenizer(nodeEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        Trace.out("setEnv: environName = " + environName);
                
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            // Exact, first-match comparison, as in setEnv. A stored entry keeps
                            // its position when updated.
                            if (envName[j].compareTo(environName) == 0)
                            {
                                nodeEnv[i] = environName + "=" + envValue[j];
                                Trace.out("setEnv: nodeEnv[" + i + "] =" + nodeEnv[i]);                               
                                bExists[j] = true;
                                break;    
                            }
                        }
                        envVector.addElement(nodeEnv[i]);
                        Trace.out("setEnv: nodeEnv[" + i + "] =" + nodeEnv[i]);
                    }
                }
            }
            
            for (int k = 0; k < envName.length; k++)
            {
                if (bExists[k] == false)
                {
                    // Requested names that matched no stored entry are appended in argument order.
                    envVector.addElement(envName[k] + "=" + envValue[k]);
                }
            } 

            // Update the environment with the new name, value array            
            envVector.trimToSize();   

            String[] newEnv = new String[envVector.size()];
            for (int i = 0; i < envVector.size(); i++)
            {
                newEnv[i] = (String)envVector.elementAt(i);
            }

            // The array is set on nodeConfig, then the whole node record is written. A write
            // failure comes back as RawDeviceException with the tree's message.
            nodeConfig.setEnv(newEnv);
            // update the node app configuration into repository
            try
            {
                s_ocrtree.setNodeConfiguration(nodeConfig);
            }
            catch (OCRException ocre)
            {
                throw new RawDeviceException(ocre.getMessage());
            }
            
        }
        else
        {
            Object[] args = {nodeName};
            String msg = s_rawMsgBundle.getMessage("1059", true, args);
            throw new RawDeviceException(msg);    
        } 
    }
    
    /**
     * Removes listed names from a node's environment. It writes only when a listed name matched;
     * otherwise it raises 1057. Like setNodeAppsEnv, it calls the tree directly without the
     * instance lock.
     */
    public void unsetNodeAppsEnv(String nodeName, String[] envName) 
                                                      throws RawDeviceException
    {
        // first get the current node apps config
        NodeConfiguration nodeConfig = null;     
        try
        {
            nodeConfig = s_ocrtree.getNodeConfiguration(nodeName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }

        // modify the config with the new environments
        if (nodeConfig !=  null)
        {
            // get the existing key values of environment.           
            String nodeEnv[] = nodeConfig.getEnv();
            boolean bExists = false;
            boolean envChanged = false;
            Vector envVector = new Vector();
            
            if (nodeEnv != null)
            {
                Trace.out("unsetEnv: nodeEnv length=" + nodeEnv.length);
                for (int i = 0; i < nodeEnv.length; i++)
                {
                    bExists = false;
    
                    StringTokenizer st = new StringTokenizer(nodeEnv[i], "=");
                    
                    if ((st != null) && (st.hasMoreTokens()))
                    {
                        // get the key value
                        String environName = st.nextToken();
                        
                        // Identify the environment to be changed.            
                        for (int j = 0; j < envName.length; j++)
                        {
                            if (environName.compareTo(envName[j]) == 0)
                            {
                                bExists = true;
                                envChanged = true;
                                break;    
                            }
                        }
                        
                        if (bExists == false)
                        {
                            envVector.addElement(nodeEnv[i]);
                        }
                    }
                }
            }   
            
            // A null node environment or a list of names that are all absent leaves envChanged
            // false and ends in message 1057.
            if (envChanged == true)
            {
                Trace.out("envVector =" + envVector.toString());
                envVector.trimToSize();   
                Trace.out("envVector size=" + envVector.size());
    
                String[] newEnv = new String[envVector.size()];
                for (int i = 0; i < envVector.size(); i++)
                {
                    newEnv[i] = (String)envVector.elementAt(i);
                }
                
                nodeConfig.setEnv(newEnv);
                // update the node app configuration into repository
                try
                {
                    s_ocrtree.setNodeConfiguration(nodeConfig);
                }
                catch (OCRException ocre)
                {
                    throw new RawDeviceException(ocre.getMessage());
                }
            }
            else
            {
                String msg =
                    s_rawMsgBundle.getMessage("1057", true);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {nodeName};
            String msg = s_rawMsgBundle.getMessage("1059", true, args);
            throw new RawDeviceException(msg);    
        } 
    }
    
    

    /**
     * Named lookup on a node's environment. As in getServEnv, a null environment is skipped rather
     * than rejected. An absent name raises message 1034 and a name without a value raises 1035,
     * both from the second bundle with the name and node. name must be non-null.
     */
    public String[] getNodeAppsEnv(String nodeName, String[] name) 
                                                      throws RawDeviceException
    {
        String[] values;
        int valIndex = 0;

        // first get the current node apps config
        NodeConfiguration nodeConfig = null;     
        try
        {
            nodeConfig = s_ocrtree.getNodeConfiguration(nodeName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
        
        if (nodeConfig != null)
        {
            values = new String[name.length];

            String nodeEnv[] = nodeConfig.getEnv();

            // loop till we get values for all environments requested
            for (int j = 0; j < name.length; j++)
            {
                boolean found = false;
            
                for (int i = 0; nodeEnv != null && i < nodeEnv.length; i++)
                {
                    // Identify the environment to be returned.  
                    StringTokenizer st = new StringTokenizer(nodeEnv[i], "=");
                    if (st != null && st.hasMoreTokens())
                    {
                        String environName = st.nextToken();
                        if (environName.compareTo(name[j]) == 0)
                        {
                            found = true;
                            if (st.hasMoreTokens())
                            {
                                // For "A=x=y" this returns "x=y": the tokenizer stands on the
                                // first '=', nextToken("") returns the rest, and substring(1)
                                // removes that '='.
                                values[valIndex++] = st.nextToken("").substring(1);
                                break;
                            }
                            else
                            {
                                Object[] args = {name[j], nodeName};
                                String msg = s_opsMsgBundle.getMessage("1035", true, args);
                                throw new RawDeviceException(msg);    
                            }
                        }
                    }
                }
                // loop ended, if found is false, environ not there
                if (found == false)
                {
                    Object[] args = {name[j], nodeName};
                    String msg = s_opsMsgBundle.getMessage("1034", true, args);
                    throw new RawDeviceException(msg); 
                }
            }
            return values;
        }
        else
        {
            Object[] args = {nodeName};
            String msg = s_rawMsgBundle.getMessage("1059", true, args);
            throw new RawDeviceException(msg);    
        }   
    }

    /**
     * Returns the node's stored array as it is, possibly null. Only an absent node or a tree
     * failure throws.
     */
    public String[] getNodeAppsEnv(String nodeName) throws RawDeviceException 
    {
        // first get the current node apps config
        NodeConfiguration nodeConfig = null;     
        try
        {
            nodeConfig = s_ocrtree.getNodeConfiguration(nodeName);
        }
        catch (OCRException ocre)
        {
            throw new RawDeviceException(ocre.getMessage());
        }
        
        if (nodeConfig != null)
        {
            return nodeConfig.getEnv();
        }
        else
        {
            Object[] args = {nodeName};
            String msg = s_rawMsgBundle.getMessage("1059", true, args);
            throw new RawDeviceException(msg);    
        }   
    }
}
