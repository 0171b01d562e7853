/*
 * A PrintStream that writes to a log file instead of the System.out it is built with, by replacing
 * the inherited out stream. One constructor writes to a single file. The other rotates over files
 * named prefix.0, prefix.1 and so on, switching when the text counted by print and println passes
 * a size limit and deleting the oldest, so at most m_maxFiles remain. Unless appending, both
 * constructors first timestamp-rename or delete matching old files.
 */
package oracle.ops.mgmt.trace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

class LoggerStream extends PrintStream
{
    String m_prefix = "";

    // Number of log files when rotating over multiple files
    // to limit disk space usage
    int m_maxFiles;

    // Maximum size allowed for a single log file
    long m_maxSize;
    
    // An Array of the log files
    File[] m_files;
    
    // Points to current log file
    private int currentIndex;
    
    // Size of current log file
    private long currentSize;
    private boolean m_multiFile = false;

    private int runningIndex;

    // If append is true, new text is appended to the existing log file;
    // otherwise old log files are saved or removed first
    public LoggerStream(String strLogFile, boolean bSavePrevious, boolean append) throws IOException
    {
        // The superclass needs a target at construction; it is replaced by the file stream below,
        // and autoflush stays on.
        super(System.out, true); // dummy out
        if (!append)
        {
            updateOldFiles(strLogFile, bSavePrevious);
        }
        out = new FileOutputStream(strLogFile, append);
    }

    public LoggerStream(String prefix, int maxFiles, long maxSize, boolean bSavePrevious, boolean append) throws IOException
    {
        super(System.out, true); // dummy out
        m_multiFile = true;
        m_prefix = prefix;
        // At least two files are kept, so the ring always has a slot other than the current one to
        // switch to.
        m_maxFiles = Math.max(maxFiles, 2);
        m_maxSize = maxSize;
        
        if (!append)
        {
            updateOldFiles(prefix, bSavePrevious);
        }
        
        m_files = new File[m_maxFiles];
        String filename = getNewFileName();
        m_files[0] = new File(filename);
        out = new FileOutputStream(filename, append);
    }

    /**
     * Finds entries in the directory of filePath named exactly like its last part, or like that
     * part plus a dot and a whole number. Each one is renamed to name_timestamp when bSave is true
     * and deleted otherwise. For trace.log, the names trace.log and trace.log.3 qualify,
     * trace.log.x fails the number parse, and trace.log.3_old is skipped by the underscore check.
     */
    private static void updateOldFiles(String filePath, boolean bSave)
    {
        File f = new File(filePath);
        String name = f.getName();
        String path = f.getParent();
        if (path == null)
        {
            path = ".";
        }
        File dir = new File(path);
        String[] list = dir.list();
        String separator = System.getProperty("file.separator");
        String strTimeStamp = getTimeStamp();

        // dir.list() gives null when the path is not a readable directory; the method then only
        // logs and leaves the files alone.
        if (list == null)
        {
            Trace.out("trace: dir does not exist: " + dir);
            return;
        }
        
        for (int idx = 0; idx < list.length; ++idx)
        {
            if (list[idx].equals(name))
            {
                File oldFile = new File(path + separator + list[idx]);
                if (bSave)
                {
                    File newFile = new File(path + separator + list[idx] + "_" + strTimeStamp);
                    if (oldFile.exists())
                    {
                        oldFile.renameTo(newFile);
                    }
                }
                else
                {
                    if (oldFile.isFile())
                    {
                        oldFile.delete();
                    }
                }
                continue;
            }
            else if (list[idx].startsWith(name))
            {
                if (list[idx].length() > name.length())
                {
                    if (list[idx].charAt(name.length()) == '.')
                    {
                        String strTmp = list[idx].substring(name.length() + 1);

                        // rule out files like "trace.xxx_"
                        if (strTmp != null && strTmp.length() > 0 && strTmp.indexOf('_') == -1)
                        {
                            boolean bValid = true;

                            try
                            {
                                Integer i = new Integer(strTmp);
                                i.intValue();
                            }
                            catch (NumberFormatException e)
                            {
                                bValid = false;
                            }
                            catch (Exception e)
                            {
                                bValid = false;
                            }

                            if (bValid)
                            {
                                File oldFile = new File(path + separator + list[idx]);
                                
                                if (bSave)
                                {
                                    File newFile = new File(path + separator + list[idx] + "_" + strTimeStamp);
                                    if (oldFile.exists())
                                    {
                                        oldFile.renameTo(newFile);
                                    }
                                }
                                else
                                {
                                    if (oldFile.isFile())
                                    {
                                        oldFile.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    static long convertMegToBytes(int n)
    {
        return n * 1000 * 1024;
    }

    private String getNewFileName()
    {
        // runningIndex only grows, so each new file gets a fresh number even when the ring reuses
        // a slot.
        String strFilename = m_prefix + "." + runningIndex++;

        return strFilename;
    }

    private void checkAndSwitch(long attemptedSize) throws IOException
    {
        currentSize += attemptedSize;
        if (currentSize > m_maxSize)
        {
            synchronized (this)
            {
                // Checked again under the lock so that two threads crossing the limit together
                // switch files only once.
                if (currentSize > m_maxSize)
                {
                    out.flush();
                    out.close();
                    currentIndex = (currentIndex + 1) % m_maxFiles;

                    // The reused slot still names the oldest file, which is deleted: with
                    // m_maxFiles 3, files .0, .1 and .2 fill slots 0 to 2, and the fourth switch
                    // deletes .0 and puts .3 in slot 0.
                    if (m_files[currentIndex] != null)
                    {
                        m_files[currentIndex].delete();
                    }

                    String filename = getNewFileName();
                    m_files[currentIndex] = new File(filename);
                    out = new FileOutputStream(filename, false);
                    // The write that caused the switch lands in the new file and starts its count:
                    // with m_maxSize 100, currentSize 90 and a 20-character write, the total of
                    // 110 forces a switch and the count becomes 20.
                    currentSize = attemptedSize;
                }
            }
        }
    }

    private static String getTimeStamp()
    {
        String strTimeStamp = null;

        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        strTimeStamp = sdf.format(new Date());

        return strTimeStamp;
    }

    public void print(String x)
    {

        if (m_multiFile)
        {
            try
            {
                // String.valueOf makes a null argument count as the four characters of "null",
                // which is what PrintStream prints for it.
                checkAndSwitch(String.valueOf(x).length());
            }
            catch (IOException ex)
            {
                // A failed switch is reported on Trace.s_stderr, and the text is still passed to
                // the current stream.
                ex.printStackTrace(Trace.s_stderr);
            }
        }
        super.print(x);
    }

    public void println(String x)
    {
        if (m_multiFile)
        {
            // Adds two to the tracked size for the line ending; the text itself is not counted
            // here.
            currentSize += 2;
        }
        super.println(x);

    }
}
