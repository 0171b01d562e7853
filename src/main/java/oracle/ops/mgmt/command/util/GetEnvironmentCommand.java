package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;

/**
 * Reads an environment variable on the local node; the value is in the
 * result's getEnvironment().
 */
public class GetEnvironmentCommand extends Command
{
    private String m_name;

    public GetEnvironmentCommand(String name)
    {
        m_name = name;
        m_description = "get environment variable " + name;
    }

    public boolean execute()
    {
        // No node is passed, so the variable is read on the local node only.
        return setResult("get", getNativeSystem().getEnvironment(m_name));
    }
}
