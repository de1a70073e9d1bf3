// Stand-in für die Exportoptionen des Host-Editors; Wasserzeichen und Kantenglättung wertet er nicht aus.
package seeme.io.export;

import javax.swing.ImageIcon;

import seeme.profiles.IProfile;

public class DefaultExportOptions implements IExportOptions {
	private double itsExportZoom = 1.0d;
	private IProfile itsExportProfile;

	public double getExportZoom() {
		return itsExportZoom;
	}

	public void setExportZoom(double aZoom) {
		itsExportZoom = aZoom;
	}

	public IProfile getExportProfile() {
		return itsExportProfile;
	}

	public void setExportProfile(IProfile aProfile) {
		itsExportProfile = aProfile;
	}

	public void setWatermark(ImageIcon aWatermark) { }

	public void setWatermarkTransparency(float aTransparency) { }

	public void setAntiAliasing(boolean aAntiAliasing) { }
}
