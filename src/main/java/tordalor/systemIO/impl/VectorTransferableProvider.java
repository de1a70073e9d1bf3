/*
 * Puts the selected part of the model on the clipboard as an EPS drawing. copy sets the frame's
 * zoom on new export options and has writeEPS render the selection bounds into an in-memory byte
 * array. VectorTransferable then writes those bytes to a temp .eps file on the first file-list
 * request and returns that same file afterwards. If rendering fails, copy logs a warning and
 * returns null instead of a transferable.
 */
package tordalor.systemIO.impl;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.jibble.epsgraphics.EpsGraphics2D;

import plugins.SystemIO;

import seeme.canvas.editor.UIContext;
import seeme.canvas.tools.Transformation;
import seeme.gui.SeeMeResourceGrabber;
import seeme.io.SeeMeFileFilter;
import seeme.io.export.DefaultExportOptions;
import seeme.io.export.ExportException;
import seeme.io.export.IExportOptions;
import seeme.model.structure.Model;
import seeme.profiles.IProfile;
import seeme.system.SeeMeContextFactory;

import tordalor.systemIO.TransferableProviderAdapter;

/**
 * Schreibt das Modell als Vektorgrafik im EPS Format in eine Dateiliste (implizit als Datei).
 */
public class VectorTransferableProvider extends TransferableProviderAdapter {
	
	private static final Logger LOGGER = Logger.getLogger(VectorTransferable.class);
	
	private static final DataFlavor[] SUPPORTED_FLAVORS = new DataFlavor[] {
	  DataFlavor.javaFileListFlavor };
	
	@Override
	public Transferable copy(UIContext aCtx) {
		Model model = aCtx.getModel();
		ByteArrayOutputStream eps = new ByteArrayOutputStream();
		DefaultExportOptions options = new DefaultExportOptions();
		options.setExportZoom(SeeMeContextFactory.getContext().getSeeMeFrame().getZoom());
		try {
			writeEPS(model, eps, options);
		} catch (ExportException e) {
			LOGGER.warn(e, e);
			// A failed export gives callers null rather than a transferable.
			return null;
		}
		
		return new VectorTransferable(model.getName(), eps.toByteArray());
	}
	
    private static void writeEPS(Model aModel, OutputStream aOut, IExportOptions aOptions) throws ExportException {
        // Border added on every side; with bounds (10, 20, 100, 50) and zoom 1.5, the padded
        // bounds are (8, 18, 104, 54) and the EPS page is (int)156.0 by (int)81.0, that is 156 by
        // 81.
        int BORDER = 2;
        double zoom = aOptions.getExportZoom();

        IProfile profile = SeeMeContextFactory.getContext().getProfileManager().createUnselectedProfile(aOptions.getExportProfile());

        Rectangle2D.Double bounds = aModel.getBoundsSelected();

        bounds.x -= BORDER;
        bounds.y -= BORDER;
        bounds.height += 2 * BORDER;
        bounds.width += 2 * BORDER;

        Transformation trans = new Transformation();
        trans.setZoom(zoom);
        // The transformation's origin is the padded corner, and the EPS canvas below starts at 0,0
        // with the zoomed width and height.
        trans.setOrigin(new Point2D.Double(bounds.getX(), bounds.getY()));

        try {
            // The zoomed size is cast to int, which drops any fractional part of the page size.
            EpsGraphics2D epsg2D = new EpsGraphics2D(aModel.getNativeName(), aOut, 0, 0, (int)(bounds.width * zoom), (int)(bounds.height * zoom));
            
            aModel.draw(epsg2D, trans, profile, null);
            
            // Flushing and closing finish the EPS output into aOut; copy reads the byte array only
            // after this method returns.
            epsg2D.flush();
            epsg2D.close();
        } catch (IOException e) {
            // An IOException is rethrown as an ExportException with a localized message, which
            // copy catches and logs.
            throw new ExportException(SeeMeResourceGrabber.getText("exportexception.io"), e); //$NON-NLS-1$
        }
    }
	
	class VectorTransferable implements Transferable {
		private String modelname;
		private File file;
		/**
		 * The EPS bytes are fixed at copy time; file stays null until the first file-list request.
		 */
		private byte[] eps;
		
		VectorTransferable(String modelname, byte[] eps) {
			this.modelname = modelname;
			this.eps = eps;
		}
		
		public DataFlavor[] getTransferDataFlavors() {
			return SUPPORTED_FLAVORS;
		}
		
		public boolean isDataFlavorSupported(DataFlavor flavor) {
			LOGGER.debug("asked for imageFlavor. arg = " + flavor);
			return DataFlavor.javaFileListFlavor.equals(flavor);
		}
		
		
		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
			LOGGER.debug("asked for " + flavor);
			if (flavor.equals(DataFlavor.javaFileListFlavor)) {
				if (file == null) {
					// The same case-insensitive stripping as in the image provider removes the
					// model file extension and its dot from the name.
					if (modelname.toUpperCase().endsWith(SeeMeFileFilter.CME.getExtension().toUpperCase())) {
						modelname = modelname.substring(0, modelname.length() - SeeMeFileFilter.CME.getExtension().length() - 1);
					}

					OutputStream out = null;
					try {
						String p = SeeMeResourceGrabber.getText(SystemIO.class, "clip.filename", new Object[] { modelname });
						File outFile = File.createTempFile(p + "-", ".eps");
						outFile.deleteOnExit();

						LOGGER.debug("out -> " + outFile.getAbsolutePath());
						out = new FileOutputStream(outFile);
						out.write(eps);
						
						// The file is cached only after the write succeeds, so a failed write
						// leaves file null and the next request writes a new temp file.
						file = outFile;
					} finally {
						IOUtils.closeQuietly(out);
					}
				}
				LOGGER.debug("delivering filelist.");
				// A new list is built on each request, but it always holds the one cached file.
				List<File> l = new Vector<File>();
				l.add(file);
				return l;
			} else {
				throw new UnsupportedFlavorException(flavor);
			}
		}
	}
}
