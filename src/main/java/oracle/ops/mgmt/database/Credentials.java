package oracle.ops.mgmt.database;

import java.io.Serializable;

/** This class contains credentials for connecting to or authenticating a user to the database.
 * This class contains credentials for connecting to the database. This includes the username,
 * password, and role of the user. Typically, when a user logs into the database using SQL*Plus,
 * the user can connect as sysdba or sysoper. This is represented by the role of the user during
 * login. Currently, the values that can be set in the role field are specified in the following
 * static final variables of this class: ROLE_NONE, ROLE_SYSDBA and ROLE_SYSOPER.
 */
public class Credentials implements Serializable {

    /** Corresponds to the default role of a user (non sysdba and sysoper).
     */
    public final static int ROLE_NONE          =  0;

    /** Corresponds to the role of the sysdba user.
     */
    public final static int ROLE_SYSDBA        =  1;

    /** Corresponds to the role of the sysoper user.
     */
    public final static int ROLE_SYSOPER       =  2;

    /**
     * These fields are public, so they can be changed without the setters. They are serialized
     * with the object.
     */
    public String  m_username = "";
    public String  m_password = "";
    /**
     * An object made with the no-argument constructor keeps SYSDBA, so its connect string is "/ as
     * sysdba".
     */
    public int     m_role     =  ROLE_SYSDBA;

    /**
     * Creates a Credentials object. The username and password are needed to connect to an instance.
     * @param username the user's login name for an instance
     * @param password the user's password for an instance
     * @param role     the role of the user (either normal, sysdba, or sysoper)
     * @see            #getUserName
     * @see            #getPassword
     * @see            #getRole
     */
    public Credentials(String username, String password, int role) {
        m_username = username;
        m_password = password;
        m_role     = role;
    }

    /**
     * Creates an empty Credentials object. The username, password, and role can be set after
     * the object is created using the appropriate well-defined setters.
     */
    public Credentials() {
    }

   /**
    * Gets the user name for the credentials.
    * @return user name
    * @see    #setUserName
    */
    public String getUserName() {
        return m_username;
    }

   /**
    * Sets the user name for the credentials.
    * @param str user name
    * @see     #getUserName
    */
    public void setUserName(String str) {
        this.m_username = str;
    }

   /**
    * Returns the password for the user.
    * @return password for the user
    * @see   #setPassword
    */
    public String getPassword() {
        return m_password;
    }

   /**
    * Sets the password for the user.
    * @param str password for the user
    * @see     #getPassword
    */
    public void setPassword(String str) {
        this.m_password = str;
    }

    /**
     * Returns the role of the user. The return
     * value can be ROLE_NONE, ROLE_SYSDBA, or ROLE_SYSOPER.
     * @return the role of the user
     * @see   #setRole
     */
    public int getRole() {
        return m_role;
    }

    /**
     * Sets the role of the user. The value can
     * be: ROLE_NONE, ROLE_SYSDBA, or ROLE_SYSOPER.
     * @param role the role of the user
     * @see      #getRole
     */
    public void setRole(int role) {
        this.m_role = role;
    }

    /**
     * Formats the connect string for the user and password and role as necessary. The format is
     * <code>username/password [as sysdba|sysoper]</code>.
     * @return a connect string for the user
     */
    public String getConnectString() {

        // Example: user "u1", password "p1" and ROLE_SYSOPER give "u1/p1 as sysoper". A null user
        // or password appears as the text "null".
        String cstr = m_username + "/" + m_password;

        // For any role value other than ROLE_NONE, " as " is appended. A name follows only for
        // SYSDBA or SYSOPER.
        if(m_role != ROLE_NONE) {

            cstr += " as ";

            if(m_role == ROLE_SYSDBA) {
                cstr += "sysdba";
            }
            else
            if(m_role == ROLE_SYSOPER) {
                cstr += "sysoper";
            }
        }

        return cstr;
    }
}
