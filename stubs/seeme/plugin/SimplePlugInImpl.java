// Stand-in für die Basisklasse der Plug-Ins im Host-Editor; der Host ist das Hauptfenster.
package seeme.plugin;

import seeme.gui.SeeMeFrame;
import seeme.system.SeeMeContextFactory;
import seeme.system.plugin.ServiceManager;

public abstract class SimplePlugInImpl {
	protected final SeeMeFrame itsPlugInHost = SeeMeContextFactory.getContext().getSeeMeFrame();
	protected final ServiceManager itsServiceManager = SeeMeContextFactory.getContext().getServiceManager();

	public abstract void init() throws PlugInException;

	public abstract void shutdown() throws PlugInException;

	protected static int ranking(int aRanking) {
		return aRanking;
	}
}
