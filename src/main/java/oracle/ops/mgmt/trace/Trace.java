package oracle.ops.mgmt.trace;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Manages diagnostic tracing options for the software.
 */
public class Trace {
  public static final int MINIMUM_LOGGING_FILE_CNT = 2;

  /*
   * Use these trace levels for extracting different level of traces. These
   * levels are described in order in which they get enabled
   */
  public static final int USER_LEVEL = 5;
  public static final int ADMIN_LEVEL = 3;
  public static final int DEVELOPER_LEVEL = 2;
  public static final int DEBUG_LEVEL = 2;
  public static final int INFORMATION_LEVEL = 3;
  public static final int WARNING_LEVEL = 4;
  public static final int ERROR_LEVEL = 15;
  public static final int CRITICAL_LEVEL = 16;

  // -----------------------------------------------------------------------
  // defines
  // -----------------------------------------------------------------------

  // system property name to turn on tracing (from sub packages)
  public final static String TRACE_ENABLED_PROPERTY = "TRACING.ENABLED";
  public final static String TRACE_LEVEL_PROPERTY = "TRACING.LEVEL";
  public final static String TRACE_PACKAGE_PROPERTY = "TRACING.PACKAGE";

  /**
   * flag, true = on, false = off, off is the default
   */
  private static boolean s_bTraceEnabled;

  /**
   * a trace option
   */
  private static boolean s_bTraceThreads = true;
  /**
   * Flag set to true if tracing is done at the moment
   */
  private static boolean s_bFullTrace;
  /**
   * Current level of trace
   * NOTE: Only messages that qualified will be traced
   */
  private static int s_CurrentTraceLevel;
  /**
   * Flag set to true if Package level tracing is enabled
   */
  private static boolean s_packageTraceEnabled = true;
  /**
   * Hash Table which contains the strings/names for packages.
   */
  private static Hashtable s_packageTraceTable = new Hashtable();

  /**
   * Flag set to true in case of native debug
   */
  private static boolean s_nativeDebug;

  /**
   * Packages for which tracing can be enabled
   */
  private static String s_packageNames[] = {
      "oracle.ops.mgmt.cluster",
      "oracle.ops.mgmt.daemon",
      "oracle.ops.mgmt.command",
      "oracle.ops.mgmt.command.db",
      "oracle.ops.mgmt.command.file",
      "oracle.ops.mgmt.command.listener",
      "oracle.ops.mgmt.command.service",
      "oracle.ops.mgmt.command.registry",
      "oracle.ops.mgmt.command.daemon",
      "oracle.ops.mgmt.command.util",
      "oracle.ops.mgmt.synchronize",
      "oracle.ops.mgmt.database",
      "oracle.ops.mgmt.nativesystem",
      "oracle.ops.mgmt.nodeapps",
      "oracle.ops.mgmt.rawdevice",
      "oracle.ops.mgmt.operation",
      "oracle.ops.mgmt.operation.ha"};

  /**
   * Flag set to true if tracing is sent to standard output
   */
  private static boolean s_bTraceToStdOut;
  /**
   * Name of the file where traced messages will get written
   */
  private static String s_strTraceFileName;
  /**
   * Flag set to true if tracing is sent to a file
   */
  private static boolean s_bTraceToFile;

  /**
   * Trace output stream
   */
  private static PrintStream s_psOut = null;

  private static DataOutputStream s_dsOut = null;

  /**
   * flag, true will also output a timestamp associated with the trace
   */
  private static boolean s_bPrintDate;
  /**
   * flag, true will add the line# in trace output
   */
  private static boolean s_bPrintLineInfo = true;
  /**
   * New line separator for printing in native Unix/NT
   */
  private static String s_strJavaNewLine;

  // -----------------------------------------------------------------------
  // fields
  // -----------------------------------------------------------------------

