// Stand-in für die Transformation des Host-Editors von Modell- in Bildkoordinaten.
package seeme.canvas.tools;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class Transformation {
	private double itsZoom = 1.0d;
	private Point2D itsOrigin = new Point2D.Double();

	public void setZoom(double aZoom) {
		itsZoom = aZoom;
	}

	public void setOrigin(Point2D aOrigin) {
		itsOrigin = aOrigin;
	}

	public Rectangle2D.Double transform(Rectangle2D aRect) {
		return new Rectangle2D.Double((aRect.getX() - itsOrigin.getX()) * itsZoom, (aRect.getY() - itsOrigin.getY()) * itsZoom,
		  aRect.getWidth() * itsZoom, aRect.getHeight() * itsZoom);
	}
}
