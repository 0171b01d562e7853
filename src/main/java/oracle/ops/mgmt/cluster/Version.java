package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * The version is fixed at compile time; toString joins the five parts with dots, giving
 * "9.2.0.0.0".
 */
public class Version implements Serializable {

    public static final String majorVersion = "9";
    public static final String minorVersion = "2";
    public static final String releaseVersion = "0";
    public static final String patchSetVersion = "0"; /* used for patch set numbers */
    public static final String osVersion = "0";

    public String toString() {
       String fullVersion =
                  majorVersion + "." +
                  minorVersion + "." +
                  releaseVersion + "." +
                  patchSetVersion + "." +
                  osVersion ;
         return fullVersion;
    }

    /**
     * This overloads rather than overrides Object.equals; two versions are equal when their
     * dotted strings are.
     */
    public boolean equals(Version v)
    {
       return toString().equals(v.toString());
    }

}
