// Stand-in für den Objektstrom des Host-Editors, der Klassen der Plug-Ins kennt.
package seeme.io.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class ExtensionAwareObjectInputStream extends ObjectInputStream {
	public ExtensionAwareObjectInputStream(InputStream aIn) throws IOException {
		super(aIn);
	}
}
