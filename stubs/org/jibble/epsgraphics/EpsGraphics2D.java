// Stand-in für die alte EpsGraphics2D: reicht an das Paket net.sf.epsgraphics weiter.
package org.jibble.epsgraphics;

import java.io.IOException;
import java.io.OutputStream;

import net.sf.epsgraphics.ColorMode;
import net.sf.epsgraphics.EpsGraphics;

public class EpsGraphics2D extends EpsGraphics {
	public EpsGraphics2D(String aTitle, OutputStream aOut, int aMinX, int aMinY, int aMaxX, int aMaxY) throws IOException {
		super(aTitle, aOut, aMinX, aMinY, aMaxX, aMaxY, ColorMode.COLOR_RGB);
	}
}
