/*
 * Moves the selected model elements through the clipboard as serialized bytes under a flavor of
 * its own. copy only wraps the selection in a CopyContent. SelectionTransferable serializes it
 * when the flavor is requested and returns the bytes inside a SeeMeTransferObject. paste reads
 * those bytes back through the extension-aware stream and PatchCollector, inserts the elements at
 * a chosen point and then creates an undo step.
 */
package tordalor.systemIO.impl;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

import seeme.canvas.editor.UIContext;
import seeme.gui.copypaste.CopyContent;
import seeme.io.serialization.ExtensionAwareObjectInputStream;
import seeme.io.serialization.ExtensionAwareObjectOutputStream;
import seeme.io.serialization.PatchCollector;
import seeme.model.structure.Element;
import seeme.model.structure.Model;
import seeme.plugin.PlugInClass;

import tordalor.systemIO.TransferableProviderAdapter;

public class SelectionTransferableProvider extends TransferableProviderAdapter {
	private static final Logger LOGGER = Logger.getLogger(SelectionTransferableProvider.class);

	/**
	 * The representation class is SeeMeTransferObject, so data under this flavor is that wrapper
	 * object; both canPaste and the transferable compare against this flavor.
	 */
	private static final DataFlavor copyContentMimeType = new DataFlavor(
      SeeMeTransferObject.class, "Model"); //$NON-NLS-1$

	@PlugInClass(extensionName = "seeme-plugin-SystemIO")
	public static class SeeMeTransferObject implements Serializable {
		private static final long serialVersionUID = 835022198329427917L;
		public SeeMeTransferObject() {
		}
		
		public SeeMeTransferObject(byte[] aData) {
			itsData = aData;
		}
		
		public byte[] itsData;
	}
	
	public static class SelectionTransferable implements Transferable {
		private final CopyContent itsCopyContent;

		public SelectionTransferable(CopyContent aCopyContent) {
			itsCopyContent = aCopyContent;
		}

		public Object getTransferData(DataFlavor aFlavor)
		  throws UnsupportedFlavorException, IOException {
			// Serialization happens on each request rather than in copy, so every request produces
			// a new byte array and a new wrapper.
			if (copyContentMimeType.equals(aFlavor)) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ExtensionAwareObjectOutputStream out = new ExtensionAwareObjectOutputStream(baos);
				
				out.writeObject(itsCopyContent);
				
				return new SeeMeTransferObject(baos.toByteArray());
			} else throw new UnsupportedFlavorException(aFlavor);
		}

		public DataFlavor[] getTransferDataFlavors() {
			return new DataFlavor[] {copyContentMimeType};
		}

		public boolean isDataFlavorSupported(DataFlavor aFlavor) {
			return copyContentMimeType.equals(aFlavor);
		}
	}

	@Override
	public Transferable copy(UIContext aCtx) {
		Model model = aCtx.getModel();
		List<Element> elements = model.getAllSelectedElements();
		CopyContent copyContent = new CopyContent(model, elements);
		return new SelectionTransferable(copyContent);
	}

	@Override
	public boolean canPaste(UIContext aContext, Clipboard aClipboard) {
		// Only the flavor is checked; unlike the image provider, the current selection does not
		// matter for pasting.
		return aClipboard.isDataFlavorAvailable(copyContentMimeType);
	}

	@Override
	public boolean paste(UIContext aContext, Clipboard aClipboard) {
		if (!canPaste(aContext, aClipboard)) return false;
		
		try {
			SeeMeTransferObject bytes = (SeeMeTransferObject)aClipboard.getData(copyContentMimeType);
			
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes.itsData);
			ExtensionAwareObjectInputStream xs = new ExtensionAwareObjectInputStream(bais);
			// The stream is read through PatchCollector with CopyContent as the expected class,
			// and the result is cast to that class.
			CopyContent content = (CopyContent)PatchCollector.readObjectPatched(xs, CopyContent.class);

			Model model = aContext.getModel();
			double x, y; 

			// Insertion point: the context point if set, else the canvas view center, else the
			// fixed point (100, 100); with neither point nor canvas, elements are placed relative
			// to x = 100, y = 100.
			if (aContext.getPoint() != null) {
				x = aContext.getPoint().getX();
				y = aContext.getPoint().getY();
			} else {
				if (aContext.getCanvas() != null) {
					x = aContext.getCanvas().getViewCenter().getX();
					y = aContext.getCanvas().getViewCenter().getY();
				} else {
					x = 100.0d;
					y = 100.0d;
				}
			}

			content.pasteElementsFromClipboard(model, x, y);
			// The undo step is created only after the elements have been inserted.
			model.getMessageController().createUndoStep();
			return true;
		} catch (UnsupportedFlavorException e) {
			LOGGER.info(e, e);
		} catch (IOException e) {
			LOGGER.info(e, e);
		} catch (StackOverflowError e) {
			LOGGER.info(e);
		} catch (ClassNotFoundException e) {
			LOGGER.info(e, e);
		}
		return false;
	}
}
