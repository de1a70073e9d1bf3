// Stand-in: liest im Host-Editor ein Objekt und prüft seine Klasse.
package seeme.io.serialization;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;

public class PatchCollector {
	public static Object readObjectPatched(ObjectInputStream aIn, Class<?> aClass) throws IOException, ClassNotFoundException {
		Object result = aIn.readObject();
		if (!aClass.isInstance(result)) throw new InvalidClassException(aClass.getName(), "Falsche Klasse: " + result);
		return result;
	}
}
