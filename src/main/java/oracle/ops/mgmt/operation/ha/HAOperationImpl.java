/*
 * Builds argument arrays for the cluster's CAA command-line tools and runs them to start, stop,
 * register, unregister, query, relocate and create or change profiles for resources. Each public
 * operation reads its settings from the operation object it is given, fills a String array whose
 * first element is the tool's path, and passes it to runCommand. runCommand traces the command
 * line, runs it through RuntimeExec, maps the exit code to a status and wraps status, stdout and
 * stderr in an HAOperationResult. profile also reads per-type option values from a properties file
 * under the Oracle home and joins them into one "-o" argument through addOraOption.
 */
package oracle.ops.mgmt.operation.ha;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;

/**
 *  HAOperationImpl class provide impl method run CAA command line tool
 */

public class HAOperationImpl
{
    /**
     * Platform path separator, used to build the properties path under the Oracle home in
     * loadProperties.
     */
    private static final String m_fileSep              = 
        System.getProperty("file.separator");
    /**
     * Directory of the profile properties file relative to the Oracle home, for example
     * "srvm/admin" on a system whose separator is "/".
     */
    private static final String m_propertiesPath       = 
        new StringBuffer("srvm").append(m_fileSep).append("admin").toString();
    private static final String m_propertiesFileName   = "profile.properties";

    /** public constructor */
    public HAOperationImpl()
    {
    }

