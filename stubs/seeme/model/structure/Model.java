// Stand-in für ein Modell des Host-Editors: Elemente, Selektion, Zeichnen, Rückgängig-Schritte.
package seeme.model.structure;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import seeme.canvas.tools.Transformation;
import seeme.profiles.IProfile;

public class Model {
	private final String itsName;
	private final List<Element> itsElements = new ArrayList<Element>();
	private final MessageController itsMessageController = new MessageController();

	public static class MessageController {
		private int itsUndoSteps;

		public void createUndoStep() {
			itsUndoSteps++;
		}

		public int getUndoSteps() {
			return itsUndoSteps;
		}
	}

	public Model(String aName) {
		itsName = aName;
	}

	public String getName() {
		return itsName;
	}

	public String getNativeName() {
		return itsName;
	}

	public List<Element> getElements() {
		return itsElements;
	}

	public MessageController getMessageController() {
		return itsMessageController;
	}

	public List<Element> getAllSelectedElements() {
		List<Element> result = new ArrayList<Element>();
		for (Element e : itsElements) if (e.isSelected()) result.add(e);
		return result;
	}

	/** Die Hülle der selektierten Elemente, aller Elemente, wenn keins selektiert ist. */
	public Rectangle2D.Double getBoundsSelected() {
		List<Element> selected = getAllSelectedElements();
		return getBounds(selected.isEmpty() ? itsElements : selected);
	}

	public static Rectangle2D.Double getBounds(List<Element> aElements) {
		Rectangle2D.Double result = null;
		for (Element e : aElements) {
			if (result == null) result = (Rectangle2D.Double)e.getBounds().clone();
			else result.add(e.getBounds());
		}
		return result;
	}

	/**
	 * Zeichnet jedes Element als beschriftetes Rechteck, ohne Profil (Zeichenfläche) die selektierten blau.
	 * aClip wertet der Stand-in nicht aus.
	 */
	public void draw(Graphics2D aGraphics, Transformation aTrans, IProfile aProfile, Rectangle2D aClip) {
		for (Element e : itsElements) {
			Rectangle2D.Double r = aTrans.transform(e.getBounds());
			aGraphics.setColor(aProfile == null && e.isSelected() ? Color.BLUE : Color.BLACK);
			aGraphics.draw(r);
			aGraphics.drawString(e.getName(), (float)r.x + 5, (float)r.y + 15);
		}
	}
}
