/*
 * Manages one named service of a clustered database by keeping two things in step: the in-memory
 * server configuration (a service composite with per-instance members, per-instance providers held
 * on each instance, and optional attractors) and the matching HA cluster resources. Most mutating
 * methods follow the same order: edit m_serverConfig in place, save it through
 * m_server.addConfiguration, then build HA operations wrapped in RemoteCommand. They either
 * execute these one at a time or batch them through ClusterCmd.submit, then read each result's
 * status and turn any non-accepted status or ClusterException into a ServiceException. Every
 * resource name is built from m_resourcePrefix plus the service name and a member, provider,
 * attractor or composite suffix. Query methods derive their answers either from the configuration
 * or from parsed HA status output.
 */
package oracle.ops.mgmt.database;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.GetEnvOperation;
import oracle.ops.mgmt.operation.GetEnvResult;
import oracle.ops.mgmt.operation.SetEnvOperation;
import oracle.ops.mgmt.operation.SetEnvResult;
import oracle.ops.mgmt.operation.UnsetEnvOperation;
import oracle.ops.mgmt.operation.UnsetEnvResult;
import oracle.ops.mgmt.operation.ha.HAOperationResult;
import oracle.ops.mgmt.operation.ha.HAProfileOperation;
import oracle.ops.mgmt.operation.ha.HARegisterOperation;
import oracle.ops.mgmt.operation.ha.HARelocateOperation;
import oracle.ops.mgmt.operation.ha.HAStartOperation;
import oracle.ops.mgmt.operation.ha.HAStatusOperation;
import oracle.ops.mgmt.operation.ha.HAStopOperation;
import oracle.ops.mgmt.operation.ha.HAUnregisterOperation;
import oracle.ops.mgmt.trace.Trace;

/**
  * Class for provision of Oracle Services within a database.
  */
public class Service implements Constants {

    ////////////////////////////////////////////////////////////////////////////
    // INTERNALS
    ////////////////////////////////////////////////////////////////////////////

    private MessageBundle s_opsMsgBundle = MessageBundle.getMessageBundle(
            "Prkp");

    /**
     * Server handle used once in the constructor to load the configuration, and afterwards only to
     * persist it with addConfiguration after each change.
     */
    private ParallelServer m_server;
    /**
     * Configuration loaded once at construction and mutated in place by enable, disable, create,
     * remove and removeMember. Later calls on the same object therefore see earlier edits even
     * before they are saved. Every lookup of services, instances and nodes goes through this
     * object.
     */
    private ParallelServerConfig m_serverConfig;
    private String m_serviceName;
    /**
     * Common prefix of every HA resource name this class builds. For a database named "orcl" it is
     * "ora.orcl.", so the composite of service "sales" becomes "ora.orcl.sales.cs".
     */
    private String m_resourcePrefix;

    ////////////////////////////////////////////////////////////////////////////
    // APIs
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Service constructor.
     * @param serviceName name of the service to be queried, modified or removed
    */
    public Service(String serviceName, ParallelServer server) {
        m_serviceName = serviceName;
        m_server = server;
        try {
            // The configuration is read only here. Changes saved by other objects after
            // construction are not reloaded by this instance.
            m_serverConfig = server.getConfiguration();
        }
        catch (ConfigurationException e) {
        }

        // The prefix is derived from the configuration's database name and fixed for the object's
        // lifetime. Example: getName() "orcl" gives "ora.orcl.".
        String dbName = m_serverConfig.getName();
        m_resourcePrefix = new StringBuffer(
                "ora.").append(dbName).append(".").toString();
    }

    /**
     * Enables the service in the cluster for automatic startup.
     * The OCR is not modified if the service is already enabled.
     * @throws ServiceException if an error occurs
     */
    public void enable() throws ServiceException {

        // Collects resource names in the order they are enabled: composite first, then members,
        // then providers. One register command is built later for each name, so list positions and
        // command indexes match.
        Vector resourcesToReg = new Vector();

        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);


