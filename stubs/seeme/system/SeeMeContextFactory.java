// Stand-in: hält den einen Kontext des laufenden Host-Editors.
package seeme.system;

public class SeeMeContextFactory {
	private static SeeMeContext theContext;

	public static SeeMeContext getContext() {
		return theContext;
	}

	public static void setContext(SeeMeContext aContext) {
		theContext = aContext;
	}
}
