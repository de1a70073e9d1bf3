// Stand-in: Plug-In-Verwaltung des Host-Editors mit der Menge der gestarteten Plug-Ins.
package seeme.system.plugin;

import java.util.HashSet;
import java.util.Set;

import seeme.plugin.PlugInException;

import tordalor.plugin.proxies.plugins_ImageProfileSupport;

public class PlugInManager implements IPlugInManager {
	private final Set<String> itsStartedPlugIns = new HashSet<String>();
	private final plugins_ImageProfileSupport itsImageProfileSupport = new plugins_ImageProfileSupport();

	public Set<String> getStartedPlugIns() {
		return itsStartedPlugIns;
	}

	public boolean isPlugInStarted(String aPlugInId) {
		return itsStartedPlugIns.contains(aPlugInId);
	}

	public Object getPlugInProxy(Class<?> aProxyClass) throws PlugInException {
		if (aProxyClass != plugins_ImageProfileSupport.class) throw new PlugInException("Kein Proxy: " + aProxyClass);
		return itsImageProfileSupport;
	}
}
