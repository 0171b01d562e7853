/*
 * Gives each Unix command as an absolute path with its options, e.g. RM is "/bin/rm -f". RSHPIPE
 * has no -n, unlike RSH, and ends in a space.
 */
package oracle.ops.mgmt.nativesystem;

public interface sUnixCommands
{
	public final static String 	SH 			= "/bin/sh";
	public final static String	RSH			= "/usr/bin/rsh -n";
	public final static String	RCP			= "/usr/bin/rcp -p";
	public final static String	RSHPIPE		= "/usr/bin/rsh ";
	public final static String	CP			= "/bin/cp -p";
	public final static String	MV			= "/bin/mv -f";
	public final static String	RM			= "/bin/rm -f";	
	public final static String	MKDIR		= "/bin/mkdir -p";	
	public final static String	RMDIR		= "/bin/rmdir -p";	
	public final static String	RMDIRRECURSE	= "/bin/rm -rf";	
	public final static String	LN			= "/bin/ln -fs";	
	public final static String	CAT			= "/bin/cat";	
}
