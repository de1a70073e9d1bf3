// Stand-in für den kopierten Inhalt des Host-Editors: Kopien der Elemente.
package seeme.gui.copypaste;

import java.awt.geom.Rectangle2D;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import seeme.model.structure.Element;
import seeme.model.structure.Model;

public class CopyContent implements Serializable {
	private static final long serialVersionUID = 1L;
	private final List<Element> itsElements;

	public CopyContent(Model aModel, List<Element> aElements) {
		itsElements = new ArrayList<Element>(aElements);
	}

	/** Fügt Kopien mit der linken oberen Ecke der Gruppe bei (aX, aY) ein und selektiert sie. */
	public void pasteElementsFromClipboard(Model aModel, double aX, double aY) {
		Rectangle2D.Double group = Model.getBounds(itsElements);
		for (Element e : aModel.getElements()) e.setSelected(false);
		for (Element e : itsElements) {
			Rectangle2D.Double b = e.getBounds();
			Element copy = new Element(e.getName(), b.x - group.x + aX, b.y - group.y + aY, b.width, b.height);
			copy.setSelected(true);
			aModel.getElements().add(copy);
		}
	}
}
