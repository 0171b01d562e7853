package oracle.ops.mgmt.rawdevice;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class OldRawDeviceConfig
{
    static MessageBundle s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");
    static MessageBundle s_opsMsgBundle = MessageBundle.getMessageBundle("Prkp");

    private static Directory       s_directory;
    private static RawDevice s_rawDevice;
    private static OldRawDeviceConfig  s_instance = null;

    private OldRawDeviceConfig() throws RawDeviceException
    {
        s_directory = new Directory();
        s_rawDevice  = new RawDevice();
    }

    public static synchronized OldRawDeviceConfig init() throws RawDeviceException
    {
        if ( s_instance == null )
        {
            s_instance = new OldRawDeviceConfig();
        }
        return s_instance;
    }

    /**
     * Read the ParallelServerConfig from the raw device.
     * @param opsName
     * @return ParallelServerConfig information on the Parallel Server.
     */
    public synchronized ParallelServerConfig getConfiguration(String opsName)
                        throws RawDeviceException
    {
        DirectoryEntry dirEntry = s_directory.getDirectoryEntry
                                                                (opsName);
        if ( dirEntry != null )
        {
            ParallelServerConfig opsConfig = 
                                        s_rawDevice.readConfiguration(dirEntry);
            return opsConfig;
        }
        else
        {
            Object[] args = {opsName };
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Write the ParallelServerConfig to the raw device.
     * @param opsConfig
     * @return String 
     */
    private synchronized String setConfiguration(ParallelServerConfig opsConfig)
                        throws RawDeviceException
    {
        String resultString = null;
        DirectoryEntry dirEntry = 
                            s_directory.getDirectoryEntry(opsConfig.getName());
        if ( dirEntry != null )
        {
            // The replacement entry is taken from the directory and filled before the old one is
            // touched, so the old entry stays in place if the write to the raw device throws.
            DirectoryEntry newDirEntry = s_directory.nextDirectoryEntry();
            newDirEntry.setOPSName(dirEntry.getOPSName());
            resultString = s_rawDevice.writeConfiguration(newDirEntry, opsConfig);
            // writeConfiguration returns the size written as a decimal string, which is stored on
            // the entry and also handed back to the caller; a non-numeric result throws
            // NumberFormatException after the data is already written.
            newDirEntry.setConfigSize(Integer.parseInt(resultString));
            // Swaps the old entry for the new one only after the write has succeeded, so a reader
            // never sees an entry whose size does not match the data behind it.
            s_directory.setDirectoryEntry(dirEntry, newDirEntry);
        }
        else
        {
            Object[] args = {opsConfig.getName() };
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }

    /**
     * Add the ParallelServerConfig to the Raw Device.
     * @param opsConfig
     * @return String 
     */
    public synchronized String addConfiguration(ParallelServerConfig opsConfig)
                            throws RawDeviceException
    {
        String resultString = null;
        DirectoryEntry dirEntry = 
                            s_directory.getDirectoryEntry(opsConfig.getName());
        if ( dirEntry == null )
        {
            // A new entry is allocated only when the name is absent, so an existing name is never
            // stored twice; a repeat add fails with message 1002.
            dirEntry = s_directory.nextDirectoryEntry();
            dirEntry.setOPSName(opsConfig.getName());
            resultString = s_rawDevice.writeConfiguration(dirEntry, opsConfig);
            // The size comes from the string returned by the write, so the write must come before
            // the entry is added to the directory.
            dirEntry.setConfigSize(Integer.parseInt(resultString));
            s_directory.addDirectoryEntry(dirEntry);
        }
        else
        {
            Object[] args = {opsConfig.getName() };
            String msg = s_rawMsgBundle.getMessage("1002",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;

    }

    /**
     * Remove the ParallelServerConfig from the Raw Device.
     * @param opsName
     * @return String 
     */
    public synchronized String removeConfiguration(String opsName) 
                        throws RawDeviceException
    {
        String resultString = null;
        DirectoryEntry dirEntry = s_directory.getDirectoryEntry(opsName);
        if ( dirEntry != null )
        {
            // Only the directory entry is removed here; the result string is whatever the
            // directory returns for the removal.
            resultString = s_directory.removeDirectoryEntry(dirEntry);
        }
        else
        {
            Object[] args = {opsName };
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }
        
    /**
     * Adds the Instance to the Raw Device.
     * @param opsName
     * @param inst
     * @return String
     */
    public synchronized String addInstance(String opsName, Instance inst)
                            throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if ( opsConfig != null )
        {
            // Instance names are unique within a configuration, so a duplicate name is refused
            // with message 1004 and nothing is written.
            if (opsConfig.getIndexOf(inst.getName()) < 0)
            {
                Vector instances = opsConfig.getInstances();
                instances.addElement(inst);
                opsConfig.setInstances(instances);
                resultString = setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {inst.getName()};
                String msg = s_rawMsgBundle.getMessage("1004",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }

    /**
     * Adds the Instance to the Raw Device.
     * @param opsName
     * @param instName
     * @param nodeName
     * @return String
     */
    public synchronized String addInstance( String opsName, String instName,
                                    String nodeName ) throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if ( opsConfig != null )
        {
            if (opsConfig.getIndexOf(instName) < 0)
            {
                // The return value is discarded, and the new instance is built with a null
                // environment.
                opsConfig.getOracleHome();
                String[] env = null;
                Instance inst = new Instance(instName, nodeName, env);
                Vector instances = opsConfig.getInstances();
                instances.addElement(inst);
                opsConfig.setInstances(instances);
                resultString = setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg = s_rawMsgBundle.getMessage("1004",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        
        return resultString;
    }
        
    /**
     * Deletes the Instance from the Raw Device.
     * @param opsName
     * @param inst
     * @return String
     */
    public synchronized String deleteInstance(String opsName, Instance inst)
                     throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if ( opsConfig != null )
        {
            int index = opsConfig.getIndexOf(inst.getName());
            if (index >= 0)
            {
                Vector instances = opsConfig.getInstances();
                Trace.out("Delete Instance name is " + inst.getName()); 
                // The index comes from getIndexOf on this same configuration, so it is taken to be
                // a valid position in the instances vector.
                instances.removeElementAt(index);
                opsConfig.setInstances(instances);
                resultString = setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {inst.getName()};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }

    /**
     * Deletes the Instance from the Raw Device.
     * @param opsName
     * @param instName
     * @return String
     */
    public synchronized String deleteInstance(String opsName, String instName)
                            throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if ( opsConfig != null )
        {
            int index = opsConfig.getIndexOf(instName);

            if (index >= 0)
            {
                Vector instances = opsConfig.getInstances();
                instances.removeElementAt(index);
                opsConfig.setInstances(instances);
                resultString = setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }

    /**
     * Renames the Instance of the Raw Device.
     * @param opsName
     * @param oldName
     * @param newName
     * @return String
     */
    public synchronized String renameInstance(String opsName,
            String oldName, String newName) throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if ( opsConfig != null )
        {
            int oldIndex = opsConfig.getIndexOf(oldName);
            if (oldIndex >= 0)
            {
                // The new name is refused if any instance already has it, including the old name
                // itself, so renaming an instance to its own name fails with 1004.
                int newIndex = opsConfig.getIndexOf(newName);
                if(newIndex < 0)
                {
                    Vector instances = opsConfig.getInstances();
                    Instance inst = (Instance) instances.elementAt(oldIndex);

                    // The instance is changed in place and then put back in the vector; the change
                    // reaches the raw device only through setConfiguration.
                    inst.setName(newName);
                    instances.setElementAt(inst, oldIndex);
                    opsConfig.setInstances(instances);
                    resultString = setConfiguration(opsConfig);
                }
                else
                {
                    Object[] args = {newName};
                    String msg = s_rawMsgBundle.getMessage("1004",true, args);
                    throw new RawDeviceException(msg);
                }
            }
            else
            {
                Object[] args = {oldName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        
        return resultString;
    }
        
    /**
     * Moves the Instance to a new node on the Raw Device.
     * @param opsName
     * @param instName
     * @param nodeName
     * @return String
     */
    public synchronized String moveInstance(String opsName, String instName, String nodeName)
                        throws RawDeviceException
    {
        String resultString = null;
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if ( opsConfig != null )
        {
            int index = opsConfig.getIndexOf(instName);
            if (index >= 0)
            {
                Vector instances = opsConfig.getInstances();
                Instance inst = (Instance) instances.elementAt(index);

                inst.setNode(nodeName);
                instances.setElementAt(inst, index);
                opsConfig.setInstances(instances);
                resultString = setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {instName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
        return resultString;
    }

    /**
     * Enumerate the Parallel Servers in the directory.
     * @return String[]
     */
    public String[] enumerateOPS()
    {
        return ( s_directory.getParallelServerNames() );
    }

    /**
     * Sets an environment variable for an OPS raw device.
     * Scenarios: If it does not exist, it is added. If it exist,
     *            its value is changed.
     * @param opsName The name of the Parallel Server.
     * @param name The name of the environment variable.
     * @param value The value of the environment variable.
     * @return Nothing.
     */
    public void setEnv(String opsName, String name, String value)
                    throws RawDeviceException
    {
        String[] envName = { name };
        String[] envValue = { value };

        setEnv(opsName, envName, envValue);
    }

    /**
     * Sets the value of one or more environment variables for an OPS raw device.
     * @param opsName The name of the Parallel Server.
     * @param envName The names of the environment variables.
     * @param envValue The values of the environment variables.
     * @return Nothing.
     */
    public void setEnv(String opsName, String[] envName, String[] envValue)
                    throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if (opsConfig != null)
        {
            String[] oraEnv = opsConfig.getEnvironment();
            boolean[] bExists = new boolean[envName.length];
            Vector envVector = new Vector();

            if (oraEnv != null)
            {
                Trace.out("setEnv: oraEnv length=" + oraEnv.length);
                for (int i = 0; i < oraEnv.length; i++)
                {
                    StringTokenizer st = new StringTokenizer(oraEnv[i], "=");
                    if (st != null)
                    {
                        if (st.hasMoreTokens())
                        {
                            String environName = st.nextToken();
                            for (int j = 0; j < envName.length; j++)
                            {
                                if (envName[j].compareTo(environName) == 0)
                                {
                                    // An entry is split on the first '='. A matching name gets its
                                    // value replaced in place, so its position in the list is
                                    // kept.
                                    oraEnv[i] = environName + "=" + envValue[j];
                                    Trace.out("setEnv: oraEnv["+i+"] =" + oraEnv[i]);
                                    // Marks this requested name as present so that it is not
                                    // appended again below. If a name appears twice in the stored
                                    // list, every copy is rewritten.
                                    bExists[j] = true;
                                    break;
                                }
                            }
                            // Every stored entry is carried over, changed or not, except one made
                            // up only of '=' characters, which yields no token and is dropped.
                            envVector.addElement(oraEnv[i]);
                        }
                    }
                }
            }
            
            // Add the new environment variable to the vector
            for(int k=0; k < envName.length; k++)
            {
                // Requested names not found in the stored list are appended after the existing
                // entries, in the order the caller gave. For example, with stored ["A=1","B=2"]
                // and a request to set B=9 and C=3, the result is ["A=1","B=9","C=3"].
                if (!bExists[k])
                {
                    // Pairs are joined by index, so envValue must be at least as long as envName,
                    // or an ArrayIndexOutOfBoundsException is thrown.
                    envVector.addElement(envName[k] + "=" + envValue[k]);
                }
            }

            // Now create the new oraEnv
            envVector.trimToSize();
            String[] newOraEnv = new String[envVector.size()];
            for (int i = 0; i < envVector.size(); i++)
            {
                newOraEnv[i] = (String) envVector.elementAt(i);
            }

            opsConfig.setEnvironment(newOraEnv);
            setConfiguration(opsConfig);

        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Removes an environment variable for an OPS raw device.
     * Removes only if it exist.
     * @param opsName The name of the Parallel Server.
     * @param name The name of the environment variable.
     * @return Nothing.
     */
    public void unsetEnv(String opsName, String name)
                    throws RawDeviceException
    {
        String[] envName = { name };

        unsetEnv(opsName, envName);
    }

    /**
     * Removes the environment variables for an OPS raw device.
     * @param opsName The name of the Parallel Server.
     * @param envName The names of the environment variables.
     * @return Nothing.
     */
    public void unsetEnv(String opsName, String[] envName)
                    throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        
        if (opsConfig != null)
        {
            String[] oraEnv = opsConfig.getEnvironment();
            boolean bExists = false;

            Vector envVector = new Vector();

            if(oraEnv != null)
            {
                Trace.out("unsetEnv: oraEnv length=" + oraEnv.length);
                for (int i = 0; i < oraEnv.length; i++)
                {
                    StringTokenizer st = new StringTokenizer(oraEnv[i], "=");
                    if ( st != null)
                    {
                        if ( st.hasMoreTokens() )
                        {
                            String environName = st.nextToken();
                            Trace.out("unsetEnv: existing env name: "+environName);
                            for (int j=0; j < envName.length; j++)
                            {
                                if(environName.compareTo(envName[j]) == 0)
                                {
                                    bExists = true;
                                    break;
                                }
                            }
                            // bExists is reset after each entry, so it only reflects whether the
                            // current entry matched.
                            if(!bExists)
                            {
                                envVector.addElement(oraEnv[i]);
                            }
                            bExists = false;
                            
                        }
                    }
                }
           }

            /*
             * check if it exists. If it doesn't exist,
             * throw an exception
             */
            envVector.trimToSize();
            
            for (int i = 0; i < envVector.size(); i++)
            {
                Trace.out("envVector.elementAt(" + i + ")="+envVector.elementAt(i));
            }

            // A change is detected by comparing counts. When the stored list is null, or nothing
            // was dropped, the call fails with 1057 instead of writing.
            if (oraEnv != null && envVector.size() != oraEnv.length)
            {
                // then an environment variable has been removed.
                String[] newOraEnv = new String[envVector.size()];
                for (int i = 0; i < envVector.size(); i++)
                {
                    newOraEnv[i] = (String) envVector.elementAt(i);
                }

                opsConfig.setEnvironment(newOraEnv);
                setConfiguration(opsConfig);
            }
            else
            {
                // nothing has been removed
                String msg = s_rawMsgBundle.getMessage("1057",true);
                throw new RawDeviceException(msg);
            }

        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Retrieves the environment variables for an OPS raw device.
     * @param opsName The name of the Parallel Server.
     * @return an array of environment strings.
     */
    public String[] getEnv(String opsName) throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if ( opsConfig != null )
        {
            return opsConfig.getEnvironment();
        }
        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Gets the value of an environment variable for an OPS raw device.
     * @param opsName The name of the Parallel Server.
     * @param name The name of the environment variable what value we need to get.
     * @return String The value of the environment variable.
     */
    public String getEnv(String opsName, String name) throws RawDeviceException
    {

        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if ( opsConfig != null )
        {
            String[] oraEnv = opsConfig.getEnvironment();

            // A null stored environment is treated as having no entries.
            for(int i=0; oraEnv != null && i < oraEnv.length; i++)
            {
                StringTokenizer  st = new StringTokenizer(oraEnv[i], "=");
                if ( st != null)
                {
                    if ( st.hasMoreTokens() )
                    {
                        String environName = st.nextToken();
                        if ((environName.compareTo(name)) == 0)
                        {
                            // An entry of the form "NAME=" has no second token. That case is
                            // reported with message 1012, separate from a missing name, which is
                            // 1013.
                            if (st.hasMoreTokens())
                            {
                                // The rest of the entry after the first '=' is returned, so for
                                // "X=a=b" the value returned is "a=b".
                                return st.nextToken("").substring(1);
                            }
                            else
                            {
                                Object[] args = {name, opsName};
                                String msg = s_opsMsgBundle.getMessage("1012",true, args);
                                throw new RawDeviceException(msg);
                            }
                        }
                    }
                }
            }
            Object[] args = {name, opsName};
            String msg = s_opsMsgBundle.getMessage("1013",true, args);
            throw new RawDeviceException(msg);
        }
            
        Object[] args = {opsName};
        String msg = s_rawMsgBundle.getMessage("1001",true, args);
        throw new RawDeviceException(msg);
    }

    /**
     * Set an environment variable for an instance.
     * @param opsName The name of the Parallel Server.
     * @param inst The name of the instance to set.
     * @param name The name of the environment variable.
     * @param value The value of the environment variable.
     * @return Nothing.
     */
    public void setInstEnv(String opsName, String inst, String name, String value)
                                throws RawDeviceException
    {
        String[] envName = {name};
        String[] envValue = {value};
        setInstEnv(opsName, inst, envName, envValue);
    }

    /**
     * Set the environment variable for an instance.
     * @param opsName The name of the Parallel Server.
     * @param inst The name of the instance to set.
     * @param envName A list containing the names of the environment variables.
     * @param envValue A list containing the values of the environment variables.
     * @return Nothing.
     */
    public void setInstEnv(String opsName, String inst, String[] envName, String[] envValue)
                                throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if (opsConfig != null)
        {
            Instance instance = opsConfig.getInstance(inst);

            if ( instance != null )
            {
                String[] instEnv = instance.getEnv();
                boolean[] bExists = new boolean[envName.length];
                Vector    envVector   = new Vector();

                if ( instEnv != null )
                {
                    Trace.out("setEnv: instEnv length=" + instEnv.length);
                    for (int i = 0; i < instEnv.length; i++)
                    {
                        Trace.out("setEnv: instEnv["+i+"] = "+instEnv[i]);
                        StringTokenizer st = new StringTokenizer(instEnv[i], "=");
                        if ( st != null )
                        {
                            if (st.hasMoreTokens())
                            {
                                String environName = st.nextToken();
                                Trace.out("setEnv: environName = "+environName);
                                for (int j = 0; j < envName.length; j++)
                                {
                                    if (envName[j].compareTo(environName) == 0)
                                    {
                                        // The entry is rewritten inside the array that the
                                        // instance returned. The instance is then given a rebuilt
                                        // array in any case.
                                        instEnv[i] = environName + "=" + envValue[j];
                                        Trace.out("setEnv: instEnv["+i+"] ="+instEnv[i]);
                                        bExists[j] = true;
                                        break;
                                    }
                                }
                                envVector.addElement(instEnv[i]);
                                Trace.out("setEnv: instEnv["+i+"] ="+instEnv[i]);
                            }
                        }
                    }
                }
                
                // Add the new environment variable to the vector
                for (int k=0; k < envName.length; k++)
                {
                    if (!bExists[k])
                    {
                        envVector.addElement(envName[k] + "=" + envValue[k]);
                    }
                }

                // then create the new instEnv
                envVector.trimToSize();
                String[] newEnv = new String[envVector.size()];
                for (int i=0; i < envVector.size(); i++)
                {
                    newEnv[i] = (String) envVector.elementAt(i);
                }
                instance.setEnv(newEnv);
                // The changed instance is stored back into the configuration before the whole
                // configuration is written out.
                opsConfig.setInstance(instance);
                setConfiguration(opsConfig);
            }
            else
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }

        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Unsets the environment variable for an instance.
     * @param opsName The name of the Parallel Server.
     * @param inst The name of the instance.
     * @param name The name of the environment variable to be removed.
     * @return Nothing.
     */
    public void unsetInstEnv(String opsName, String inst, String name)
                                    throws RawDeviceException
    {
        String[] envName = {name};
        unsetInstEnv(opsName, inst, envName);
    }

    /**
     * Unsets environment variable for an instance.
     * @param opsName The name of the Parallel Server.
     * @param inst The name of the instance.
     * @param envName A list containing the names of the environment variables to remove.
     * @return Nothing.
     */
    public void unsetInstEnv(String opsName, String inst, String[] envName)
                                    throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if (opsConfig != null)
        {
            Instance instance = opsConfig.getInstance(inst);
            if (instance != null)
            {
                String[] instEnv = instance.getEnv();
                boolean bExists = false;
                boolean bRemoved = false;
                Vector  envVector = new Vector();

                if (instEnv != null)
                {
                    Trace.out("unsetEnv: instEnv length=" + instEnv.length);
                    for(int i=0; i<instEnv.length; i++)
                    {
                        StringTokenizer st = new StringTokenizer(instEnv[i], "=");
                        if ( st != null )
                        {
                            if (st.hasMoreTokens())
                            {
                                String environName = st.nextToken();
                                for(int j=0; j < envName.length; j++)
                                {
                                    if(environName.compareTo(envName[j]) == 0)
                                    {
                                        bExists = true;
                                        break;
                                    }
                                }
                                
                                // A tracked flag is used here, rather than a count as in unsetEnv,
                                // so a missing or null instance environment ends in message 1057.
                                if(!bExists)
                                {
                                    envVector.addElement(instEnv[i]);
                                }
                                else
                                {
                                    bRemoved = true;
                                }
                                bExists = false;
                            }
                        }
                    }
                }

                if(bRemoved)
                {
                    Trace.out("envVector =" + envVector.toString());
                    envVector.trimToSize();
                    Trace.out("envVector size=" + envVector.size());

                    String[] newEnv = new String[envVector.size()];
                    for (int i=0; i < envVector.size(); i++)
                    {
                        newEnv[i] = (String) envVector.elementAt(i);
                    }
                    instance.setEnv(newEnv);
                    opsConfig.setInstance(instance);
                    setConfiguration(opsConfig);
                }
                else
                {
                    // the environment variable not found, so nothing has been removed
                    String msg = s_rawMsgBundle.getMessage("1057",true);
                    throw new RawDeviceException(msg);
                }
            }
            else
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }

        else
        {
            Object[] args = {opsName};
            String msg = s_rawMsgBundle.getMessage("1001",true, args);
            throw new RawDeviceException(msg);
        }
    }

    /**
     * Get the value for an environment variable of an instance.
     * @param opsName The name of the Parallel Server.
     * @param inst The name of the instance.
     * @param name The name of the environment variable we need to get.
     * @return String A string for the value of the environment variable.
     */
    public String getInstEnv(String opsName, String inst, String name)
                                throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);
        if (opsConfig != null)
        {
            Instance instance = opsConfig.getInstance(inst);
            if (instance != null)
            {
                String[] instEnv = instance.getEnv();
                // A null instance environment is treated as having no entries.
                for (int i=0; instEnv != null && i<instEnv.length; i++)
                {
                    StringTokenizer  st = new StringTokenizer(instEnv[i], "=");
                    if ( st != null)
                    {
                        if ( st.hasMoreTokens() )
                        {
                            String environName = st.nextToken();
                            if ((environName.compareTo(name)) == 0)
                            {
                                if (st.hasMoreTokens())
                                {
                                    // As in getEnv, the rest of the entry after the first '='
                                    // is returned.
                                    return st.nextToken("").substring(1);
                                }
                                else
                                {
                                    Object[] args = {name, opsName};
                                    String msg = s_opsMsgBundle.getMessage("1012",true, args);
                                    throw new RawDeviceException(msg);
                                }
                            }
                        }
                    }
                }
                Object[] args = {name, inst, opsName};
                String msg = s_opsMsgBundle.getMessage("1014",true, args);
                throw new RawDeviceException(msg);
            }
            else
            {
                Object[] args = {inst, opsName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }

        Object[] args = {opsName};
        String msg = s_rawMsgBundle.getMessage("1001",true, args);
        throw new RawDeviceException(msg);
    }

    /**
     * Get the environment variables for an instance.
     * @param opsName The name of the Parallel Server.
     * @param instName The name of the instance.
     * @return String[] An array containing the environment variable name-value pairs.
     */
    public String[] getInstEnv(String  opsName, String instName)
                            throws RawDeviceException
    {
        ParallelServerConfig opsConfig = getConfiguration(opsName);

        if (opsConfig != null)
        {
            Instance instance = opsConfig.getInstance(instName);
            if (instance != null)
            {
                return instance.getEnv();
            }
            else
            {
                Object[] args = {instName, opsName};
                String msg = s_rawMsgBundle.getMessage("1003",true, args);
                throw new RawDeviceException(msg);
            }
        }

        Object[] args = {opsName};
        String msg = s_rawMsgBundle.getMessage("1001",true, args);
        throw new RawDeviceException(msg);
    }
}
