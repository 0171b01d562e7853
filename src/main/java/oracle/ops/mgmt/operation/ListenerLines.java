package oracle.ops.mgmt.operation;

/**
 * Joins the output and error lines of a listener tool run.
 */
class ListenerLines
{
    private ListenerLines()
    {
    }

    /** Returns the output lines followed by the error lines. */
    static String[] join(String[] output, String[] error)
    {
        // Neither array may be null. An empty array adds no lines.
        String[] lines = new String[output.length + error.length];
        System.arraycopy(output, 0, lines, 0, output.length);
        System.arraycopy(error, 0, lines, output.length, error.length);
        return lines;
    }

    /** Returns the lines as one text, each ended by the line separator. */
    static String toText(String[] lines)
    {
        StringBuffer text = new StringBuffer();
        // Every line gets a separator, the last included. No lines give an empty text.
        for (int i = 0; i < lines.length; i++)
            text.append(lines[i]).append(System.getProperty("line.separator"));
        return text.toString();
    }
}