  /**
   * The name that is prepended to a trace when the trace is being output in a
   * finalizer method
   */
  private static String s_strFinalizer;
  /**
   * Throwable helps us get local line # information
   * NOTE: This will be used only when we have to print out the stack trace
   * message
   */
  private static Throwable s_thTrace;
  /**
   * Helps us get at the stack for identifying the line # in the Java source
   * file from which the trace message was generated
   */
  private static StringWriter s_swTrace;
  /**
   * Stores the stack trace
   */
  private static PrintWriter s_pwtrace;
  /**
   * Cuts the java new line string into tokens
   */
  private static StringTokenizer s_stStringTokenizer;

  /**
   * The default output stream
   */
  protected static PrintStream s_stdout;

  /**
   * The default error stream
   */
  protected static PrintStream s_stderr;

  private static int s_maxLogOutputSize;
  private static int s_maxLogOutputFiles;
  private static boolean s_bSavePreviousLog;

  // -----------------------------------------------------------------------
  // static initialization
  // -----------------------------------------------------------------------
  static {
    s_strJavaNewLine = System.getProperty("line.separator");
    s_strFinalizer = "[* Finalizer *] ";

    // Tracing is switched on through system properties
    s_bTraceEnabled = Boolean.getBoolean("DEBUG")
        || Boolean.getBoolean(TRACE_ENABLED_PROPERTY);
    s_bFullTrace = Boolean.getBoolean("FULLTRACE");

    // With native debug set here, a later package list may still clear it: only a list whose last
    // accepted name is the nativesystem package leaves it true.
    if (s_bTraceEnabled || s_bFullTrace) {
      s_nativeDebug = true;
    }

    /* Set the default trace level */
    if (System.getProperty(TRACE_LEVEL_PROPERTY) != null) {
      // Integer.getInteger falls back to CRITICAL_LEVEL when the property is missing or not a
      // number. The default therefore lets only level-16 messages pass.
      s_CurrentTraceLevel = Integer.getInteger(TRACE_LEVEL_PROPERTY, CRITICAL_LEVEL)
          .intValue();
    } else {
      s_CurrentTraceLevel = Integer.getInteger("TRACE_LEVEL", CRITICAL_LEVEL)
          .intValue();
    }

    // Set up a hashtable for tracing
    for (int i = 0; i < s_packageNames.length; i++) {
      // Every known package starts at 0. Only names from TRACING.PACKAGE or setPackageTracing are
      // raised to 1, and lookups need an exact match.
      s_packageTraceTable.put(s_packageNames[i], new Integer(0));
    }

    String packageNames = System.getProperty(TRACE_PACKAGE_PROPERTY);
    StringTokenizer st = null;
    if ((packageNames == null) || (packageNames.length() == 0)) {
      s_packageTraceEnabled = false;
    } else {
      st = new StringTokenizer(packageNames, ",");
      while (st.hasMoreTokens()) {
        String singlePackageName = st.nextToken();
        // The first unknown or empty name switches package filtering off entirely and stops the
        // scan. Names before it stay at 1 but have no effect while filtering is off.
        if ((singlePackageName == null) || (singlePackageName.length() == 0)) {
          s_packageTraceEnabled = false;
          break;
        }
        Integer integer = (Integer)s_packageTraceTable.get(singlePackageName);
        if (integer == null) {
          s_packageTraceEnabled = false;
          break;
        }

        // Each accepted name overwrites s_nativeDebug, so the last valid name in the list decides
        // it.
        if (singlePackageName.compareTo("oracle.ops.mgmt.nativesystem") == 0) {
          // Turn on gdb only when we are debugging native code.
          s_nativeDebug = true;
        } else {
          s_nativeDebug = false;
        }

        s_packageTraceTable.put(singlePackageName, new Integer(1));
      }
    }
  }

  public static boolean isNativeDebug() {
    return s_nativeDebug;
  }

  /**
   * Constructor
   */
  public Trace() {
    super();
  }

  // Turns tracing on or off
  public static void traceEnabled(boolean bState) {
    s_bTraceEnabled = bState;
  }

  // Sets the current trace level
  public static void setTraceLevel(int nTraceLevel) {
    s_CurrentTraceLevel = nTraceLevel;
  }

