// Stand-in für ein Modellelement des Host-Editors: Name, Lage, Selektion.
package seeme.model.structure;

import java.awt.geom.Rectangle2D;
import java.io.Serializable;

public class Element implements Serializable {
	private static final long serialVersionUID = 1L;
	private final String itsName;
	private final Rectangle2D.Double itsBounds;
	private boolean itsSelected;

	public Element(String aName, double aX, double aY, double aWidth, double aHeight) {
		itsName = aName;
		itsBounds = new Rectangle2D.Double(aX, aY, aWidth, aHeight);
	}

	public String getName() {
		return itsName;
	}

	public Rectangle2D.Double getBounds() {
		return itsBounds;
	}

	public boolean isSelected() {
		return itsSelected;
	}

	public void setSelected(boolean aSelected) {
		itsSelected = aSelected;
	}
}
