// Stand-in für den Fehler eines Plug-Ins im Host-Editor.
package seeme.plugin;

public class PlugInException extends Exception {
	private static final long serialVersionUID = 1L;

	public PlugInException(String aMessage) {
		super(aMessage);
	}
}