  /*
   * This function is called to enable Package level tracing
   * packageNames -- comma separated names of the packages for which the
   * tracing should be enabled.
   * packageTracing -- set to true if Package level traing is enabled
   * NOTE: Without package names package tracing gets disabled
   */
  public static void setPackageTracing(String packageNames,
                                       boolean packageTracing) {
    // This value is overridden on every path below: it is false for a null or empty list,
    // otherwise true until an invalid name is found. The argument itself never takes effect.
    s_packageTraceEnabled = packageTracing;

    if ((packageNames == null) || (packageNames.length() == 0)) {
      s_packageTraceEnabled = false;
      return;
    }

    s_packageTraceEnabled = true;

    // Entries already set to 1 by earlier calls or properties are never reset to 0, so lists
    // accumulate.
    StringTokenizer st = new StringTokenizer(packageNames, ",");
    while (st.hasMoreTokens()) {
      String singlePackageName = st.nextToken();
      if ((singlePackageName == null) || (singlePackageName.length() == 0)) {
        s_packageTraceEnabled = false;
        break;
      }
      Integer integer = (Integer)s_packageTraceTable.get(singlePackageName);
      if (integer == null) {
        s_packageTraceEnabled = false;
        break;
      }

      if (singlePackageName.compareTo("oracle.ops.mgmt.nativesystem") == 0) {
        // Turn on gdb only when we are debugging native code.
        s_nativeDebug = true;
      } else {
        s_nativeDebug = false;
      }

      s_packageTraceTable.put(singlePackageName, new Integer(1));
    }
  }

  /**
   * <p>
   * Configure the trace utility
   * </p>
   * <p>
   * The configuration only takes effect when full trace is enabled. Tracing
   * to a file is set up through the enableLogging method
   * </p>
   *
   * @param traceToWindow
   *          controls trace to a window, currently not yet implemented and no
   *          trace output is produced
   * @param traceToStdOut
   *          when true trace output is to standard out
   * @param printDate
   *          when true most trace output will have a timestamp string
   * @param traceToFile
   *          when true trace output is to a file
   * @param traceFileName
   *          set the name of the trace file
   * @param printLineInfo
   *          when true the trace is prefixed with the line number where the
   *          trace was called.
   * @return boolean
   */
  public static boolean configure(boolean traceToWindow, boolean traceToStdOut,
                                  boolean printDate, boolean traceToFile,
                                  String traceFileName, boolean printLineInfo) {
    boolean retVal = true;

    // Without FULLTRACE or enableDebugTracing none of the settings apply, and true is returned
    // even when traceToFile was requested.
    if (!s_bFullTrace) {
      return retVal;
    }

    // Force tracing on
    s_bTraceEnabled = true;

    // just Print the tracing message to standard out
    s_bTraceToStdOut = traceToStdOut;

    s_bPrintDate = printDate;
    s_bPrintLineInfo = printLineInfo;
    if (traceToFile) {
      // The return value reflects only whether the log file opened.
      retVal = enableLogging(traceFileName);

    }
    return retVal;
  }

  /**
   * <p>
   * This method sets the maximum log size. By default it's set to 0 when there
   * is no limitation.
   * </p>
   *
   * @param sizeInMeg
   */
  public static void setMaxLogOutputSize(int sizeInMeg) {
    s_maxLogOutputSize = sizeInMeg;
  }

  /**
   * <p>
   * This method sets the maximum log files to create for the logging operation.
   * </p>
   *
   * @param nFiles
   *          Total number of files to create.
   */
  public static void setMaxLogOutputFiles(int nFiles) {
    s_maxLogOutputFiles = nFiles;
  }

  /**
   * <p>
   * This method controls whether we need to save previous log before open the
   * log file. The default value is false.
   * </p>
   *
   * @param bSave
   *          Flag to control the save of log.
   */
  public static void setSavePreviousLog(boolean bSave) {
    s_bSavePreviousLog = bSave;
  }

  /**
   * <p>
   * This is an option. default value of the option is on If option is set, the
   * method prints the name of the current thread as a prefix to the trace
   * output
   * </p>
   *
   * @param tt
   *          true or false (default is true)
   */
  public static void setTraceThreadsOption(boolean tt) {
    s_bTraceThreads = tt;
  }

