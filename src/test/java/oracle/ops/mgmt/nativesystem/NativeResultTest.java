/*
 * Parses literal reply strings with ClusterResult and NativeResult and checks the fields they
 * expose. A reply starts with a status, and its fields follow after '|'. Node names are separated
 * by '^', daemon names by '!', and '@' ends a result string. Status 1 means success; any other
 * status means failure, and the rest of the reply becomes the error string.
 */
package oracle.ops.mgmt.nativesystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import oracle.ops.mgmt.cluster.ClusterResult;

import org.junit.Test;

/**
 * Parsing of native reply strings, as ClusterResult reads them.
 */
public class NativeResultTest
{
    @Test
    public void parsesSuccess()
    {
        // The "^^" gives an empty name, which is dropped, so three names remain.
        ClusterResult nodes = new ClusterResult("1|node1^node2^^node3|node2");
        assertTrue(nodes.getStatus());
        assertArrayEquals(new String[] { "node1", "node2", "node3" }, nodes.getNodeNames());
        assertEquals("node2", nodes.getLocalNodeName());
        // The native result string is everything after the first '|', including the separators
        // that were parsed.
        assertEquals("node1^node2^^node3|node2", nodes.getNativeResultString());

        // '@' ends a result string: the dead daemons follow their count
        ClusterResult daemons = new ClusterResult("1|2|a!b@");
        // "2" is the count of dead daemons, and their names are split at '!'.
        assertArrayEquals(new String[] { "a", "b" }, daemons.getDaemon());
        assertNull(daemons.getErrorString());

        // a field may begin with ':'
        NativeResult shared = new NativeResult("1|:successful");
        assertTrue(shared.getStatus());
        // The leading ':' is kept, and the field is stored in m_resultString unchanged.
        assertArrayEquals(new String[] { ":successful" }, shared.m_resultString);
    }

    @Test
    public void parsesFailure()
    {
        ClusterResult failed = new ClusterResult("0|no cluster group services");
        assertFalse(failed.getStatus());
        // A failed reply yields no node names, and its text becomes the error string.
        assertNull(failed.getNodeNames());
        assertEquals("no cluster group services", failed.getErrorString());
        assertEquals("no cluster group services", failed.getNativeResultString());

        // anything but status 1 fails; a bare status keeps one empty field
        NativeResult bare = new NativeResult("2");
        assertFalse(bare.getStatus());
        // With no '|' after the status, the field array holds one empty string instead of being
        // empty.
        assertArrayEquals(new String[] { "" }, bare.m_resultString);
        assertEquals("2", bare.getNativeResultString());
    }
}
