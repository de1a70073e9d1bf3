// Stand-in für den Kontext des Host-Editors; zugleich Projekt- und Profilverwaltung.
package seeme.system;

import seeme.canvas.editor.UIContext;
import seeme.gui.SeeMeFrame;
import seeme.model.structure.Model;
import seeme.profiles.AsSeenOnScreenProfile;
import seeme.profiles.IProfile;
import seeme.system.plugin.PlugInManager;
import seeme.system.plugin.ServiceManager;

public class SeeMeContext {
	private final SeeMeFrame itsFrame; // null ohne Fenster
	private final UIContext itsCurrentModel;
	private final PlugInManager itsPlugInManager = new PlugInManager();
	private final ServiceManager itsServiceManager = new ServiceManager();

	public SeeMeContext(Model aModel, SeeMeFrame aFrame) {
		itsFrame = aFrame;
		itsCurrentModel = new UIContext(aModel, aFrame == null ? null : aFrame.getCanvas());
	}

	public SeeMeFrame getSeeMeFrame() {
		return itsFrame;
	}

	public PlugInManager getPlugInManager() {
		return itsPlugInManager;
	}

	public ServiceManager getServiceManager() {
		return itsServiceManager;
	}

	public SeeMeContext getProfileManager() {
		return this;
	}

	public SeeMeContext getSeeMeProjectManager() {
		return this;
	}

	public UIContext getCurrentModel() {
		return itsCurrentModel;
	}

	public IProfile createUnselectedProfile(IProfile aProfile) {
		return aProfile != null ? aProfile : new AsSeenOnScreenProfile();
	}
}