  /**
   * Turns on full debug tracing cannot be overridden by trace levels set in
   * properties
   */
  public static void enableDebugTracing() {
    s_CurrentTraceLevel = DEBUG_LEVEL;
    s_bFullTrace = true;
  }

  /**
   * Prints the given object out to the trace stream, note if the object is null
   * then the "null" string is printed to the trace stream
   *
   * @param obj
   *          the object to print out to the trace stream
   */
  public static void out(Object obj) {
    if (obj != null) {
      out(obj.toString());
    } else {
      out("null");
    }
  }

  /**
   * Prints the given string to the trace stream. Unlike the out(String str)
   * method this method does not use the debug level as its trace level
   *
   * @param strText
   *          the message to output into the trace
   * @param level
   *          the trace level
   */
  public static void out(String strText, int level) {
    if (isLevelEnabled(level)) {
      internalOut(strText, level);
    }
  }

  /**
   * Returns true of the given level is enabled else returns false.
   *
   */
  public static boolean isLevelEnabled(int level) {
    // CRITICAL_LEVEL passes even with tracing off, but internalOut still returns at once unless
    // s_bTraceEnabled is set. Levels are compared numerically, so DEBUG_LEVEL and DEVELOPER_LEVEL
    // (both 2) are the most verbose settings, and ADMIN_LEVEL equals INFORMATION_LEVEL.
    return ((s_bTraceEnabled && (level >= s_CurrentTraceLevel)) ||
        (level == Trace.CRITICAL_LEVEL));
  }

  /**
   * Prints the given string to the trace stream
   *
   * @param strText
   *          the message to output into the trace, which is prefixed by the
   *          current time
   */
  public static void out(String strText) {
    if (isLevelEnabled(Trace.DEBUG_LEVEL)) {
      internalOut(strText, Trace.DEBUG_LEVEL);
    }
  }

  /**
   * This method prints the trace out if and only if the class name of the
   * given object is enabled for tracing.
   * obj -- whose package name is looked up in the trace table.
   * strText -- Tracing string.
   */

  public static void out(Object obj, String strText) {
    // Throws NullPointerException for a null obj. The lookup uses the package part of the class
    // name, which is the form the table holds.
    String className = obj.getClass().getName();
    Integer integer = (Integer)s_packageTraceTable.get(
        className.substring(0, Math.max(className.lastIndexOf('.'), 0)));
    if ((integer != null) && (integer.intValue() == 1)) {
      /* If the tracing is enabled for the specified class
       then print the trace */
      Trace.out(className + ": " + strText);
    }
  }

  /**
   * The result only matches a key in the package table when the frame has the
   * package.Class.method(File.java:n) shape. A frame with fewer than four tokens makes nextToken
   * throw NoSuchElementException, which is not caught here.
   */
  private static String extractPackageName(String name) {
    StringTokenizer st;
    st = new StringTokenizer(name, ".");
    int count = st.countTokens();
    StringBuffer buf = new StringBuffer();
    String packagename = null;

    // Keeps all but the last three dot-separated tokens of "package.Class.method(File.java:123)".
    // The loop appends count-4 tokens, then one more is taken. For "a.b.c.Cls.m(Cls.java:12)"
    // there are 6 tokens, so it yields "a.b.c" and drops "Cls", "m(Cls" and "java:12)".
    for (int i = 0; i < count - 3 - 1; i++) {
      String newtoken = st.nextToken();
      buf.append(newtoken + ".");
    }

    buf.append(st.nextToken());
    packagename = buf.toString();
    return packagename;
  }

