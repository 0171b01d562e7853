/*
 * Stand-in for the net configuration library's configuration handle (oracle.net.config.Config):
 * reads the top-level entries of <oracleHome>/network/admin/listener.ora.
 */
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Net configuration of one home. Only simple authentication is known here, so the
 * authentication type and credentials are not used.
 */
public class Config
{
  private String m_oracleHome;
  private Map<String, String> m_listenerOra = new LinkedHashMap<String, String>();

  /**
   * Reads the listener.ora of the home; throws IOException if it cannot be read.
   */
  public Config(String oracleHome, int authType, String[] userCredentials) throws IOException
  {
    m_oracleHome = oracleHome;
    File file = new File(oracleHome, "network" + File.separator + "admin" + File.separator + "listener.ora");
    parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /** Top-level listener.ora entries in file order: upper-case name -> value text. */
  public Map<String, String> getListenerParameters()
  {
    return m_listenerOra;
  }

  /**
   * Splits the text into "NAME = value" entries; a value starting with '(' runs to its closing
   * parenthesis, any other value to the end of the line. '#' starts a comment.
   */
  private void parse(String text)
  {
    text = text.replaceAll("#[^\n]*", "");
    int pos = 0;
    while (true)
    {
      int eq = text.indexOf('=', pos);
      if (eq < 0)
        return;
      String name = text.substring(pos, eq).trim().toUpperCase();
      int start = eq + 1;
      while (start < text.length() && Character.isWhitespace(text.charAt(start)))
        start++;
      int end = start;
      if (end < text.length() && text.charAt(end) == '(')
      {
        for (int depth = 0; end < text.length(); end++)
        {
          char c = text.charAt(end);
          depth += (c == '(') ? 1 : (c == ')') ? -1 : 0;
          if (depth == 0)
          {
            end++;
            break;
          }
        }
      }
      else
      {
        end = text.indexOf('\n', start);
        if (end < 0)
          end = text.length();
      }
      m_listenerOra.put(name, text.substring(start, end).trim());
      pos = end;
    }
  }
}
