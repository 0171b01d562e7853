package oracle.ops.mgmt.daemon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Test set-up: installs the availability-tool stand-ins, starts a daemon with bin/gsd.sh on a
 * fresh repository and points this JVM's clients at it; stop() ends it with OPSMDaemonStopper.
 */
public class DaemonFixture {
    /**
     * The same fixed port goes to the daemon, to this JVM's clients and to the stopper.
     */
    public static final String PORT = "23006";
    public final File m_dir;
    private final Process m_process;

    private DaemonFixture(File dir, Process process) {
        m_dir = dir;
        m_process = process;
    }

    public static DaemonFixture start() throws Exception {
        run(new ProcessBuilder("sh", "stubs/caa/install.sh"));
        File dir = Files.createTempDirectory("gsd").toFile();
        File loc = new File(dir, "srvConfig.loc");
        try (FileWriter w = new FileWriter(loc)) {
            // The location file names the repository file. A new temporary directory gives a
            // fresh, empty repository.
            w.write("srvconfig_loc=" + new File(dir, "ocr.dat") + "\n");
        }
        // These properties serve clients in this JVM. The environment variables below give gsd.sh
        // the same values.
        System.setProperty("srvm.daemon.portnum", PORT);
        System.setProperty("srvm.srvconfig.loc", loc.getPath());
        ProcessBuilder pb = new ProcessBuilder("bin/gsd.sh").redirectErrorStream(true);
        pb.environment().put("SRVM_DAEMON_PORTNUM", PORT);
        pb.environment().put("SRVM_SRVCONFIG_LOC", loc.getPath());
        Process process = pb.start();
        // a daemon that can't bind prints no READY and never ends: end it after a minute
        AtomicBoolean ready = new AtomicBoolean();
        CompletableFuture.delayedExecutor(60, TimeUnit.SECONDS).execute(() -> {
            if (!ready.get()) process.destroyForcibly(); });
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // Output ending without a READY line means the daemon exited or was killed by the timer.
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith(OPSMDaemonI.DAEMON_READY_STRING)) {
                ready.set(true);
                return new DaemonFixture(dir, process);
            }
        }
        throw new IllegalStateException("daemon did not start: exit " + process.waitFor());
    }

    /** Stops the daemon as the README does, and waits for its process to end. */
    public void stop() throws Exception {
        runStopper();
        // Kills the process if the stopper hasn't ended it within 30 seconds.
        if (!m_process.waitFor(30, TimeUnit.SECONDS))
            m_process.destroyForcibly();
    }

    /** Runs OPSMDaemonStopper against the daemon on the fixture's port. */
    public static void runStopper() throws Exception {
        // Relative paths, so this must run from the project root after the classes are built.
        run(new ProcessBuilder("java", "-cp", "target/classes", "-Djava.security.manager=allow",
                "-Djava.security.policy=target/classes/srvm.policy",
                "-Dsrvm.daemon.portnum=" + PORT, OPSMDaemonStopper.class.getName()));
    }

    /** Removes the resources whose names start with one of the prefixes from the stand-ins' state. */
    public static void removeResources(String... prefixes) {
        File caa = new File("/var/cluster/caa");
        File[] dirs = { new File(caa, "profile"), new File(caa, "registry"), new File(caa, "state"),
                        new File(caa, "script"), new File(System.getenv("ORACLE_HOME"), "state/caa") };
        // Deletes only top-level files in each directory and skips directories that don't exist.
        for (File dir : dirs)
            for (File f : dir.exists() ? dir.listFiles() : new File[0])
                for (String prefix : prefixes)
                    if (f.getName().startsWith(prefix))
                        f.delete();
    }

    public boolean isAlive() {
        return m_process.isAlive();
    }

    private static void run(ProcessBuilder pb) throws Exception {
        // Output is discarded so a child that prints a lot can't block on a full pipe. The exit
        // code is ignored.
        pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }
}