  /**
   * Prints the given string to the trace stream
   *
   * @param strText
   *          the message to output into the trace
   * @param level
   *          the trace level or tag for the string
   */
  private static void internalOut(String strText, int level) {
    if (!s_bTraceEnabled) {
      return;
    }

    String strLineInfoTmp = "";

    // Get the current time
    Calendar cal = Calendar.getInstance();

    // Create a string representation of the stampvar
    String strTimeStamp = new StringBuffer().append(String.valueOf(cal.get(Calendar.HOUR_OF_DAY))).append(":").
        append(String.valueOf(cal.get(Calendar.MINUTE))).append(":").append(String.valueOf(cal.
        get(Calendar.SECOND))).append(":").append(String.valueOf(cal.
        get(Calendar.MILLISECOND))).toString();

    if (s_bTraceThreads) {
      strLineInfoTmp = new StringBuffer().append("[").append(Thread.currentThread().getName()).append("] [").append(
          strTimeStamp).append("] ").toString();
    }

    String trace_info_line;

    if (s_bPrintLineInfo) {
      // Beginning of code to obtain line number from where the trace came from
      s_thTrace = new Throwable();
      s_swTrace = new StringWriter();
      s_pwtrace = new PrintWriter(s_swTrace, true);
      s_thTrace.printStackTrace(s_pwtrace);
      String temp = s_swTrace.toString();
      StringTokenizer stStringTokenizer = new StringTokenizer(temp, s_strJavaNewLine);
      // Four lines are needed: the Throwable header, then internalOut, the public out overload,
      // and the caller frame. A shorter trace gives "[line# N/A]" and is printed
      // with no package filter applied.
      if (stStringTokenizer.countTokens() < 4) {
        strLineInfoTmp = strLineInfoTmp + "[line# N/A]  ";
      } else {

        /* The following code parses out the java stack trace string and
           gets the java line number from which Trace.out was called. The
           first line of the stack trace names java.lang.Throwable, the
           following lines are the frames of this class, and the first line
           after them is the frame of the method that called Trace.out. */

        stStringTokenizer.nextToken(); // This line is the first
        // line in the stack trace
        // where java.lang.Throwable is reported
        trace_info_line = stStringTokenizer.nextToken();
        // The following lines are Trace internals; skip them. The first
        // line after them tells us exactly which file and line number
        // from the Java file the method that called Trace.out was found
        while ((trace_info_line.indexOf(Trace.class.getName() + ".") >= 0)
            && stStringTokenizer.hasMoreTokens()) {
          trace_info_line = stStringTokenizer.nextToken();
        }

        // Now create another tokenizer from this line
        stStringTokenizer = new StringTokenizer(trace_info_line);
        if (stStringTokenizer.countTokens() < 2) {
          strLineInfoTmp = strLineInfoTmp + "[line# N/A]  ";
        } else {
          stStringTokenizer.nextToken(); // Ignore the leading "at"
          trace_info_line = stStringTokenizer.nextToken();

          // With package tracing on, a caller whose package is absent from the table, or present
          // but still 0, is silently dropped. This applies even at CRITICAL_LEVEL.
          if (s_packageTraceEnabled == true) {
            // by default no tracing unless we see the package name get traced
            // if tracing is enabled just as default.
            String packageName = extractPackageName(trace_info_line);

            Integer integer = (Integer)s_packageTraceTable.get(packageName);
            if (integer == null) {
              // unknown package, nothing is traced
              return;
            }

            if (integer.intValue() != 1) {
              // name found but tracing not enabled
              return;
            }
          }
          /* We have all the line information for the method
           and the file. Now, the line should look like this :

           package.Class.method(File.java:123)

           Now that there are much more intricacies like maybe the method maybe
           an inner class, etc.  We do not bother with that presently.

           This code should now get the exact method name and file name from
           which the trace.out was called.*/

          // Find the exact method first.
          stStringTokenizer = new StringTokenizer(trace_info_line, "(");
          // A frame with no "(" leaves the second nextToken empty. That lands in the catch, so the
          // message goes out with the thread prefix and without a method or line tag.
          try {
            String firstStr = stStringTokenizer.nextToken();
            String secondStr = stStringTokenizer.nextToken();

            // With no dot in the name, lastDotIndex is -1, so methodName is the whole string.
            // substring(0, -1) then throws StringIndexOutOfBoundsException, which this catch does
            // not handle.
            int lastDotIndex = firstStr.lastIndexOf(".");
            String methodName = firstStr.substring(lastDotIndex + 1);
            String pkgClassName = firstStr.substring(0, lastDotIndex);
            String className = pkgClassName.substring( (pkgClassName.lastIndexOf(
                ".") + 1));
            // From "Cls.java:12)" the text between ':' and the final ')' gives "12". A frame with
            // no ':' (for example "Native Method)") yields the whole text minus the ')'.
            String lineNum = secondStr.substring( (secondStr.indexOf(":") + 1),
                                                 secondStr.length() - 1);

            strLineInfoTmp = strLineInfoTmp + "[" + className + "." + methodName +
                ":" + lineNum + "]  ";
          } catch (NoSuchElementException nse) {

          }
        }
      }
    }
    strText = strLineInfoTmp + strText;

    // add the date if requested
    if (s_bPrintDate) {
      strText += "; " + new Date();
    }

    // CRITICAL messages always reach the original stdout, and so does everything when no file is
    // open. File output goes through System.out, because enableLogging redirected it to the trace
    // stream.
    if (s_bTraceToStdOut || (level == Trace.CRITICAL_LEVEL) ||
        (s_bTraceToFile == false)) {
      traceToStdOut(strText);
      traceToStdOut(s_strJavaNewLine);
    }
    if (s_bTraceToFile) {
      // System.out is the trace file here only after enableLogging succeeded. When
      // s_bTraceToStdOut is also true the text is written twice.
      System.out.println(strText);
    }
  }

