// Stand-in für die Dateitypen des Host-Editors.
package seeme.io;

public enum SeeMeFileFilter {
	CME;

	public String getExtension() {
		return name().toLowerCase();
	}
}
