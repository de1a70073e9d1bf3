// Stand-in für die Exportoptionen des Host-Editors.
package seeme.io.export;

import seeme.profiles.IProfile;

public interface IExportOptions {
	double getExportZoom();

	IProfile getExportProfile();
}