  /**
   * Prints the string description of the given exception to the trace stream if
   * in trace mode otherwise just shows the error
   *
   * @param e
   *          Exception to be traced out
   */
  public static void out(Exception e) {
    // With tracing on and full trace off, the stack goes to System.err, which is the trace file
    // after enableLogging. In full trace the stack is folded into one DEBUG message instead.
    // Nothing is printed when tracing is off.
    if ( (s_bTraceEnabled == true) && (s_bFullTrace == false)) {
      out(e.toString());
      e.printStackTrace();
    } else if (s_bTraceEnabled) {
      s_swTrace = new StringWriter();
      s_pwtrace = new PrintWriter(s_swTrace, true);
      e.printStackTrace(s_pwtrace);
      String temp = s_swTrace.toString();
      out(e.toString() + s_strJavaNewLine + temp);
    }

  }

  //----------------------------------------------------------------------
  /**
   * Prints the given string to the trace stream after a finalizer warning
   * message. This means that it is assumed that this method is being called in
   * the finalizer method
   *
   * @param strText
   *          message to output into the trace
   */
  public static void finalizerOut(String strText, int level) {
    // This branch is entered only when tracing is off, so the nested s_bTraceEnabled test is
    // always false and the call prints nothing. All other cases print through System.out.
    if (!s_bTraceEnabled &&
        (level < Trace.CRITICAL_LEVEL)
        ) {
      if (s_bTraceEnabled) {
        // print to standard out
        if (s_bTraceToStdOut) {
          if (s_bTraceThreads) {
            traceToStdOut(s_strFinalizer);
          }
          traceToStdOut(strText);
          traceToStdOut(s_strJavaNewLine);
        }

        if (s_bTraceToFile) {
          try {
            if (s_bTraceThreads) {
              System.out.print(s_strFinalizer);
            }
            System.out.println(strText);
          } catch (Exception e) {
            // print that the trace stream got closed
            System.out.print("Trace: error writing to file ");
            System.out.print(s_strTraceFileName);
            System.out.print(".  All further file output is terminated");
            System.out.println(e);
            // no more tracing to any file
            s_bTraceToFile = false;
          }
        } // end printing in file
      }

    } else {
      if (s_bTraceThreads) {
        System.out.print(s_strFinalizer);
      }
      System.out.println(strText);
    }
  }

