// Stand-in für den Objektstrom des Host-Editors, der Klassen der Plug-Ins kennt.
package seeme.io.serialization;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class ExtensionAwareObjectOutputStream extends ObjectOutputStream {
	public ExtensionAwareObjectOutputStream(OutputStream aOut) throws IOException {
		super(aOut);
	}
}
