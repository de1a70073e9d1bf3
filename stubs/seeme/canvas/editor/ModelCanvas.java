// Stand-in für die Zeichenfläche des Host-Editors: zeichnet das Modell, ein Klick selektiert ein Element.
package seeme.canvas.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

import seeme.canvas.tools.Transformation;
import seeme.model.structure.Element;
import seeme.model.structure.Model;

public class ModelCanvas extends JPanel {
	private static final long serialVersionUID = 1L;
	private final Model itsModel;
	private final double itsZoom;

	public ModelCanvas(Model aModel, double aZoom) {
		itsModel = aModel;
		itsZoom = aZoom;
		setBackground(Color.WHITE);
		setPreferredSize(new Dimension(900, 500));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent aEvent) {
				for (Element e : itsModel.getElements()) e.setSelected(e.getBounds().contains(aEvent.getX() / itsZoom, aEvent.getY() / itsZoom));
				repaint();
			}
		});
	}

	public double getZoom() {
		return itsZoom;
	}

	/** Die Mitte des sichtbaren Bereichs in Modellkoordinaten. */
	public Point2D getViewCenter() {
		Rectangle r = getVisibleRect();
		return new Point2D.Double(r.getCenterX() / itsZoom, r.getCenterY() / itsZoom);
	}

	@Override
	protected void paintComponent(Graphics aGraphics) {
		super.paintComponent(aGraphics);
		Transformation trans = new Transformation();
		trans.setZoom(itsZoom);
		itsModel.draw((Graphics2D)aGraphics, trans, null, null);
	}
}
