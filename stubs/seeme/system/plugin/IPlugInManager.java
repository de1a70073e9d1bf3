// Stand-in für die Plug-In-Verwaltung des Host-Editors.
package seeme.system.plugin;

import seeme.plugin.PlugInException;

public interface IPlugInManager {
	boolean isPlugInStarted(String aPlugInId);

	Object getPlugInProxy(Class<?> aProxyClass) throws PlugInException;
}