  /**
   * Open the output stream for tracing
   */
  private static void openTraceFile(boolean append) throws IOException {

    // A size of zero or less means one file with no size cap.
    if (s_maxLogOutputSize <= 0) {
      // Unlimited log file size if no back up needs.
      s_psOut = new LoggerStream(s_strTraceFileName, s_bSavePreviousLog, append);
    } else {
      // Make sure there are at least two files specified for the backup files.
      s_maxLogOutputFiles = Math.max(s_maxLogOutputFiles,
                                     MINIMUM_LOGGING_FILE_CNT);

      long eachFileSize = LoggerStream.convertMegToBytes(s_maxLogOutputSize) /
          s_maxLogOutputFiles;

      s_psOut = new LoggerStream(s_strTraceFileName, s_maxLogOutputFiles,
                                 eachFileSize, s_bSavePreviousLog, append);
    }
  }

  /**
   * Stack tracing routing with a customized exception object
   * @param th throwable
   */
  public static void stackTrace(Throwable th) {

    // Stack dumps are produced only in full trace. A null argument dumps the current call stack.
    if (!s_bFullTrace) {
      return;
      }

      if (th == null) {
        s_thTrace = new Throwable();
      } else {
        s_thTrace = th;
      }

      s_swTrace = new StringWriter();
      s_pwtrace = new PrintWriter(s_swTrace, true);
      s_thTrace.printStackTrace(s_pwtrace);
      String temp = s_swTrace.toString();

      if (s_bTraceToStdOut) {
        traceToStdOut(temp);
        traceToStdOut(s_strJavaNewLine);
      }

      if (s_bTraceToFile) {
        try {
          System.out.println(temp);
        } catch (Exception e) {
          // print that the trace stream got closed
          System.out.println("Trace: error writing to file " + s_strTraceFileName +
                             " All further file output is terminated");
          System.out.println(e);
        // no more tracing to any file
          s_bTraceToFile = false;
        }
      }/// end printing in file
  }

  public static void stackTrace() {
    stackTrace( (Throwable)null);
  }

  /**
   * Use this method to enable dumping the trace to a file
   *
   * @param traceFileName
   *          String representing the trace file name
   * @return boolean representing if the method succeeded or not
   */
  public static boolean enableLogging(String traceFileName) {
    return enableLogging(traceFileName, false);
  }

  /**
   * Use this method to enable dumping the trace to a file
   *
   * @param traceFileName
   *          String representing the trace file name
   * @return boolean representing if the method succeeded or not
   */

  public static boolean enableLogging(String traceFileName,
                                      boolean append) {
    // This is set before the open so that a failure can reset it. The failure message is then
    // written through Trace.out to the original stdout.
    s_bTraceToFile = true;

    String oldTraceFileName = s_strTraceFileName;
    s_strTraceFileName = traceFileName;

    // The original streams are captured only on the first call, so later calls still reach the
    // real console after redirection.
    if (s_stdout == null) {
      // Set the system window as the default std out
      s_stdout = System.out;
    }

    if (s_stderr == null) {
      /* Set the system window as the default error stream */
      s_stderr = System.err;
    }

    try {
      // The old stream is closed only when the file name changes; reopening the same name leaves
      // the previous stream open. A null traceFileName throws NullPointerException here when a
      // stream exists.
      if (s_psOut != null &&
          !traceFileName.equals(oldTraceFileName)) {
        s_psOut.close();
      }

      openTraceFile(append);

      // Redirect both standard streams to the trace file
      System.setErr(s_psOut);
      System.setOut(s_psOut);
    } catch (IOException e) {
      s_bTraceToFile = false;
      Trace.out("Trace: error creating file " + s_strTraceFileName +
                ". All further file output is terminated");
      return false;
    }
    return true;
  } // end of enable logging

  // Prints to the original standard output, even after it was redirected
  public static void traceToStdOut(String str) {
    // Falls back to System.out before enableLogging has captured the original stream.
    if (s_stdout != null) {
      s_stdout.print(str);
    } else {
      System.out.print(str);
    }
  }

  /**
   * An assertion method
   *
   * @param condition
   *          if false the assertion fails
   * @param mesg
   *          the description of the assertion
   */
  public static void assert_(boolean condition, String mesg) {
    // Assertions are checked only while tracing is enabled. A failed check ends the JVM with
    // status 2.
    if (!s_bTraceEnabled) {
      return;
    }

    if (!condition) {
      System.err.println("Assertion failed: " + mesg);
      System.exit(2);
    }
  }
}
