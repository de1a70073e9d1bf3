// Stand-in für das Hauptfenster des Host-Editors: Plug-In-Menü und Zeichenfläche des aktuellen Modells.
package seeme.gui;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;

import seeme.canvas.editor.ModelCanvas;
import seeme.model.structure.Model;

public class SeeMeFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	private final JMenu itsPlugInMenu = new JMenu("Plug-Ins");
	private final ModelCanvas itsCanvas;

	public SeeMeFrame(Model aModel, double aZoom) {
		super(aModel.getName());
		itsCanvas = new ModelCanvas(aModel, aZoom);
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(itsPlugInMenu);
		setJMenuBar(menuBar);
		add(new JScrollPane(itsCanvas));
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	public double getZoom() {
		return itsCanvas.getZoom();
	}

	public JMenu getPlugInMenu() {
		return itsPlugInMenu;
	}

	public ModelCanvas getCanvas() {
		return itsCanvas;
	}
}
