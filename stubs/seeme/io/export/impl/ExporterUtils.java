// Stand-in für den Bildexport des Host-Editors: zeichnet einen Modellausschnitt in ein Bild.
package seeme.io.export.impl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import seeme.canvas.tools.Transformation;
import seeme.io.export.IExportOptions;
import seeme.model.structure.Model;

public class ExporterUtils {
	public static BufferedImage renderModel(Model aModel, IExportOptions aOptions, Rectangle2D aBounds) {
		double zoom = aOptions.getExportZoom();
		BufferedImage image = new BufferedImage((int)(aBounds.getWidth() * zoom), (int)(aBounds.getHeight() * zoom), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		Transformation trans = new Transformation();
		trans.setZoom(zoom);
		trans.setOrigin(new Point2D.Double(aBounds.getX(), aBounds.getY()));
		aModel.draw(g, trans, aOptions.getExportProfile(), null);
		g.dispose();
		return image;
	}
}
