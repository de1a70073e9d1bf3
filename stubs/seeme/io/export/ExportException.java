// Stand-in für den Exportfehler des Host-Editors.
package seeme.io.export;

public class ExportException extends Exception {
	private static final long serialVersionUID = 1L;

	public ExportException(String aMessage, Throwable aCause) {
		super(aMessage, aCause);
	}
}
