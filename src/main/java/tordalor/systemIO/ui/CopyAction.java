/*
 * Asks every registered ITransferableProvider for a Transferable of the current model and puts all
 * non-null results on the system clipboard as one MultiTransferable. That object offers the union
 * of their flavors and serves each flavor from the first transferable that supports it. One copy
 * therefore fills the clipboard with every format the providers could produce.
 */
package tordalor.systemIO.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import org.apache.log4j.Logger;

import plugins.SystemIO;

import seeme.canvas.editor.UIContext;
import seeme.gui.SeeMeResourceGrabber;
import seeme.system.SeeMeContextFactory;

import tordalor.systemIO.ITransferableProvider;

/**
 * Kopiert das aktuelle Modell in den Formaten aller registrierten Transferable Provider in die
 * System Zwischenablage.
 */
public class CopyAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(CopyAction.class);

	public CopyAction() {
		super(SeeMeResourceGrabber.getText(SystemIO.class, "action.copy"));
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
	}

	public void actionPerformed(ActionEvent aEvent) {
		UIContext ctx = SeeMeContextFactory.getContext().getSeeMeProjectManager().getCurrentModel();
		List<Transferable> transferables = new Vector<Transferable>();
		// Service order matters here. When two providers offer the same flavor, the data of the
		// earlier one is what getTransferData returns.
		for (Object provider : SeeMeContextFactory.getContext().getServiceManager().getServices(ITransferableProvider.SERVICE_NAME)) {
			Transferable t = ((ITransferableProvider)provider).copy(ctx);
			if (t != null) transferables.add(t);
		}
		// This runs even if no provider returned anything, which leaves a MultiTransferable with
		// no flavors. The owner is null, so no lostOwnership callback follows.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new MultiTransferable(transferables), null);
		LOGGER.info(transferables.size() + " Formate kopiert.");
	}

	/**
	 * Bietet die Formate aller Transferables an; jedes liefert das erste, das es anbietet.
	 */
	static class MultiTransferable implements Transferable {
		/**
		 * The list from the caller is kept as it is, not copied. CopyAction does not touch it
		 * after construction.
		 */
		private final List<Transferable> itsTransferables;

		MultiTransferable(List<Transferable> aTransferables) {
			itsTransferables = aTransferables;
		}

		public DataFlavor[] getTransferDataFlavors() {
			// LinkedHashSet drops duplicates but keeps first-seen order, so [string] and [string,
			// image] give [string, image].
			Set<DataFlavor> flavors = new LinkedHashSet<DataFlavor>();
			for (Transferable t : itsTransferables) flavors.addAll(Arrays.asList(t.getTransferDataFlavors()));
			return flavors.toArray(new DataFlavor[flavors.size()]);
		}

		public boolean isDataFlavorSupported(DataFlavor aFlavor) {
			return Arrays.asList(getTransferDataFlavors()).contains(aFlavor);
		}

		public Object getTransferData(DataFlavor aFlavor) throws UnsupportedFlavorException, IOException {
			for (Transferable t : itsTransferables) {
				if (t.isDataFlavorSupported(aFlavor)) return t.getTransferData(aFlavor);
			}
			throw new UnsupportedFlavorException(aFlavor);
		}
	}
}
