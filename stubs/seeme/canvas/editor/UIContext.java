// Stand-in für den Bedienkontext des Host-Editors: Modell, Zeichenfläche, Mauspunkt.
package seeme.canvas.editor;

import java.awt.geom.Point2D;

import seeme.model.structure.Model;

public class UIContext {
	private final Model itsModel;
	private final ModelCanvas itsCanvas;

	public UIContext(Model aModel, ModelCanvas aCanvas) {
		itsModel = aModel;
		itsCanvas = aCanvas;
	}

	public Model getModel() {
		return itsModel;
	}

	public ModelCanvas getCanvas() {
		return itsCanvas;
	}

	/** Aus dem Menü aufgerufen: kein Mauspunkt. */
	public Point2D getPoint() {
		return null;
	}
}
