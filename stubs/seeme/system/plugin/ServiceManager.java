// Stand-in für die Dienstverwaltung des Host-Editors: Dienste je Name, aufsteigend nach Rang.
package seeme.system.plugin;

import java.util.ArrayList;
import java.util.List;

public class ServiceManager {
	private final List<Object[]> itsServices = new ArrayList<Object[]>();

	public void registerService(String aName, Object aService, int aRanking) {
		int i = 0;
		while (i < itsServices.size() && (Integer)itsServices.get(i)[2] <= aRanking) i++;
		itsServices.add(i, new Object[] { aName, aService, aRanking });
	}

	public void unregisterService(String aName, Object aService) {
		itsServices.removeIf(s -> s[0].equals(aName) && s[1].equals(aService));
	}

	public List<Object> getServices(String aName) {
		List<Object> result = new ArrayList<Object>();
		for (Object[] s : itsServices) if (s[0].equals(aName)) result.add(s[1]);
		return result;
	}
}