    /**
     * Starts a resource on the nodes in the cluster.
     *
     */
    public static HAOperationResult start(HAStartOperation op)
    {
        // The array is sized exactly before it is filled, so every optional argument that is
        // absent must lower the count, or the array would hold trailing null entries.
        String[] cmd = null;

        // The maximum argument count is 8: tool path, open mode, pfile, connect string, resource
        // name, "-f", "-c" and node. Each missing optional value removes its slots.
        int count = 8;
        
        if (op.getOpenMode() == null) 
            --count;

        if (op.getpfileName() == null) 
            --count;

        if (op.getCredentials() == null) 
            --count;

        // The node takes two slots, "-c" and the node name, so both are removed when no node is
        // given.
        if (op.getNode() == null) {
            --count;
            --count;
        }

        // Example: with only a resource name set, count is 8-1-1-1-2 = 3, giving
        // {"/usr/sbin/caa_start", name, "-f"}.
        cmd = new String[count];

        // count is reused as the fill index from here on; after the last element it equals the
        // array length.
        count = 0;

        // build command line
        // [USR_ORA_OPEN_MODE=value]
        // [USR_ORA_PFILE=value]
        // [USR_ORA_CONNECT_STR=value] 
        // /usr/sbin/caa_start res_name -f [-c node]
        //

        cmd[count++] = "/usr/sbin/caa_start";

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getOpenMode() != null) {

            // Each set optional value becomes a single NAME=value argument placed after the tool
            // path, in the order open mode, pfile, connect string.
            StringBuffer val = 
                new StringBuffer("USR_ORA_OPEN_MODE=")
                .append(op.getOpenMode());

            cmd[count++] = val.toString();
        }

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getpfileName() != null) {

            StringBuffer val = 
                new StringBuffer("USR_ORA_PFILE=")
                .append(op.getpfileName());

            cmd[count++] = val.toString();
        }

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getCredentials() != null) {
            // Only the connect string from the credentials object is passed. runCommand masks this
            // argument when it traces the command line.
            StringBuffer val = 
                new StringBuffer("USR_ORA_CONNECT_STR=")
                .append(op.getCredentials().getConnectString());

            cmd[count++] = val.toString();
        }

        // The resource name and "-f" always follow the optional NAME=value arguments.
        cmd[count++] = op.getResourceName();
        cmd[count++] = "-f";

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getNode() != null) {
            cmd[count++] = "-c";
            cmd[count++] = op.getNode();
        }

        HAOperationResult result = runCommand(cmd);

        return result;
    }
    
    /**
     * Stops a resource on the nodes in the cluster.
     *
     */
    public static HAOperationResult stop(HAStopOperation op)
    {
        String[] cmd = null;

        // At most 5 arguments: tool path, stop mode, connect string, resource name and "-f". Each
        // absent optional value removes one slot, so the array has no null entries.
        int count = 5;
        
        if (op.getStopMode() == null) 
            --count;

        if (op.getCredentials() == null) 
            --count;

        cmd = new String[count];
        count = 0;

        // build command line
        // [USR_ORA_STOP_MODE=value]
        // [USR_ORA_CONNECT_STR=value]
        // /usr/sbin/caa_stop res_name -f
        
        cmd[count++] = "/usr/sbin/caa_stop";

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getStopMode() != null) {
            // The stop mode is passed as one USR_ORA_STOP_MODE=value argument directly after the
            // tool path.
            StringBuffer val = 
                new StringBuffer("USR_ORA_STOP_MODE=")
                .append(op.getStopMode());

            cmd[count++] = val.toString();
        }

        //////////////////////////////////////////////////////////////////////
        //

        if (op.getCredentials() != null) {
            StringBuffer val = 
                new StringBuffer("USR_ORA_CONNECT_STR=")
                .append(op.getCredentials().getConnectString());

            cmd[count++] = val.toString();
        }

        cmd[count++] = op.getResourceName();
        cmd[count++] = "-f";

        // The result status is the exit code as mapped by runCommand, for example 216 when the
        // tool reports that the resource cannot be stopped.
        HAOperationResult result = runCommand(cmd);

        return result;
    }

    /**
     * HA operation to register a resource in CAA domain.
     *
     */
    public static HAOperationResult register(HARegisterOperation op)
    {
        String[] cmd = null;
        HAOperationResult result = null;

        // With isUpdate set, the tool runs once with "-u". Otherwise a plain registration is tried
        // first and retried as an update only when that fails with status 211.
        if (op.isUpdate()) {
            cmd = new String[3];
            
            cmd[0] = "/usr/sbin/caa_register";
            cmd[1] = "-u";
            cmd[2] = op.getResourceName();
            
            result = runCommand(cmd);
        }
        else {
            cmd = new String[2];
            
            cmd[0] = "/usr/sbin/caa_register";
            cmd[1] = op.getResourceName();
            
            result = runCommand(cmd);
            
            // Traces the mapped status of the first attempt so that a following retry can be told
            // apart in the trace.
            Trace.out("register command result is " + result.getStatus());
            
            // resource already registered: retry as an update
            if (result.getStatus() == 211) {
                Trace.out("trying register -u");

                // The retry builds a new three-element array because "-u" must come before the
                // resource name.
                cmd = new String[3];

                cmd[0] = "/usr/sbin/caa_register";
                cmd[1] = "-u";
                cmd[2] = op.getResourceName();

                result = runCommand(cmd);
            }
        }
        
        // After a retry, the returned result is the one from the update run, so the 211 status of
        // the first attempt is not visible to the caller.
        return result;
    }

    /**
     * HA operation to unregister a resource in CAA domain.
     *
     */
    public static HAOperationResult unregister(HAUnregisterOperation op)
    {
        String[] cmd = null;

        // Always exactly two arguments: the tool path and the resource name.
        cmd = new String[2];
        int count = 0;

        cmd[count++] = "/usr/sbin/caa_unregister";
        cmd[count++] = op.getResourceName();

        HAOperationResult result = runCommand(cmd);

        return result;
    }
    
    /**
     * Run CAA CRS status command
     *
     */
    public static HAOperationResult status(HAStatusOperation op)
    {
        String[] resourceNames = op.getResourceNames();
        String[] cmd;

        int count = 0;

        // The array holds the tool path plus one slot per resource name, and two more for "-c" and
        // the node when a node name is set. Example: two names and node "n1" give 3+2 = 5
        // elements.
        if (op.getNodeName() == null)
            cmd = new String[1 + resourceNames.length];
        else
            cmd = new String[3 + resourceNames.length];

        // This tool is run from /usr/bin, while the other CAA tools here are run from /usr/sbin.
        cmd[count++] = "/usr/bin/caa_stat";

        // Resource names are passed in the order that getResourceNames returns them, before any
        // "-c" option.
        for (int i = 0; i < resourceNames.length; ++i)
            cmd[count++] = resourceNames[i];

        if (op.getNodeName() != null) {
            cmd[count++] = "-c";
            cmd[count++] = op.getNodeName();
        }

        HAOperationResult result = runCommand(cmd);

        return result;
    }

    /**
     * Run CAA CRS relocate resource command
     *
     */
    public static HAOperationResult relocate(HARelocateOperation op)
    {
        // Fixed layout of five arguments: tool path, resource, "-c", target node and "-f".
        String[] cmd = new String[5];
        int count = 0;
        
        cmd[count++] = "/usr/sbin/caa_relocate";
        cmd[count++] = op.getResourceName();
        cmd[count++] = "-c";
        cmd[count++] = op.getTargetNode();
        cmd[count++] = "-f";
        
        HAOperationResult result = runCommand(cmd);
        
        return result;
    }

    /**
     * Run CAA CRS create application profile
     *
     */
    public static HAOperationResult profile(HAProfileOperation op)
    {
        String[] cmd = null;
        String[] hostingNodes = null;

        // The first eight arguments ("caa_profile", "-create", name, "-f", "-t", "application",
        // "-a", script) are shared by every profile type that is created.
        int numCommonOptions = 8;
        // Collects comma-separated key=value pairs. The common keys are appended first and the
        // type-specific keys after them, and the whole is passed as the single argument after
        // "-o".
        StringBuffer oraOptions = new StringBuffer();

        String resourceName = op.getResourceName();
        // The action script name is the resource name plus ".scr", for example "ora.node1.vip"
        // gives "ora.node1.vip.scr". String.valueOf turns a null name into "null".
        String actionScript = 
            new StringBuffer(String.valueOf(resourceName)).append(".scr").toString();

        //////////////////////////////////////////////////////////////////////
        //

        String profileOption = op.getProfileOption();
        hostingNodes = op.getHostingNodes();

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (profileOption.equals("-delete")) {
            // Delete needs no properties or profile type and returns straight away with a
            // three-argument command.
            int index = 0;
            cmd = new String[3];
            
            cmd[index++] = "/usr/sbin/caa_profile";
            cmd[index++] = "-delete";
            cmd[index++] = resourceName;
            
            HAOperationResult result = runCommand(cmd);
            return result;
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (profileOption.equals("-update")) {
            // An update only changes the hosting node and sets a dependency on that node's VIP
            // resource, for example host "n1" gives "-r ora.n1.vip".
            int index = 0;
            cmd = new String[7];
            
            cmd[index++] = "/usr/sbin/caa_profile";
            cmd[index++] = "-update";
            cmd[index++] = resourceName;
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            cmd[index++] = "-r";
            cmd[index++] = new StringBuffer("ora.").append(op.getHostNode()).append(".vip").toString();
            
            HAOperationResult result = runCommand(cmd);
            return result;
        }

        //////////////////////////////////////////////////////////////////////
        
        if (op.getProfileType().equals("srv")) {
            // Array sizes follow the number of arguments each type adds after the eight common
            // ones. srv, sp, lsnr, oem and inst add five option pairs (10). sa, cs, vip and gsd
            // add four (8). db adds three (6).
            cmd = new String[numCommonOptions + 10];
        }
        
        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("sp")) {
            cmd = new String[numCommonOptions + 10];
        }
        
        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("sa")) {
            cmd = new String[numCommonOptions + 8];
        }
        
        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("cs")) {
            cmd = new String[numCommonOptions + 8];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("vip")) {
            cmd = new String[numCommonOptions + 8];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("gsd")) {
            cmd = new String[numCommonOptions + 8];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("lsnr")) {
            cmd = new String[numCommonOptions + 10];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("oem")) {
            cmd = new String[numCommonOptions + 10];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("inst")) {
            cmd = new String[numCommonOptions + 10];
        }

        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("db")) {
            cmd = new String[numCommonOptions + 6];
        }

        //////////////////////////////////////////////////////////////////////
        //
        
        int index = 0;
        
        // Properties come from <oracleHome>/srvm/admin/profile.properties. When the file is
        // missing or cannot be read, the set is empty and every option value becomes an empty
        // string.
        Properties properties = loadProperties(op.getOracleHome());

        cmd[index++] = "/usr/sbin/caa_profile";
        cmd[index++] = "-create";
        cmd[index++] = resourceName;
        cmd[index++] = "-f";
        cmd[index++] = "-t";
        cmd[index++] = "application";
        cmd[index++] = "-a";
        cmd[index++] = actionScript;
        
        // These three keys open the options string for every created profile. Each is followed by
        // a comma because type-specific keys always come after them.
        addOraOption(oraOptions, "COMMON", "od", properties);
        addOraOption(oraOptions, "COMMON", "ol", properties);
        addOraOption(oraOptions, "COMMON", "ou", properties);
        
        //////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("srv")) { // service
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for Service Member";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            
            // Hosting nodes are joined with a space after each one, including the last, so
            // {"n1","n2"} becomes "n1 n2 ".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hostingNodes.length; i++) {
                sb.append(hostingNodes[i]);
                sb.append(" ");
            }
            cmd[index++] = sb.toString();
            
            cmd[index++] = "-l";
            // The service depends on the resource with the same name but with its last
            // dot-separated part replaced by "sa", for example "ora.db.svc.srv" gives
            // "ora.db.svc.sa".
            cmd[index++] = replaceSuffix(resourceName, "sa");
            
            addOraOption(oraOptions, "SRV", "ra", properties);
            addOraOption(oraOptions, "SRV", "st", properties);
            addOraOption(oraOptions, "SRV", "ci", properties);
            addOraOption(oraOptions, "SRV", "o1", properties);
            addOraOption(oraOptions, "SRV", "o2", properties);
            // The last option of a type is added without a trailing comma, so the options string
            // ends on a value.
            addOraOption(oraOptions, "SRV", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }
        
        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("sp")) { // service member
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for Service Member";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            cmd[index++] = "-r";
            
            // The resource name must have at least four dot-separated parts, or nextToken throws
            // NoSuchElementException. The first, second and fourth parts name the instance
            // resource this member depends on.
            StringTokenizer tokens = new StringTokenizer(resourceName, ".");
            
            String oraStr  = tokens.nextToken();
            String dbStr   = tokens.nextToken();
            tokens.nextToken(); // skip the service name
            String instStr = tokens.nextToken();
            
            // Example: "ora.sales.svc1.sales1.sp" gives the dependency "ora.sales.sales1.inst".
            cmd[index++] = new StringBuffer(oraStr)
                           .append(".")
                           .append(dbStr)
                           .append(".")
                           .append(instStr)
                           .append(".")
                           .append("inst").toString();
            
            addOraOption(oraOptions, "SP", "ra", properties);
            addOraOption(oraOptions, "SP", "st", properties);
            addOraOption(oraOptions, "SP", "ci", properties);
            addOraOption(oraOptions, "SP", "o1", properties);
            addOraOption(oraOptions, "SP", "o2", properties);
            addOraOption(oraOptions, "SP", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }
        
        ////////////////////////////////////////////////////////////////////////
        //
        
        if (op.getProfileType().equals("sa")) { // service attractor
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for Service Attractor";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hostingNodes.length; i++) {
                sb.append(hostingNodes[i]);
                sb.append(" ");
            }
            cmd[index++] = sb.toString();
            
            addOraOption(oraOptions, "SA", "ra", properties);
            addOraOption(oraOptions, "SA", "st", properties);
            addOraOption(oraOptions, "SA", "ci", properties);
            addOraOption(oraOptions, "SA", "o1", properties);
            addOraOption(oraOptions, "SA", "o2", properties);
            addOraOption(oraOptions, "SA", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }
        
        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("cs")) { // composite service
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for Composite Service";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hostingNodes.length; i++) {
                sb.append(hostingNodes[i]);
                sb.append(" ");
            }
            cmd[index++] = sb.toString();
            
            addOraOption(oraOptions, "CS", "ra", properties);
            addOraOption(oraOptions, "CS", "st", properties);
            addOraOption(oraOptions, "CS", "ci", properties);
            addOraOption(oraOptions, "CS", "o1", properties);
            addOraOption(oraOptions, "CS", "o2", properties);
            // o3 keeps its trailing comma here because the "op" option always follows it.
            addOraOption(oraOptions, "CS", "o3", properties);
            
            // A TAF policy given on the operation takes the place of the "op" value from the
            // properties file and is appended as the final option without a comma.
            String taf = op.getTAFPolicy();
            if (taf == null)
                addOraOption(oraOptions, "CS", "op", properties, false);
            else {
                oraOptions.append("op=").append(taf);
            }
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }

        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("vip")) {
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for VIP on a node";
            
            cmd[index++] = "-p";
            cmd[index++] = "favored";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            addOraOption(oraOptions, "VIP", "st", properties);
            addOraOption(oraOptions, "VIP", "ci", properties);
            addOraOption(oraOptions, "VIP", "ap", properties);
            addOraOption(oraOptions, "VIP", "as", properties);
            
            // The VIP address and netmask are appended after the property-driven options as
            // "ov=<address>,on=<netmask>". The preceding "as" option keeps its comma, so the pairs
            // stay separated.
            VIPAddress vipAddr = op.getVIPAddress();
            String vipNumber   = vipAddr.getIPAddress().getHostAddress();
            String netmask     = vipAddr.getNetmask();
                
            oraOptions.append("ov=").append(vipNumber)
                .append(",on=").append(netmask);
                
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }

        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("gsd")) {
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for GSD on node";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            addOraOption(oraOptions, "GSD", "st", properties);
            addOraOption(oraOptions, "GSD", "ci", properties);
            addOraOption(oraOptions, "GSD", "ra", properties);
            addOraOption(oraOptions, "GSD", "as", properties);
            addOraOption(oraOptions, "GSD", "o1", properties);
            addOraOption(oraOptions, "GSD", "o2", properties);
            addOraOption(oraOptions, "GSD", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }

        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("lsnr")) {
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for listener on node";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            cmd[index++] = "-r";
            // The listener depends on the resource with the same prefix and a "vip" suffix, for
            // example "ora.n1.lsnr" gives "ora.n1.vip".
            cmd[index++] = replaceSuffix(resourceName, "vip");
            
            addOraOption(oraOptions, "LSNR", "st", properties);
            addOraOption(oraOptions, "LSNR", "ci", properties);
            addOraOption(oraOptions, "LSNR", "ra", properties);
            addOraOption(oraOptions, "LSNR", "as", properties);
            addOraOption(oraOptions, "LSNR", "o1", properties);
            addOraOption(oraOptions, "LSNR", "o2", properties);
            addOraOption(oraOptions, "LSNR", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }
        
        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("oem")) {
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for OEM Agent on node";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            cmd[index++] = "-r";
            cmd[index++] = replaceSuffix(resourceName, "vip");
            
            addOraOption(oraOptions, "OEM", "st", properties);
            addOraOption(oraOptions, "OEM", "ci", properties);
            addOraOption(oraOptions, "OEM", "ra", properties);
            addOraOption(oraOptions, "OEM", "as", properties);
            addOraOption(oraOptions, "OEM", "o1", properties);
            addOraOption(oraOptions, "OEM", "o2", properties);
            addOraOption(oraOptions, "OEM", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }

        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("inst")) {
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for Instance";
            
            cmd[index++] = "-p";
            cmd[index++] = "restricted";
            
            cmd[index++] = "-h";
            cmd[index++] = op.getHostNode();
            
            cmd[index++] = "-r";
            // The instance depends on the VIP resource of its host node, built from the host name
            // rather than from the resource name.
            cmd[index++] = new StringBuffer("ora.").append(op.getHostNode()).append(".vip").toString();
            
            addOraOption(oraOptions, "INST", "st", properties);
            addOraOption(oraOptions, "INST", "ci", properties);
            addOraOption(oraOptions, "INST", "ra", properties);
            addOraOption(oraOptions, "INST", "ft", properties);
            addOraOption(oraOptions, "INST", "fi", properties);
            addOraOption(oraOptions, "INST", "as", properties); 
            addOraOption(oraOptions, "INST", "o1", properties);
            addOraOption(oraOptions, "INST", "o2", properties);
            addOraOption(oraOptions, "INST", "o3", properties);
            // The instance profile adds four keys (oc, oo, os, of) beyond the ones the other types
            // use, and "of" ends the list without a comma.
            addOraOption(oraOptions, "INST", "oc", properties);
            addOraOption(oraOptions, "INST", "oo", properties);
            addOraOption(oraOptions, "INST", "os", properties);
            addOraOption(oraOptions, "INST", "of", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }

        ////////////////////////////////////////////////////////////////////////
        //

        if (op.getProfileType().equals("db")) { // database    
            cmd[index++] = "-d";
            cmd[index++] = "CAA application for the Database";
            
            cmd[index++] = "-p";
            // The database profile uses "balanced" placement and, unlike the other types, passes
            // no "-h" host list and no "-r" dependency.
            cmd[index++] = "balanced";
            
            addOraOption(oraOptions, "DB", "ra", properties);
            addOraOption(oraOptions, "DB", "st", properties);
            addOraOption(oraOptions, "DB", "ci", properties);
            addOraOption(oraOptions, "DB", "o1", properties);
            addOraOption(oraOptions, "DB", "o2", properties);
            addOraOption(oraOptions, "DB", "o3", properties, false);
            
            cmd[index++] = "-o";
            cmd[index++] = oraOptions.toString();
        }
        
        // The fully filled array is run as one process, and the mapped exit status is returned.
        HAOperationResult result = runCommand(cmd);
        
        return result;
    }


    /**
     * Runs the caa command with the specified arguments
     * @param cmd  the command and arguments to run, as an array of Strings
     * @return HAOperationResult object containing the output of the command 
     * that ran
     */
    public static HAOperationResult runCommand(String[] cmd)
    {
        // Null input means nothing is written to the process stdin, and null env means the child
        // inherits this process's environment.
        String[] input = null;
        String[] env = null;
        
        // trace the command before we execute it in case things go wrong...
        StringBuffer cmdline = new StringBuffer();

        // Builds a trace-only copy of the command line in which the connect string value is
        // replaced with asterisks. The arguments passed to the process keep the real value.
        for (int i=0; i<cmd.length; i++) {
            // The null check lets unfilled slots be traced as "null" without an exception.
            if (cmd[i] != null && cmd[i].startsWith("USR_ORA_CONNECT_STR="))
                cmdline.append("USR_ORA_CONNECT_STR=****");
            else
                cmdline.append(cmd[i]);
            cmdline.append(" ");
        }

        Trace.out(new StringBuffer("CAA cmd is: ").append(cmdline.toString())
                .toString());

        // construct our RuntimeExec, passing the command to run
        // no chars to stdin, and inherit environment
        RuntimeExec rtExec = new RuntimeExec(cmd, input, env);

        // actually run the command catching everything from the process
        int ret = rtExec.runCommand();

        int status;

        // Only exit codes 0, 210, 211, 212 and 216 are passed through as status. Any other
        // non-zero code becomes 1, so callers such as register can test for these specific codes.
        if (ret == 0) {
            status = 0;
            Trace.out("set status OK");
        }
        else {
            if (ret == 210) {
                status = 210;
                Trace.out("set status HA_RES_NOT_EXIST_ERR");
            }
            else if (ret == 211) {
                status = 211;
                Trace.out("set status HA_RES_ALREADY_REGISTERED");
            }
            else if (ret == 212) {
                status = 212;
                Trace.out("set status HA_RES_NOT_REGISTERED");
            }
            else if (ret == 216) {
                status = 216;
                Trace.out("set status HA_CANNOT_STOP_RES");
            }
            else {
                status = 1;
                Trace.out("set status FAILED");
            }
        }

        // construct HAOperationResult object and return
        HAOperationResult result = 
            new HAOperationResult(status, rtExec.getOutput(), rtExec.getError());

        return result;
    }

    //////////////////////////////////////
    //
    
    private static Properties loadProperties(String ohome)
    {
        // Builds <ohome><sep>srvm<sep>admin<sep>profile.properties. A null Oracle home gives a
        // path that starts with "null".
        String fileName =
            new StringBuffer(String.valueOf(ohome))
            .append(m_fileSep).append(m_propertiesPath)
            .append(m_fileSep).append(m_propertiesFileName).toString();
                                              
        FileInputStream in = null;
        Properties properties = new Properties();

        try {                                               
            in = new FileInputStream(fileName);
            Trace.out("loading properties file " + fileName);
            properties.load(in);
            Trace.out("loaded properties file " + fileName);
        }
        catch (FileNotFoundException e) {
            in = null;
            Trace.out("Can't find properties file.");
        }
        catch (IOException e) {
            // A read error still returns whatever entries were loaded before the failure, possibly
            // none.
            Trace.out("Can't read properties file.");
        }
        finally {
            if (in != null) {
                // The stream is closed whether or not loading succeeded, and a failure while
                // closing is ignored.
                try {in.close();} catch (IOException e) {}
                in = null;
            }
        }

        return properties;
    }

    //////////////////////////////////////
    //

    private static void addOraOption(StringBuffer optBuffer, 
                                     String type, String key, 
                                     Properties properties)
    {
        // The two-argument form always appends a trailing comma, for use by every option except
        // the last one of a type.
        addOraOption(optBuffer, type, key, properties, true);
    }

    private static void addOraOption(StringBuffer optBuffer, 
                                     String type, String key, 
                                     Properties properties,
                                     boolean appendComma)
    {
        // The property key is "ha.profile.<type>.<key>", for example type "DB" and key "ra" give
        // "ha.profile.DB.ra".
        String propertyName = 
            new StringBuffer("ha.profile.")
            .append(type).append(".").append(key).toString();
        
        // A missing property gives an empty value, so the key is still written, as in "ra=," for a
        // missing DB ra entry.
        String val = properties.getProperty(propertyName, "");
        
        Trace.out(new StringBuffer("read property ")
                  .append(propertyName).append(" = [")
                  .append(val).append("]")
                  .toString());
        
        // The value is appended as read, so a value containing a comma would add an extra
        // separator to the options string.
        optBuffer.append(key+"=");
        optBuffer.append(val);
        
        if (appendComma)
            optBuffer.append(",");
    }
    
    private static String replaceSuffix(String inStr, String newSuffix)
    {
        // The input must contain a dot; otherwise lastIndexOf returns -1 and substring throws.
        // Everything up to the last dot is kept, and the last part is replaced with newSuffix.
        String base = inStr.substring(0, inStr.lastIndexOf("."));

        return new StringBuffer(base)
               .append(".").append(newSuffix).toString();
    }
}