        // An already-enabled composite is rejected with message 1018 before any flag changes,
        // configuration save or registration happens.
        if (sc.isEnabled()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1018", true,
                    args));
        }


        // enable service composite
        String resName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".cs").toString();

        // Only the in-memory flag changes here. It reaches persistent storage at the
        // addConfiguration call below, together with the member and provider flags.
        sc.enable();
        resourcesToReg.addElement(resName);


        // enable members
        Vector serviceMembers = sc.getServiceMembers();
        for (int i = 0; i < serviceMembers.size(); i++) {
            ServiceMember sm = (ServiceMember)serviceMembers.elementAt(i);
            // A member name such as "orcl1#srv" has '#' replaced by '.', giving
            // "ora.orcl.sales.orcl1.srv". This is the same form create() used when registering it.
            resName =
                    new StringBuffer(m_resourcePrefix).append(m_serviceName).append(
                            ".").append(sm.getName().replace('#','.')).toString();
            // Each member of the composite is enabled with no check of its current flag, so
            // members that are already enabled are added to the register list again.
            sm.enable();
            resourcesToReg.addElement(resName);
        }


        // enable service providers
        Vector instances = m_serverConfig.getInstances();
        for (int i = 0; i < instances.size(); i++) {
            Instance inst = (Instance)instances.elementAt(i);
            Vector sps = inst.getServiceProviders();
            for (int j = 0; j < sps.size(); j++) {
                ServiceProvider sp = (ServiceProvider)sps.elementAt(j);
                // Only providers named "<service>#..." are enabled.
                if (sp.getName().startsWith(m_serviceName + "#")) {
                    // The resource name comes from the instance name, not from the provider's own
                    // name. A provider "sales#orcl1#sp" on instance "orcl1" maps to
                    // "ora.orcl.sales.orcl1.sp".
                    resName =
                            new StringBuffer(m_resourcePrefix).append(
                                    m_serviceName).append(".").append(
                                    inst.getName()).append(".sp").toString();
                    sp.enable();
                    resourcesToReg.addElement(resName);
                }
            }
        }


        // update ocr
        Trace.out("updating ocr");
        try {
            // The enabled flags are saved before any register command is built or run. If
            // registration fails below, the saved configuration still shows the service enabled.
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException e) {
            throw new ServiceException(e.getMessage());
        }


        // register resources
        RemoteCommand[] remoteCommands = new RemoteCommand[resourcesToReg.
                size()];
        // One HARegisterOperation per collected name, built in list order so that
        // remoteCommands[i] registers resourcesToReg[i].
        for (int i = 0; i < remoteCommands.length; i++) {
            HARegisterOperation regOp =
                    new HARegisterOperation((String)resourcesToReg.elementAt(
                            i));
            try {
                remoteCommands[i] = new RemoteCommand(regOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }


        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // The whole batch is handed to ClusterCmd at once. A submission failure is traced and
            // rethrown before any result is read.
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException e) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            e.getMessage()).toString());
            throw new ServiceException(e.getMessage());
        }

        // get the result from all the nodes
        HAOperationResult result = null;
        // Results are read in submission order. The first failing command throws, and results
        // after it are not inspected.
        for (int resultIndex = 0; resultIndex < remoteCommands.length;
              resultIndex++) {

            try {
                result =
                        (HAOperationResult)remoteCommands[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                Trace.out("cannot get operation result");
                throw new ServiceException(e.getMessage());
            }


            // Only status 0 counts as success for registration here. disable() and the remove
            // methods also accept 212 from unregister operations.
            if (result.getStatus() != 0) {
                throw new ServiceException(result.getOutputAll());
            }
        }
    }


    /**
     * Enables the service for specified instance in the cluster for automatic startup.
     * A new service provider will be added to OCR when it is enabled.
     * @param instanceName name of the instance on which the service member
     *  is to be enabled
     * @throws ServiceException if an error occurs
     */
    public void enable(String instanceName) throws ServiceException {

        // Stays null unless a provider of this service exists on the instance. null is the signal
        // used below to reject the call with message 1038.
        String resourceName = null;

        /* get the service provider and enable it */
        Instance inst = m_serverConfig.getInstance(instanceName);
        Vector sps = inst.getServiceProviders();
        for (int j = 0; j < sps.size(); j++) {
            ServiceProvider sp = (ServiceProvider)sps.elementAt(j);
            // Providers of this service are recognised by the "<service>#" prefix that
            // addServiceProvider gives them. Only the first match is enabled, then the loop stops.
            if (sp.getName().startsWith(m_serviceName + "#")) {
                resourceName =
                        new StringBuffer(m_resourcePrefix).append(
                                m_serviceName).append(".").append(
                                instanceName).append(".sp").toString();
                sp.enable();
                break;
            }
        }

        // No matching provider means the instance was never set up for this service. The call
        // fails before the configuration is saved or anything is registered.
        if (resourceName == null) {
            Object args[] =
                    { instanceName, m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1038", true,
                    args));
        }

        Trace.out("updating ocr");
        try {
            // The in-memory enable is saved before the register command runs, as in enable().
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException e) {
            throw new ServiceException(e.getMessage());
        }


        /* enable the service provider in OCR */
        HARegisterOperation regOp =
                new HARegisterOperation(resourceName);

        HAOperationResult result;
        try {
            // A single command is executed directly instead of going through a ClusterCmd batch.
            // Its result is read straight after execute().
            RemoteCommand remoteCommand = new RemoteCommand(regOp);
            remoteCommand.execute();
            result =
                    (HAOperationResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }

        // Any non-zero status fails the call with the full command output, although the
        // configuration has already been saved as enabled.
        if (result.getStatus() != 0) {
            throw new ServiceException(result.getOutputAll());
        }
    }


    /**
     * Disables the service in the cluster,
     * preventing it from automatic startup.
     * This service must be "stopped" before calling this method.
     * @throws ServiceException if an error occurs
     */
    public void disable() throws ServiceException {

        // isRunning() asks HA for the status of the composite resource and throws if that status
        // cannot be read. An online service is refused with message 1024 before anything changes.
        if (isRunning()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1024", true,
                    args));
        }


        // Built the same way as enable()'s list: composite, members, then providers with names
        // derived identically. This method therefore unregisters the same set of resources that
        // enable() would register for the same configuration.
        Vector resourcesToGo = new Vector();


        // disable service composite
        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);


        String resName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".cs").toString();

        // Unlike enable(), there is no check for an already-disabled composite. Calling this twice
        // rebuilds the same unregister list and submits it again.
        sc.disable();
        resourcesToGo.addElement(resName);


        // disable members
        Vector serviceMembers = sc.getServiceMembers();
        for (int i = 0; i < serviceMembers.size(); i++) {
            ServiceMember sm = (ServiceMember)serviceMembers.elementAt(i);
            resName =
                    new StringBuffer(m_resourcePrefix).append(m_serviceName).append(
                            ".").append(sm.getName().replace('#','.')).toString();
            sm.disable();
            resourcesToGo.addElement(resName);
        }


        // disable service providers
        Vector instances = m_serverConfig.getInstances();
        for (int i = 0; i < instances.size(); i++) {
            Instance inst = (Instance)instances.elementAt(i);
            Vector sps = inst.getServiceProviders();
            for (int j = 0; j < sps.size(); j++) {
                ServiceProvider sp = (ServiceProvider)sps.elementAt(j);
                // Same "<service>#" prefix test as enable(), so providers belonging to other
                // services on the same instance are left untouched.
                if (sp.getName().startsWith(m_serviceName + "#")) {
                    resName =
                            new StringBuffer(m_resourcePrefix).append(
                                    m_serviceName).append(".").append(
                                    inst.getName()).append(".sp").toString();
                    sp.disable();
                    resourcesToGo.addElement(resName);
                }
            }
        }

        Trace.out("updating ocr");
        try {
            // Disabled flags are saved before the unregister batch runs, mirroring enable().
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException e) {
            throw new ServiceException(e.getMessage());
        }


        RemoteCommand[] remoteCommands = new RemoteCommand[resourcesToGo.
                size()];
        // One HAUnregisterOperation per collected name, in the same order as resourcesToGo.
        for (int i = 0; i < remoteCommands.length; i++) {

            HAUnregisterOperation unregOp =
                    new HAUnregisterOperation((String)resourcesToGo.elementAt(
                            i));
            try {
                remoteCommands[i] = new RemoteCommand(unregOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }

        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // Submission failure is traced and rethrown, so no results are read in that case.
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException e) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            e.getMessage()).toString());
            throw new ServiceException(e.getMessage());
        }

        // get the result from all the nodes
        HAOperationResult result = null;
        for (int resultIndex = 0; resultIndex < remoteCommands.length;
              resultIndex++) {
            try {
                result =
                        (HAOperationResult)remoteCommands[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                Trace.out("cannot get operation result");
                throw new ServiceException(e.getMessage());
            }


            // Unregister results with status 0 or 212 are both accepted. Any other status fails
            // with that command's full output.
            if (result.getStatus() != 0 &&
                    result.getStatus() != 212) {
                throw new ServiceException(result.getOutputAll());
            }
        }
    }


    /**
      * Disables the service on the specified instance in the cluster,
      * preventing it from automatic startup.
      * The service provider on the instance is stopped and unregistered.
      * If the instance is not preferred for this service,
      * a ServiceException is thrown.
      * @param instanceName name of instance
     * @throws ServiceException if an error occurs
     */
    public void disable(String instanceName) throws ServiceException {

        // Only preferred instances are accepted. An instance listed only as available, or not
        // listed at all, fails with message 1038 before anything is stopped.
        if (!isPreferred(instanceName)) {
            Object args[] =
                    { instanceName, m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1038", true,
                    args));
        }

        /* stop the corresponding service providers */
        /* stop */
        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instanceName).append(".sp").toString();
        // The steps run in a fixed order: stop the provider resource, flag it disabled in the
        // configuration, save, then unregister. Stopping comes first so that the resource is not
        // running when it is unregistered.
        HAStopOperation stopOp =
                new HAStopOperation(resourceName);

        HAOperationResult result;

        try {
            RemoteCommand remoteCommand = new RemoteCommand(stopOp);
            remoteCommand.execute();
            result =
                    (HAOperationResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }

        // A stop status of 216 is accepted alongside 0. Any other status fails before the
        // configuration is touched.
        if (result.getStatus() != 0 &&
                result.getStatus() != 216) {
            throw new ServiceException(result.getOutputAll());
        }

        /* disable service provider */
        Instance inst = m_serverConfig.getInstance(instanceName);
        Vector sps = inst.getServiceProviders();
        // Only the first provider with the "<service>#" prefix is disabled. If none matches, the
        // configuration is still saved and the unregister still runs.
        for (int j = 0; j < sps.size(); j++) {
            ServiceProvider sp = (ServiceProvider)sps.elementAt(j);
            if (sp.getName().startsWith(m_serviceName + "#")) {
                sp.disable();
                break;
            }
        }


        Trace.out("updating ocr");
        try {
            // Saved between the stop and the unregister. If this save fails, the provider stays
            // stopped but registered.
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException e) {
            throw new ServiceException(e.getMessage());
        }

        /* remove this service provider */
        HAUnregisterOperation unregOp =
                new HAUnregisterOperation(resourceName);
        try {
            RemoteCommand remoteCommand = new RemoteCommand(unregOp);
            remoteCommand.execute();
            result =
                    (HAOperationResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }


        // As with the other unregister calls, 212 is accepted as well as 0.
        if (result.getStatus() != 0 &&
                result.getStatus() != 212) {
            throw new ServiceException(result.getOutputAll());
        }
    }


    /**
     * Determines whether or not a service is running.
     * @return true if service is running, otherwise false
     * @throws ServiceException if an error occurs
     */
    public boolean isRunning() throws ServiceException {

        HAStatusOperation statOp;
        HAOperationResult result;

        // Status is queried for the composite resource alone, for example "ora.orcl.sales.cs".
        String scResourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".cs").toString();

        statOp = new HAStatusOperation(scResourceName);
        try {
            RemoteCommand rCommand = new RemoteCommand(statOp);
            rCommand.execute();
            result =
                    (HAOperationResult)rCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }


        // A non-zero status from the status query throws instead of returning false, so callers
        // such as disable() and remove() fail when the status cannot be obtained.
        if (result.getStatus() != 0) {
            throw new ServiceException(result.getOutputAll());
        }

        String[] statOutput = result.getOutput();
        // The output is parsed into HAResourceStatus entries. Exactly one entry is expected
        // because one resource was queried; zero or several fail with message 1025.
        Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
        if (stats.size() != 1) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1025", true,
                    args));
        }

        HAResourceStatus stat = (HAResourceStatus)stats.elementAt(0);
        // The composite counts as running exactly when its single status entry reports online.
        return (stat.isOnline());
    }


    /**
    * Returns whether the specified Service is running on the specified instance.
    * @param instName Name of the instance.
    * @return true if service is running on instance instName, otherwise false
     * @throws ServiceException if an error occurs
     */
    public boolean isRunning(String instName) throws ServiceException {

        // An unknown service fails with message 1025 rather than returning false.
        if (!exists()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1025", true,
                    args));
        }

        // The instance name is turned into its node name, because member status is filtered by
        // node, not by instance.
        String node = m_serverConfig.getNode(instName);

        Vector stats = getMemberResourcesOnNode(m_serviceName, node);

        // The answer depends only on whether any member status entries come back for that node.
        // The online flag of those entries is not read here, unlike stopMember().
        if (stats.size() == 0) {
            return false;
        }
        else {
            return true;
        }
    }


    /**
     * Creates the action-script link and HA profile for member resource
     * "<prefix><service>.<inst>.srv". Hosting nodes are listed with instName's node first, then
     * the other preferred instances' nodes, then the available ones. Example: prefInst {a,b},
     * availInst {c}, instName b gives [node(b), node(a), node(c)]. instName must be in prefInst,
     * since the array holds exactly one slot per listed instance.
     */
    void genSMProfileActionScript(String instName, String[] prefInst,
            String[] availInst)
            throws ServiceException {

        /* generate service member profile and action script */
        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instName).append(".srv").toString();

        Vector instances = m_serverConfig.getInstances();
        // A database with no instances fails with message 1026, carrying the database name.
        if (instances.size() == 0) {
            Object args[] =
                    { m_serverConfig.getName() };
            throw new ServiceException(s_opsMsgBundle.getMessage("1026", true,
                    args));
        }
        int numNodes = 0;
        // availInst may be null when the service has only preferred instances. Then the array
        // holds only the preferred nodes.
        if (availInst == null) {
            numNodes = prefInst.length;
        }
        else {
            numNodes = prefInst.length + availInst.length;
        }
        String[] hostingNodes = new String[numNodes];
        int count = 0;
        // Putting instName's node in slot 0 and skipping it in the loop below keeps it listed
        // exactly once.
        hostingNodes[count++] = m_serverConfig.getNode(instName);
        for (int i = 0; i < prefInst.length; i++) {
            if (prefInst[i].equals(instName)) {
                continue;
            }
            hostingNodes[count] = m_serverConfig.getNode(prefInst[i]);
            count++;
        }
        if (availInst != null) {
            for (int i = 0; i < availInst.length; i++) {
                hostingNodes[count] = m_serverConfig.getNode(availInst[i]);
                count++;
            }
        }

        for (int i = 0; i < numNodes; i++) {
            Trace.out(
                    new StringBuffer("hostingNodes[").append(
                            i).append("] = ").append(hostingNodes[i]).
                    toString());
        }

        // The member type "srv" and the hosting list define the profile. The profile command's
        // result status is not read here; only a ClusterException fails the call.
        HAProfileOperation profileOp =
                new HAProfileOperation(resourceName,
                        m_serverConfig.getOracleHome(),
                        "srv",                                  //member type
                        hostingNodes);

        try {
            // The action-script link is created before the profile is executed, and a failure in
            // either is wrapped as a ServiceException.
            createActionScript(resourceName, m_serverConfig.getOracleHome());
            RemoteCommand remoteCommand = new RemoteCommand(profileOp);
            remoteCommand.execute();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }
    }


    /**
     * Creates the action-script link and profile for provider resource
     * "<prefix><service>.<inst>.sp". The provider is hosted only on its own instance's node, so
     * the profile gets a single node name instead of a list.
     */
    void genSPProfileActionScript(String instName) throws ServiceException {

        /* generate service provider profile and action script */
        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instName).append(".sp").toString();
        Instance instance = m_serverConfig.getInstance(instName);
        // An instance missing from the configuration fails with message 1027, naming the instance
        // and the database.
        if (instance == null) {
            Object args[] =
                    { instName, m_serverConfig.getName() };
            throw new ServiceException(s_opsMsgBundle.getMessage("1027", true,
                    args));
        }
        String nodeName = instance.getNode();

        HAProfileOperation profileOp =
                new HAProfileOperation(resourceName,
                        m_serverConfig.getOracleHome(),
                        "sp",                                   //member type
                        nodeName);

        // As for members, the script link comes first, and the profile result status is not
        // checked.
        try {
            createActionScript(resourceName, m_serverConfig.getOracleHome());
            RemoteCommand remoteCommand = new RemoteCommand(profileOp);
            remoteCommand.execute();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }
    }


    /**
     * Creates the action-script link and profile for attractor resource
     * "<prefix><service>.<inst>.sa". Hosting nodes are the available instances' nodes first, then
     * every preferred instance's node, including instName's own. Example: prefInst {a,b},
     * availInst {c} gives [node(c), node(a), node(b)]. availInst is dereferenced directly, so it
     * must be non-null; create() calls this only when it is.
     */
    void genSAProfileActionScript(String instName, String[] prefInst,
            String[] availInst)
            throws ServiceException {

        /* generate service attractor profile and action script */
        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instName).append(".sa").toString();
        // The instance lookup serves only as an existence check here. An unknown instance fails
        // with message 1027.
        Instance instance = m_serverConfig.getInstance(instName);
        if (instance == null) {
            Object args[] =
                    { instName, m_serverConfig.getName() };
            throw new ServiceException(s_opsMsgBundle.getMessage("1027", true,
                    args));
        }
        int numNodes = prefInst.length + availInst.length;
        String[] hostingNodes = new String[numNodes];
        int count = 0;
        for (int i = 0; i < availInst.length; i++) {
            hostingNodes[count] = m_serverConfig.getNode(availInst[i]);
            Trace.out(
                    new StringBuffer("hostingNodes[").append(count).append(
                            "] = ").append(hostingNodes[count]).toString());
            count++;
        }
        for (int i = 0; i < prefInst.length; i++) {
            hostingNodes[count] = m_serverConfig.getNode(prefInst[i]);
            Trace.out(
                    new StringBuffer("hostingNodes[").append(count).append(
                            "] = ").append(hostingNodes[count]).toString());
            count++;
        }
        HAProfileOperation profileOp =
                new HAProfileOperation(resourceName,
                        m_serverConfig.getOracleHome(),
                        "sa",                                   //member type
                        hostingNodes);

        try {
            createActionScript(resourceName, m_serverConfig.getOracleHome());
            RemoteCommand remoteCommand = new RemoteCommand(profileOp);
            remoteCommand.execute();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }
    }


    /**
     * Links "/var/cluster/caa/script/<resourceName>.scr" to "<oracleHome>/bin/racgwrap.sh" through
     * ClusterCmd. Every resource shares one wrapper script but gets its own link name, for example
     * ".../ora.orcl.sales.cs.scr". String.valueOf turns a null home into "null" instead of
     * throwing. A ClusterException propagates to the caller, which wraps it.
     */
    private void createActionScript(String resourceName,
            String oracleHome) throws ClusterException {

        String installedScript = new StringBuffer(String.valueOf(oracleHome)).append(
                "/bin/racgwrap.sh").toString();
        String linkPathName = new StringBuffer(
                "/var/cluster/caa/script/").append(resourceName).append(".scr").toString();
        ClusterCmd clusterCmd = new ClusterCmd();
        clusterCmd.createSymLinkOnNode(installedScript, linkPathName);
    }


    /*
    Create a service composite profile and action script.
    Register it with OCR.
    */
    private void createServiceComposite(String[] prefInst,
            String[] availInst,
            String taf)
            throws ServiceException {

        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".cs").toString();


        Vector instances = m_serverConfig.getInstances();
        // A database with no instances fails with message 1026 before any script or profile is
        // created.
        if (instances.size() == 0) {
            Object args[] =
                    { m_serverConfig.getName() };
            throw new ServiceException(s_opsMsgBundle.getMessage("1026", true,
                    args));
        }
        int numNodes = 0;
        // A null availInst is allowed. The array is then sized to the preferred instances only,
        // and the second loop is skipped.
        if (availInst == null) {
            numNodes = prefInst.length;
        }
        else {
            numNodes = prefInst.length + availInst.length;
        }

        String[] hostingNodes = new String[numNodes];
        int count = 0;
        for (int i = 0; i < prefInst.length; i++) {
            hostingNodes[count] = m_serverConfig.getNode(prefInst[i]);
            Trace.out(
                    new StringBuffer("hostingNodes[").append(count).append(
                            "] = ").append(hostingNodes[count]).toString());
            count++;
        }
        if (availInst != null) {
            for (int i = 0; i < availInst.length; i++) {
                hostingNodes[count] = m_serverConfig.getNode(availInst[i]);
                Trace.out(
                        new StringBuffer("hostingNodes[").append(
                                count).append("] = ").append(hostingNodes[count]).
                        toString());
                count++;
            }
        }

        /* generate profile and action script */
        HAProfileOperation profileOp =
                new HAProfileOperation(resourceName,
                        m_serverConfig.getOracleHome(),
                        "cs",                                   // member type of service composite
                        hostingNodes);
        // Only the composite profile carries the TAF policy; member, provider and attractor
        // profiles are built without one.
        profileOp.setTAFPolicy(taf);


        try {
            Trace.out("Creating action script for Service Composite");
            // The script link is created before the profile command is built, so a link failure
            // stops the method before any profile exists.
            createActionScript(resourceName, m_serverConfig.getOracleHome());
            RemoteCommand remoteCommand = new RemoteCommand(profileOp);
            Trace.out("Creating profile for Service Composite");
            remoteCommand.execute();
            HAOperationResult result =
                    (HAOperationResult)remoteCommand.getOperationResult();

            // Unlike the member, provider and attractor profile methods, this one checks the
            // profile status and fails with message 1029 on any non-zero value.
            if (result.getStatus() != 0) {
                Trace.out("HA Profile operation failed");
                Object args[] =
                        { m_serviceName };
                String msg = s_opsMsgBundle.getMessage("1029", true,
                        args);
                throw new ServiceException(msg);
            }

        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }


        /* register resource */

        HARegisterOperation registerOp =
                new HARegisterOperation(resourceName);

        // The composite is registered immediately and on its own. create() batches the other
        // registrations and submits them only after this succeeds.
        try {
            RemoteCommand rCommand = new RemoteCommand(registerOp);
            Trace.out("Registering Service Composite");
            rCommand.execute();

            HAOperationResult result =
                    (HAOperationResult)rCommand.getOperationResult();
            if (result.getStatus() != 0) {
                Trace.out("HA Register operation failed");
                Object args[] =
                        { m_serviceName };
                String msg = s_opsMsgBundle.getMessage("1029", true,
                        args);
                throw new ServiceException(msg);
            }

        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }
    }


    /**
     * Creates a Service configuration in the cluster and database configuration files.
     * @param preferredInstances instances preferred for the Service
     * @param availableInstances instances available for the Service
     * @param TAFpolicy TAF Policy to be used for the Service
     * @throws ServiceException if an error occurs
     */

    public void create(String[] preferredInstances,
            String[] availableInstances,
            String TAFpolicy) throws ServiceException {

        // The composite object is built first but is added to the configuration only near the end,
        // after every profile has been created and every register command has been prepared.
        ServiceComposite sc =
                new ServiceComposite(m_serviceName, preferredInstances,
                        availableInstances, TAFpolicy, null, true);

        // preferredInstances must be non-null, otherwise message 1028. availableInstances may be
        // null, which skips available providers and all attractors.
        if (preferredInstances == null) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1028", true,
                    args));
        }

        /* create service composite */
        Trace.out("Creating Service Composite");
        // The composite's profile and registration happen before any member or provider work. A
        // failure here leaves nothing else created.
        createServiceComposite(preferredInstances, availableInstances, TAFpolicy);

        String smName = null;
        String resourceName = null;


        // One member registration per preferred instance, submitted as a separate, later batch.
        RemoteCommand[] remoteCommandsSM = new RemoteCommand[preferredInstances.length];
        RemoteCommand[] remoteCommandsSPSA = null;
        if (availableInstances == null) {
            remoteCommandsSPSA = new RemoteCommand[preferredInstances.length];
        }
        else {
            // Sizes the provider/attractor batch. Without available instances it holds one
            // provider per preferred instance. With them it holds one provider per preferred
            // instance, one per available instance and one attractor per preferred instance.
            // Example: 2 preferred and 1 available give 2*2+1 = 5 commands.
            remoteCommandsSPSA = new RemoteCommand[2 * preferredInstances.length + availableInstances.length];
        }

        int i = 0, countSM = 0, countSPSA = 0;

        // Each preferred instance gets a member in the composite, a member profile and register
        // command, a provider on its Instance, and a provider profile and register command.
        while (i < preferredInstances.length) {
            /* add service members, service providers, and service attractors */
            smName = new StringBuffer(
                    String.valueOf(preferredInstances[i])).append("#srv").toString();
            // The member name "<inst>#srv" is later turned into the resource suffix "<inst>.srv"
            // by replacing '#' with '.'.
            ServiceMember sm = new ServiceMember(smName, true);
            Trace.out(
                    new StringBuffer(
                            "Adding Service Members to Composite Service ").append(
                            smName).toString());
            sc.addServiceMember(sm);

            /* create member and register with OCR */
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            m_serviceName).append(".").append(
                            preferredInstances[i]).append(".srv").toString();


            /* create profile and action script */
            genSMProfileActionScript(preferredInstances[i],
                    preferredInstances, availableInstances);

            HARegisterOperation registerOp =
                    new HARegisterOperation(resourceName);
            try {
                // Register commands are only constructed here; none runs until the batches are
                // submitted after the configuration is saved.
                remoteCommandsSM[countSM++] = new RemoteCommand(registerOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }


            Trace.out(
                    new StringBuffer(
                            "Adding Service Providers to Composite Service ").
                    append(smName).toString());
            // Adds the provider "<service>#<inst>#sp" to the Instance inside m_serverConfig, so it
            // is saved by addConfiguration below.
            addServiceProvider(preferredInstances[i]);

            /* create service provider and register with OCR */
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            m_serviceName).append(".").append(
                            preferredInstances[i]).append(".sp").toString();

            /* create profile and action script */
            genSPProfileActionScript(preferredInstances[i]);

            registerOp = new HARegisterOperation(resourceName);
            try {
                remoteCommandsSPSA[countSPSA++] = new RemoteCommand(registerOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }

            i++;
        }


        i = 0;
        // Available providers and attractors are created only when available instances were given.
        // This matches the array sizing above.
        if (availableInstances != null) {
            while (i < availableInstances.length) {
                /* add service providers for available instances */
                addServiceProvider(availableInstances[i]);
                /* create service provider and register with OCR */
                resourceName =
                        new StringBuffer(m_resourcePrefix).append(
                                m_serviceName).append(".").append(
                                availableInstances[i]).append(".sp").toString();

                /* create profile and action script */
                genSPProfileActionScript(availableInstances[i]);

                HARegisterOperation registerOp =
                        new HARegisterOperation(resourceName);
                try {
                    remoteCommandsSPSA[countSPSA++] =
                            new RemoteCommand(registerOp);
                }
                catch (ClusterException ce) {
                    throw new ServiceException(ce.getMessage());
                }

                i++;
            }


            i = 0;
            while (i < preferredInstances.length) {
                /* add service attractors */
                Trace.out(
                        "Adding Service Attractors to Composite Service ");
                // Attaches "<inst>#sa" to the member "<inst>#srv" created in the first loop, which
                // must therefore run before this one.
                addServiceAttractor(sc, preferredInstances[i]);

                /* create service attractor and register with OCR */
                resourceName =
                        new StringBuffer(m_resourcePrefix).append(
                                m_serviceName).append(".").append(
                                preferredInstances[i]).append(".sa").toString();


                /* create profile and action script */
                genSAProfileActionScript(preferredInstances[i],
                        preferredInstances, availableInstances);
                HARegisterOperation registerOp =
                        new HARegisterOperation(resourceName);
                try {
                    remoteCommandsSPSA[countSPSA++] =
                            new RemoteCommand(registerOp);
                }
                catch (ClusterException ce) {
                    throw new ServiceException(ce.getMessage());
                }


                /* go to next preferred instance */
                i++;
            }
        }


        // The finished composite is added and the configuration saved before any batched
        // registration runs, so a registration failure below leaves the service saved in the
        // configuration.
        m_serverConfig.addService(sc);
        try {
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException e) {
            throw new ServiceException(e.getMessage());
        }


        Trace.out("Registering SP and SAs");
        ClusterCmd clusterCmd = null;
        clusterCmd = new ClusterCmd();
        try {
            // A submission failure is only traced here, not thrown. The loop below still reads
            // each command's result.
            clusterCmd.submit(remoteCommandsSPSA);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
        }

        // get the result from all the nodes
        for (int resultIndex = 0; resultIndex < remoteCommandsSPSA.length;
              resultIndex++) {

            HAOperationResult result;
            try {
                result =
                        (HAOperationResult)remoteCommandsSPSA[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }


            // Any non-zero provider or attractor registration fails with message 1029. The member
            // batch is then never submitted.
            if (result.getStatus() != 0) {
                Object args[] =
                        { m_serviceName };
                String msg = s_opsMsgBundle.getMessage("1029", true,
                        args);
                throw new ServiceException(msg);
            }
        }


        // Members are registered last, in their own batch, and only after every provider and
        // attractor result has been checked.
        Trace.out("Registering SMs");
        clusterCmd = new ClusterCmd();
        try {
            clusterCmd.submit(remoteCommandsSM);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
        }

        for (int resultIndex = 0; resultIndex < remoteCommandsSM.length;
              resultIndex++) {
            HAOperationResult result;
            try {
                result =
                        (HAOperationResult)remoteCommandsSM[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }


            // Member registration failures also raise message 1029. Registrations that already
            // succeeded are left in place.
            if (result.getStatus() != 0) {
                Object args[] =
                        { m_serviceName };
                String msg = s_opsMsgBundle.getMessage("1029", true,
                        args);
                throw new ServiceException(msg);
            }
        }
    }


    /**
     * Adds a provider named "<service>#<inst>#sp" to the instance, for example "sales#orcl1#sp".
     * That name starts with "sales#", the prefix every other method uses to find this service's
     * providers, and remove() turns it into "ora.orcl.sales.orcl1.sp". An unknown instance fails
     * with message 1027.
     */
    private void addServiceProvider(String instName) throws ServiceException {

        /* retrieve Instance Configuration and add matching Service Provider */
        Instance inst = m_serverConfig.getInstance(instName);
        if (inst == null) {
            Object args[] =
                    { instName, m_serverConfig.getName() };
            throw new ServiceException(s_opsMsgBundle.getMessage("1027", true,
                    args));
        }
        String spName = new StringBuffer(String.valueOf(m_serviceName)).append(
                "#").append(instName).append("#sp").toString();
        ServiceProvider sp = new ServiceProvider(spName, true);
        inst.addServiceProvider(sp);
    }

    /**
     * Looks up the member "<inst>#srv" and gives it an attractor "<inst>#sa". The member must
     * already be in the composite, because the lookup result is used without a null check.
     */
    private void addServiceAttractor(ServiceComposite sc,
            String instName) throws ServiceException {
        // attach a Service Attractor to the matching Service Member
        String smName = new StringBuffer(String.valueOf(instName)).append("#srv").toString();
        ServiceMember sm = sc.getServiceMember(smName);
        String saName = new StringBuffer(String.valueOf(instName)).append("#sa").toString();
        ServiceAttractor sa = new ServiceAttractor(saName, true);
        sm.setServiceAttractor(sa);
    }

    /**
     * Starts service using the specified credentials and startup options.
     * @param serviceNames
     * @param startupOptions
     * @param credentials
     * @throws ServiceException if an error occurs
     */
    public void start(String[] serviceNames, String startupOptions,
            Credentials credentials)
            throws ServiceException {


        // One composite start per service name, indexed like serviceNames, so a failing result can
        // report the matching name.
        RemoteCommand[] remoteCommands = new RemoteCommand[serviceNames.length];

        String openMode = null;
        String pFileName = null;

        String thisToken;
        StringTokenizer tokens;

        // Check for optional parameters in startupOptions
        if (startupOptions != null) {
            // Options are split on whitespace. A token starting with "PFILE=" in any letter case
            // supplies the parameter file (the text after its first 6 characters, original case
            // kept); all other tokens are joined by single spaces into the open mode. Example:
            // "mount pfile=/x/init.ora force" gives pFileName "/x/init.ora" and openMode "mount
            // force". If PFILE= occurs twice, the last one wins.
            tokens = new StringTokenizer(startupOptions);
            StringBuffer buffer = new StringBuffer();

            while (tokens.hasMoreTokens()) {

                thisToken = tokens.nextToken();

                if (thisToken.toUpperCase().startsWith("PFILE=")) {
                    pFileName = thisToken.substring(6);
                }
                else {
                    buffer.append(thisToken);
                    buffer.append(" ");
                }
            }
            // If every token was a PFILE= token, or the options held only whitespace, openMode
            // stays null.
            if (buffer.length() > 0) {
                openMode = buffer.toString().trim();
            }
        }

        for (int i = 0; i < serviceNames.length; i++) {
            // Each named service is looked up in this object's configuration and may differ from
            // m_serviceName. A disabled service fails with message 1032 before anything is
            // submitted.
            ServiceComposite sc =
                    m_serverConfig.getService(serviceNames[i]);
            if (!sc.isEnabled()) {
                Object args[] =
                        { serviceNames[i] };
                throw new ServiceException(s_opsMsgBundle.getMessage("1032",
                        true, args));
            }

            // The composite resource name uses serviceNames[i], for example "ora.orcl.sales.cs",
            // not this object's own service name.
            String resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            serviceNames[i]).append(".cs").toString();

            HAStartOperation startOp = new HAStartOperation(resourceName,
                    openMode, pFileName, credentials);

            try {
                remoteCommands[i] = new RemoteCommand(startOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }


        // start resources
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // A submission failure is only traced; each command's result is still read below.
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
        }

        // get the result from all the nodes
        HAOperationResult result = null;
        for (int resultIndex = 0; resultIndex < remoteCommands.length;
              resultIndex++) {

            try {
                result =
                        (HAOperationResult)remoteCommands[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }


            // A failed start raises message 1030, naming the service at the same index.
            if (result.getStatus() != 0) {
                Object args[] =
                        { serviceNames[resultIndex] };
                throw new ServiceException(s_opsMsgBundle.getMessage("1030",
                        true, args));
            }
        }
    }


    /**
      * Stops service running on all nodes in the cluster using the specified credentials.
     * @param serviceNames
     * @param credentials
     * @throws ServiceException if an error occurs
     */
    public void stop(String[] serviceNames, Credentials credentials)
            throws ServiceException {

        // Unlike start(), there is no enabled check; every named composite gets a stop command.
        RemoteCommand[] remoteCommands = new RemoteCommand[serviceNames.length];
        for (int i = 0; i < serviceNames.length; i++) {

            String resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            serviceNames[i]).append(".cs").toString();

            // The stop carries the credentials; the middle argument is passed as null.
            HAStopOperation stopOp =
                    new HAStopOperation(resourceName, null, credentials);

            try {
                remoteCommands[i] = new RemoteCommand(stopOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }

        // stop resources
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
            // Here a submission failure is rethrown instead of only being traced, as it is in
            // start().
            throw new ServiceException(ce.getMessage());
        }

        // get the result from all the nodes
        HAOperationResult result = null;
        for (int resultIndex = 0; resultIndex < remoteCommands.length;
              resultIndex++) {

            try {
                result =
                        (HAOperationResult)remoteCommands[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }


            // A failed stop raises message 1031, naming the service at the same index.
            if (result.getStatus() != 0) {
                Object args[] =
                        { serviceNames[resultIndex] };
                throw new ServiceException(s_opsMsgBundle.getMessage("1031",
                        true, args));
            }
        }
    }


    /**
     * Starts service on a specified instance using the specified credentials and startup options.
     * @param serviceNames
     * @param instName
     * @param startupOptions
     * @param credentials
     * @throws ServiceException if an error occurs
     */
    public void startMember(String[] serviceNames, String instName,
            String startupOptions, Credentials credentials)
            throws ServiceException {

        // The instance name is resolved to a node once and used both as the status filter and as
        // the start target.
        String nodeName = m_serverConfig.getNode(instName);

        Vector remoteCommandVec = new Vector();

        String openMode = null;
        String pFileName = null;

        String thisToken;
        StringTokenizer tokens;

        // Check for optional parameters in startupOptions
        if (startupOptions != null) {
            // Same option parsing as start(): PFILE= tokens set pFileName, and the remaining
            // tokens form openMode.
            tokens = new StringTokenizer(startupOptions);
            StringBuffer buffer = new StringBuffer();

            while (tokens.hasMoreTokens()) {

                thisToken = tokens.nextToken();

                if (thisToken.toUpperCase().startsWith("PFILE=")) {
                    pFileName = thisToken.substring(6);
                }
                else {
                    buffer.append(thisToken);
                    buffer.append(" ");
                }
            }
            if (buffer.length() > 0) {
                openMode = buffer.toString().trim();
            }
        }


        for (int i = 0; i < serviceNames.length; i++) {

            ServiceComposite sc =
                    m_serverConfig.getService(serviceNames[i]);
            // A disabled service fails with message 1032 and stops the whole call, even if earlier
            // services were already queued.
            if (!sc.isEnabled()) {
                Object args[] =
                        { serviceNames[i] };
                throw new ServiceException(s_opsMsgBundle.getMessage("1032",
                        true, args));
            }


            Vector stats = getMemberResourcesOnNode(serviceNames[i], nodeName);

            // If the node reports no member entries for this service, a member is started there.
            // If it does report some, the service is skipped with only a trace.
            if (stats.size() <= 0) {

                /*
                the resource is not started on nodeName, the node specified for this operation
                */
                String resourceName = null;

                // get the resource that is offline
                Vector instStats = getMemberResourcesOnNode(serviceNames[i], null);

                for (int j = 0; j < instStats.size(); j++) {
                    HAResourceStatus stat =
                            (HAResourceStatus)instStats.elementAt(j);
                    // The first member reported offline is picked. If every member is online,
                    // nothing is started for this service.
                    if (!stat.isOnline()) {
                        resourceName = stat.getResourceName();
                        break;
                    }
                }

                if (resourceName != null) {
                    HAStartOperation startOp =
                            new HAStartOperation(resourceName, openMode,
                                    pFileName, credentials);
                    // The start is directed at the requested node instead of wherever the resource
                    // would otherwise start.
                    startOp.setNode(nodeName);
                    try {
                        remoteCommandVec.addElement(new RemoteCommand(startOp));
                    }
                    catch (ClusterException ce) {
                        throw new ServiceException(ce.getMessage());
                    }
                }

            }
            else {
                Trace.out(
                        new StringBuffer(String.valueOf(serviceNames[i])).append(
                                " is already started on the node ").append(
                                nodeName).toString());
            }


        }


        // start resources
        RemoteCommand[] remoteCommands = new RemoteCommand[remoteCommandVec.
                size()];
        for (int j = 0; j < remoteCommandVec.size(); j++) {
            remoteCommands[j] = (RemoteCommand)remoteCommandVec.elementAt(j);
        }


        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
            throw new ServiceException(ce.getMessage());
        }


        // get the result from all the nodes
        HAOperationResult result = null;
        for (int i = 0; i < remoteCommands.length;
              i++) {

            try {
                result =
                        (HAOperationResult)remoteCommands[i].getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }


            // A failed start raises message 1030 with a service name from serviceNames.
            if (result.getStatus() != 0) {
                Object args[] =
                        { serviceNames[i] };
                throw new ServiceException(s_opsMsgBundle.getMessage("1030",
                        true, args));
            }
        }
    }


    /**
      * Stops service on a specified instance using the specified credentials.
     * @param serviceNames
     * @param instName
     * @param credentials
     * @throws ServiceException if an error occurs
     */
    public void stopMember(String[] serviceNames,
            String instName,
            Credentials credentials)
            throws ServiceException {

        String nodeName = m_serverConfig.getNode(instName);

        Vector remoteCommandVec = new Vector();

        for (int i = 0; i < serviceNames.length; i++) {

            ServiceComposite sc =
                    m_serverConfig.getService(serviceNames[i]);
            if (!sc.isEnabled()) {
                // A disabled service fails with a plain "<name> is disabled" text instead of a
                // bundle message.
                String mesg = new StringBuffer(String.valueOf(serviceNames[i])).append(
                        " is disabled").toString();
                throw new ServiceException(mesg);
            }

            // Only member entries on the instance's node are considered, and the first online one
            // is stopped. If none is online, nothing is queued for that service.
            Vector stats = getMemberResourcesOnNode(serviceNames[i], nodeName);

            // get the resource that is online
            String resourceName = null;

            for (int j = 0; j < stats.size(); j++) {
                HAResourceStatus stat =
                        (HAResourceStatus)stats.elementAt(j);
                if (stat.isOnline()) {
                    resourceName = stat.getResourceName();
                    break;
                }
            }

            if (resourceName != null) {
                HAStopOperation stopOp =
                        new HAStopOperation(resourceName, null, credentials);
                try {
                    remoteCommandVec.addElement(new RemoteCommand(stopOp));
                }
                catch (ClusterException ce) {
                    throw new ServiceException(ce.getMessage());
                }
            }


        }


        // stop resources
        RemoteCommand[] remoteCommands = new RemoteCommand[remoteCommandVec.
                size()];
        for (int j = 0; j < remoteCommandVec.size(); j++) {
            remoteCommands[j] = (RemoteCommand)remoteCommandVec.elementAt(j);
        }

        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // Submission failures are errors, and the results of the stop commands are checked
            // below.
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
            throw new ServiceException(ce.getMessage());
        }

        // get the result from all the nodes
        for (int j = 0; j < remoteCommands.length; j++) {
            HAOperationResult result;
            try {
                result =
                        (HAOperationResult)remoteCommands[j].getOperationResult();
            }
            catch (ClusterException e) {
                throw new ServiceException(e.getMessage());
            }

            // A failed stop reports that command's full output.
            if (result.getStatus() != 0) {
                throw new ServiceException(result.getOutputAll());
            }
        }
    }


    /**
      * Relocates service from its sourceInstance to its targetInstance.
     * @param sourceInstance
     * @param targetInstance
     * @throws ServiceException if an error occurs
     */
    public void relocate(String sourceInstance,
            String targetInstance) throws ServiceException {

        HAOperationResult result = null;


        // An unknown service fails with message 1025 before any node lookup.
        if (!exists()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1025", true,
                    args));
        }


        String sourceNode = m_serverConfig.getNode(sourceInstance);

        String targetNode = m_serverConfig.getNode(targetInstance);

        // The service must have member entries on the source node. If none are reported, the call
        // fails with message 1033.
        Vector stats = getMemberResourcesOnNode(m_serviceName, sourceNode);
        if (stats.size() == 0) {
            Object args[] =
                    { m_serviceName, sourceInstance, targetInstance };
            throw new ServiceException(s_opsMsgBundle.getMessage("1033", true,
                    args));
        }
        // The first status entry on the source node supplies the resource to move, and the target
        // node, not the target instance, is passed to the relocate.
        String sourceResource =
                ((HAResourceStatus)stats.elementAt(0)).getResourceName();


        HARelocateOperation relocateOp = new HARelocateOperation(
                sourceResource, targetNode);
        try {
            RemoteCommand remoteCommand = new RemoteCommand(relocateOp);
            remoteCommand.execute();
            result =
                    (HAOperationResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
            Object args[] =
                    { m_serviceName, sourceInstance, targetInstance };
            throw new ServiceException(s_opsMsgBundle.getMessage("1033", true,
                    args));

        }

        if (result.getStatus() != 0) {
            Object args[] =
                    { m_serviceName, sourceInstance, targetInstance };
            throw new ServiceException(s_opsMsgBundle.getMessage("1033", true,
                    args));
        }

    }


    /**
     * Removes the action-script link "/var/cluster/caa/script/<resourceName>.scr" across the
     * cluster, the path createActionScript links. Errors are traced and swallowed, so a missing
     * link does not stop remove() or removeMember().
     */
    private void removeProfileActionScripts(String resourceName) throws
            ServiceException {

        String actionScript = new StringBuffer(
                "/var/cluster/caa/script/").append(resourceName).append(".scr").toString();
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            clusterCmd.removeFileCluster(actionScript);
        }
        catch (ClusterException ce) {
            Trace.out(ce.getMessage());
        }
    }


    /**
      * Removes service from the cluster and database configuration files.
      * The service must be stopped on all nodes when you
      * use this method.
     * @throws ServiceException if an error occurs
     */
    public void remove() throws ServiceException {

        // check to make sure it exists

        Vector serviceProviders = new Vector();

        Vector serviceAttractors = new Vector();

        // An unknown service fails with message 1025, and an online composite (checked next) with
        // 1024, before the configuration is touched.
        if (!exists()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1025", true,
                    args));
        }

        // check to make sure it is not running
        if (isRunning()) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1024", true,
                    args));
        }


        // get the service composite and its members
        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);
        Vector serviceMembers = sc.getServiceMembers();
        // A null member list is treated as empty, so the composite and providers are still
        // removed.
        if (serviceMembers == null) {
            Trace.out("got null service member");
            serviceMembers = new Vector();
        }


        // collect service providers belonging to ServiceComposite
        Vector instances = m_serverConfig.getInstances();
        if (instances != null) {
            for (int i = 0; i < instances.size(); i++) {
                Instance inst = (Instance)instances.elementAt(i);
                Vector tempVec = inst.getServiceProviders();
                if (tempVec != null) {
                    for (int j = 0; j < tempVec.size(); j++) {
                        ServiceProvider sp = (ServiceProvider)tempVec.elementAt(
                                j);
                        // Providers of this service are found by the "<service>#" prefix and
                        // removed from their Instance as they are collected. The collected objects
                        // are kept to build resource names below.
                        if (sp.getName().startsWith(
                                m_serviceName + "#")) {
                            Trace.out(
                                    new StringBuffer(
                                            "collecting ").append(sp.getName()).
                                    toString());
                            serviceProviders.addElement(sp);
                            inst.removeServiceProvider(sp);
                        }
                    }
                }
            }
        }

        // collect service attractors belonging to ServiceComposite
        for (int i = 0; i < serviceMembers.size(); i++) {
            ServiceMember sm = (ServiceMember)serviceMembers.elementAt(i);
            ServiceAttractor sa = sm.getServiceAttractor();
            if (sa != null) {
                Trace.out(
                        new StringBuffer("collecting ").append(sa.getName()).
                        toString());
                serviceAttractors.addElement(sa);
            }
        }


        // remove resources from OCR
        int count = 0;
        // Room for one unregister per member, provider and attractor, plus one for the composite.
        // Example: 2 members, 3 providers and 1 attractor give 7 commands.
        RemoteCommand[] remoteCommands = new RemoteCommand[serviceMembers.size() +
                serviceProviders.size() + serviceAttractors.size() + 1];
        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".cs").toString();

        // Each resource's script link is removed before its unregister command is built. The
        // unregisters run only after the configuration is saved.
        removeProfileActionScripts(resourceName);
        Trace.out(
                new StringBuffer("togo: ").append(resourceName).toString());
        HAUnregisterOperation unregOp =
                new HAUnregisterOperation(resourceName);
        try {
            remoteCommands[count++] = new RemoteCommand(unregOp);
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }

        for (int i = 0; i < serviceMembers.size(); i++) {
            ServiceMember sm = (ServiceMember)serviceMembers.elementAt(i);
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            m_serviceName).append(".").append(
                            sm.getName().replace('#', '.')).toString();
            removeProfileActionScripts(resourceName);
            Trace.out(
                    new StringBuffer("togo: ").append(resourceName).toString());
            unregOp = new HAUnregisterOperation(resourceName);
            try {
                remoteCommands[count++] = new RemoteCommand(unregOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }


        for (int i = 0; i < serviceProviders.size(); i++) {
            ServiceProvider sp = (ServiceProvider)serviceProviders.elementAt(i);
            // The provider name already contains the service name, so the prefix is joined to it
            // directly: "sales#orcl1#sp" becomes "ora.orcl.sales.orcl1.sp".
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            sp.getName().replace('#', '.')).toString();
            removeProfileActionScripts(resourceName);

            Trace.out(
                    new StringBuffer("togo: ").append(resourceName).toString());
            unregOp = new HAUnregisterOperation(resourceName);
            try {
                remoteCommands[count++] = new RemoteCommand(unregOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }

        for (int i = 0; i < serviceAttractors.size(); i++) {
            ServiceAttractor sa =
                    (ServiceAttractor)serviceAttractors.elementAt(i);
            // Attractor names lack the service name, so it is inserted: "orcl1#sa" becomes
            // "ora.orcl.sales.orcl1.sa".
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            m_serviceName).append(".").append(
                            sa.getName().replace('#',
                                    '.')).toString();
            removeProfileActionScripts(resourceName);
            Trace.out(
                    new StringBuffer("togo: ").append(resourceName).toString());
            unregOp = new HAUnregisterOperation(resourceName);
            try {
                remoteCommands[count++] = new RemoteCommand(unregOp);
            }
            catch (ClusterException ce) {
                throw new ServiceException(ce.getMessage());
            }
        }

        // remove ServiceComposite to instance mapping
        m_serverConfig.setInstances(instances);

        // remove ServiceComposite from configuration
        m_serverConfig.removeService(sc);

        try {
            // The configuration without this service is saved before the unregister batch is
            // submitted.
            m_server.addConfiguration(m_serverConfig);
        }
        catch (ConfigurationException ce) {
            throw new ServiceException(ce.getMessage());
        }

        // remove resources
        ClusterCmd clusterCmd = new ClusterCmd();
        try {
            // A submission failure is only traced; the result loop below still runs.
            clusterCmd.submit(remoteCommands);
        }
        catch (ClusterException ce) {
            Trace.out(
                    new StringBuffer("Could not submit").append(
                            ce.getMessage()).toString());
        }

        // get the result from all the nodes
        HAOperationResult result = null;
        for (int resultIndex = 0; resultIndex < remoteCommands.length;
              resultIndex++) {

            try {
                result =
                        (HAOperationResult)remoteCommands[resultIndex].
                        getOperationResult();
            }
            catch (ClusterException e) {
                Trace.out("cannot get operation result");
                Trace.out(e);
                throw new ServiceException(e.getMessage());
            }


            // Unregister statuses 0 and 212 are accepted. Any other status fails with a fixed
            // message instead of the command output.
            if (result.getStatus() != 0 &&
                    result.getStatus() != 212) {
                String msg = "Service remove failed";
                throw new ServiceException(msg);
            }
        }

    }


    /**
      * Removes a member of a service from both the database and cluster configuration files.
      * The member must be stopped on
      * all nodes when you use this method.
      * @param instance instance name of the member to be deleted
     * @throws ServiceException if an error occurs
     */
    public void removeMember(String instance) throws ServiceException {

        // check to make sure it is not running
        if (isRunning(instance)) {
            Object args[] =
                    { m_serviceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1024", true,
                    args));
        }

        String resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instance).append(".srv").toString();

        removeProfileActionScripts(resourceName);

        // remove service composite member
        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);
        String smName = new StringBuffer(String.valueOf(instance)).append("#srv").toString();
        // The member is fetched before deletion because its attractor flag decides, at the end,
        // whether an attractor resource is unregistered.
        ServiceMember sm = sc.getServiceMember(smName);
        sc.deleteServiceMember(smName);

        String[] prefList = sc.getPreferredInstances();
        // The new preferred list has exactly one slot fewer, so the instance must appear exactly
        // once among the preferred instances. Example: {a,b,c} without b gives {a,c}.
        String[] newPrefList = new String[prefList.length - 1];

        int ind = 0;
        for (int i = 0; i < prefList.length; i++) {
            if (!prefList[i].equals(instance)) {
                newPrefList[ind++] = prefList[i];
            }
        }
        sc.setPreferredInstances(newPrefList);

        // unregister the service member from OCR
        HAUnregisterOperation unregOp =
                new HAUnregisterOperation(resourceName);
        try {
            RemoteCommand remoteCommand = new RemoteCommand(unregOp);
            // Unregistering runs immediately while the configuration edits are still unsaved; they
            // are saved only at the end of the method.
            remoteCommand.execute();
            // A ClusterException or an unregister status other than 0 or 212 fails here.
            HAOperationResult result =
                    (HAOperationResult)remoteCommand.getOperationResult();
            if (result.getStatus() != 0 &&
                    result.getStatus() != 212) {
                throw new ServiceException(result.getOutputAll());
            }
        }
        catch (ClusterException e) {
            Object args[] =
                    { resourceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1036", true,
                    args) + e.getMessage());
        }

        // remove service provider

        resourceName =
                new StringBuffer(m_resourcePrefix).append(
                        m_serviceName).append(".").append(
                        instance).append(".sp").toString();


        removeProfileActionScripts(resourceName);

        // unregister the service provider from OCR
        Instance inst = m_serverConfig.getInstance(instance);
        String spName = new StringBuffer(String.valueOf(m_serviceName)).append(
                "#").append(instance).append("#sp").toString();
        // The provider "<service>#<inst>#sp" is deleted from the instance in memory before its
        // resource is unregistered.
        inst.deleteServiceProvider(spName);

        unregOp = new HAUnregisterOperation(resourceName);

        try {
            RemoteCommand remoteCommand = new RemoteCommand(unregOp);
            remoteCommand.execute();
            HAOperationResult result = null;
            result = (HAOperationResult)remoteCommand.getOperationResult();
            // Status 212 is accepted along with 0, as for every unregister in this class.
            if (result.getStatus() != 0 &&
                    result.getStatus() != 212) {
                throw new ServiceException(result.getOutputAll());
            }
        }
        catch (ClusterException e) {
            Object args[] =
                    { resourceName };
            throw new ServiceException(s_opsMsgBundle.getMessage("1036", true,
                    args) + e.getMessage());
        }


        // if service member has service attractor then remove it
        if (sm.existsServiceAttractor()) {
            resourceName =
                    new StringBuffer(m_resourcePrefix).append(
                            m_serviceName).append(".").append(
                            instance).append(".sa").toString();
            unregOp = new HAUnregisterOperation(resourceName);

            HAOperationResult result = null;
            try {
                RemoteCommand remoteCommand = new RemoteCommand(unregOp);
                remoteCommand.execute();
                result =
                        (HAOperationResult)remoteCommand.getOperationResult();

            }
            catch (ClusterException e) {
                Object args[] =
                        { resourceName };
                throw new ServiceException(s_opsMsgBundle.getMessage("1036",
                        true, args) + e.getMessage());
            }

            if (result.getStatus() != 0 &&
                    result.getStatus() != 212) {
                throw new ServiceException(result.getOutputAll());
            }

        }


        try {
            // The configuration, now without the member, its preferred entry and the provider, is
            // saved only after every unregister has succeeded.
            m_server.addConfiguration(m_serverConfig);
            return;
        }
        catch (ConfigurationException ce) {
            throw new ServiceException(ce.getMessage());
        }
    }


    /**
      * Redefines service members, making <code>prefInstances</code> preferred and
      * <code>availInstances</code> available.
     * Not implemented.
     * @param prefInstances
     * @param availInstances
     * @throws ServiceException if an error occurs
     */
    public void modify(String[] prefInstances, String[] availInstances) throws
            ServiceException {
        // Leaves the configuration and cluster unchanged; the call only writes a trace line.
        Trace.out("Service.modify() is not implemented for Huron.");
    }


    /**
     * Determines whether specified service exists.
     * @return true if service exists, otherwise false
     * @throws ServiceException if an error occurs
     */
    public boolean exists() throws ServiceException {

        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);
        // Existence is judged only from the loaded configuration, not from the HA resources.
        return (sc != null);
    }


    /**
     * Determines whether specified service exists on specified instance.
     * @return TRUE if service exists on specified instance, otherwise FALSE
     * @throws ServiceException if an error occurs
     */
    public boolean exists(String instanceName) throws ServiceException {

        if (!exists()) {
            return false;
        }

        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);

        // Only preferred instances count. An instance listed only as available gives false.
        String[] preferredInstances = sc.getPreferredInstances();
        for (int i = 0; i < preferredInstances.length; i++) {
            if (preferredInstances[i].equals(instanceName)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the instances in the service definition.
     * @return string array of instances making up this service
     * @throws ServiceException if an error occurs
     */
    public String[] getInstances() throws ServiceException {

        // Preferred instances come first, then available ones. Example: preferred {a,b} and
        // available {c} give {a,b,c}; available null gives {a,b}.
        String[] pref = getPreferred();
        String[] avail = getAvailable();
        String[] list;

        if (avail != null) {
            list = new String[pref.length + avail.length];
        }
        else {
            list = new String[pref.length];
        }

        int count = 0;

        for (int i = 0; i < pref.length; i++) {
            list[count++] = pref[i];
        }

        if (avail != null) {
            for (int i = 0; i < avail.length; i++) {
                list[count++] = avail[i];
            }
            return list;
        }

        return list;
    }


    /**
      * Returns the instances that are preferred by the service definition.
     * @return string array of instances that are preferred by
     * this service
     * @throws ServiceException if an error occurs
     */
    public String[] getPreferred() throws ServiceException {

        ServiceComposite sc = m_serverConfig.getService(m_serviceName);
        if (sc != null) {
            return sc.getPreferredInstances();
        }
        // null signals that the service is absent from the configuration.
        return null;
    }


    /**
      * Returns the instances that are available for this service definition.
     * @return string array of instances that are available for this service
     * @throws ServiceException if an error occurs
     */
    public String[] getAvailable() throws ServiceException {

        ServiceComposite sc = m_serverConfig.getService(m_serviceName);
        if (sc != null) {
            return sc.getAvailableInstances();
        }
        // null signals either an absent service or whatever null the composite returns when it has
        // no available instances.
        return null;
    }


    /**
      * Determines whether parameter <code>instanceName</code> is 'preferred.'
     * @param instanceName name of instance
     * @return true if <code>instanceName</code> is 'preferred'
     * @throws ServiceException if an error occurs
     */
    public boolean isPreferred(String instanceName) throws ServiceException {

        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);
        // Delegates to the composite; the service must exist, since the lookup result is used
        // directly.
        return (sc.isPreferred(instanceName));
    }


    /**
     * Determines whether parameter <code>instanceName</code> is available.
     * @param instanceName name of instance
     * @return true parameter <code>instanceName</code> is "available"
     * @throws ServiceException if an error occurs
     */
    public boolean isAvailable(String instanceName) throws ServiceException {

        ServiceComposite sc =
                m_serverConfig.getService(m_serviceName);
        return (sc.isAvailable(instanceName));
    }


    /**
      * Set the parameter <code>name</code> environment variable
      * on all nodes in the cluster. The value is the parameter
      * <code>value</code>.
     * @throws ServiceException if an error occurs
     * @param name name to be set
     * @param value value to set
     */
    public void setEnv(String name, String value) throws ServiceException {

        String envName[] = new String[1];
        envName[0] = name;
        String envValue[] = new String[1];
        envValue[0] = value;
        // Wraps the single pair in one-element arrays and uses the array form, so both paths send
        // one SetEnvOperation.
        setEnv(envName, envValue);
    }


    /**
      * Sets the parameter <code>envName</code> environment variables
      * on all nodes in the cluster. The values are the parameter
      * <code>envValue</code>.
     * @throws ServiceException if an error occurs
     * @param envName names to be set
     * @param envValue values to set
     */
    public void setEnv(String[] envName, String[] envValue) throws
            ServiceException {

        // The operation is keyed by the database name and this service's name, with the literal
        // 102 that the other environment methods also pass. envName and envValue are matched by
        // position.
        SetEnvOperation setEnvOp =
                new SetEnvOperation(m_serverConfig.getName(),
                        m_serviceName,          // name == servicename
                        102, envName, envValue);

        SetEnvResult result = null;

        try {
            RemoteCommand remoteCommand = new RemoteCommand(setEnvOp);
            remoteCommand.execute();
            result = (SetEnvResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            Trace.out("setEnv: unable to set env for the service");
            throw new ServiceException(ce.getMessage());
        }

        // On a non-zero status the result's own error message becomes the exception text.
        if (result.getStatus() != 0) {
            Object args[] =
                    { m_serviceName };
            String errMsg = result.getErrorMessage();
            throw new ServiceException(errMsg);
        }
    }


    /**
      * Unsets the parameter <code>name</code> environment variable
      * on all nodes in the cluster.
     * @throws ServiceException if an error occurs
     * @param name to unset
     */
    public void unsetEnv(String name) throws ServiceException {

        String[] envName = new String[1];
        envName[0] = name;
        // Delegates to the array form with a one-element name array.
        unsetEnv(envName);
    }


    /**
      * Unsets the parameter <code>envName</code> environment variables on
      * all nodes in the cluster.
     * @throws ServiceException if an error occurs
     * @param envName names to unset
     */
    public void unsetEnv(String[] envName) throws ServiceException {

        UnsetEnvOperation unsetEnvOp =
                new UnsetEnvOperation(m_serverConfig.getName(),
                        m_serviceName,          // name == servicename
                        102, envName);

        UnsetEnvResult result = null;

        try {
            RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOp);
            remoteCommand.execute();
            result = (UnsetEnvResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            Trace.out("unsetEnv: unable to unset env for the service");
            throw new ServiceException(ce.getMessage());
        }

        // A non-zero status fails with the result's error message.
        if (result.getStatus() != 0) {
            Object args[] =
                    { m_serviceName };
            String errMsg = result.getErrorMessage();
            throw new ServiceException(errMsg);
        }
    }


    /**
      * Returns <code>String[]</code> of values for
      * <code>envName.</code>
     * @throws ServiceException if an error occurs
     * @return environment
     */
    public String[] getEnv(String[] envName) throws ServiceException {

        // Requests values for the given names only; the values come back as the result's value
        // array.
        GetEnvOperation getEnvOp =
                new GetEnvOperation(m_serverConfig.getName(),
                        m_serviceName,          // name == servicename
                        102, envName);

        GetEnvResult result = null;
        try {
            RemoteCommand remoteCommand = new RemoteCommand(getEnvOp);
            remoteCommand.execute();
            result = (GetEnvResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            Trace.out("getEnv: unable to get env for the service");
            throw new ServiceException(ce.getMessage());
        }

        if (result.getStatus() != 0) {
            Object args[] =
                    { m_serviceName };
            String errMsg = result.getErrorMessage();
            throw new ServiceException(errMsg);
        }
        return result.getEnvValue();
    }


    /**
      * Returns <code>String[]</code> of values for all the environment
      * variables.
     * @throws ServiceException if an error occurs
     * @return environment
     */
    public String[] getEnv() throws ServiceException {

        // The constructor form without names requests every environment value for this service.
        GetEnvOperation getEnvOp =
                new GetEnvOperation(m_serverConfig.getName(),
                        m_serviceName,          // name == servicename
                        102);

        GetEnvResult result = null;
        try {
            RemoteCommand remoteCommand = new RemoteCommand(getEnvOp);
            remoteCommand.execute();
            result = (GetEnvResult)remoteCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            Trace.out("getEnv: unable to get env for the service");
            throw new ServiceException(ce.getMessage());
        }

        if (result.getStatus() != 0) {
            Object args[] =
                    { m_serviceName };
            String errMsg = result.getErrorMessage();
            throw new ServiceException(errMsg);
        }
        return result.getEnvValue();
    }


    /**
     * Builds the member resource name for each member of serviceName, queries HA status for all of
     * them in one operation, optionally limited to nodeName, and returns the parsed
     * HAResourceStatus entries. Example: members "orcl1#srv" and "orcl2#srv" give
     * "ora.orcl.sales.orcl1.srv" and "ora.orcl.sales.orcl2.srv". The service must exist in the
     * configuration, since its composite is used without a null check.
     */
    private Vector getMemberResourcesOnNode(String serviceName,
            String nodeName) throws ServiceException {

        /*
        This method by default returns all the resources; if
        nodeName is not specified then status of all resources on
        all nodes is given back
        */
        ServiceComposite sc =
                m_serverConfig.getService(serviceName);

        Vector sms = sc.getServiceMembers();

        String[] smRes = new String[sms.size()];
        for (int i = 0; i < sms.size(); i++) {
            ServiceMember sm =
                    (ServiceMember)sms.elementAt(i);
            String smName = sm.getName();
            smRes[i] =
                    new StringBuffer(m_resourcePrefix).append(
                            serviceName).append(".").append(
                            smName.replace('#', '.')).toString();

            Trace.out(
                    new StringBuffer("smRes[").append(i).append("]=").append(
                            smRes[i]).toString());
        }


        HAStatusOperation statOp = new HAStatusOperation(smRes,
                nodeName);


        HAOperationResult result;
        try {
            RemoteCommand rCommand = new RemoteCommand(statOp);
            rCommand.execute();
            result =
                    (HAOperationResult)rCommand.getOperationResult();
        }
        catch (ClusterException ce) {
            throw new ServiceException(ce.getMessage());
        }

        // A non-zero status throws with the full output instead of returning an empty vector, so
        // callers treat an empty vector as "no entries" and never as a failed query.
        if (result.getStatus() != 0) {
            throw new ServiceException(result.getOutputAll());
        }

        String[] statOutput = result.getOutput();
        // The returned vector may hold fewer entries than members when a node filter is given.
        // Callers rely on its size and on each entry's online flag and resource name.
        Vector stats = HAResourceStatus.parseHAStatusOutput(statOutput);
        Trace.out(
                new StringBuffer("stats.size() = ").append(
                        stats.size()).toString());
        return stats;
    }
}
