/*
 * Turns the selected part of the model into a bitmap for the clipboard and, the other way round,
 * stores a clipboard image in the one selected element. copy renders the selection bounds at the
 * frame's zoom with anti-aliasing, a watermark and an as-seen-on-screen profile, then wraps the
 * result in ImageTransferable. That transferable offers the bitmap directly, or as a one-entry
 * file list naming a PNG temp file that is written on the first such request and reused after
 * that. paste repeats the canPaste checks, re-encodes the clipboard image as PNG bytes and hands
 * them to the image profile plug-in through its proxy.
 */
package tordalor.systemIO.impl;

import java.awt.Image;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

import plugins.SystemIO;

import seeme.canvas.editor.UIContext;
import seeme.gui.SeeMeResourceGrabber;
import seeme.io.SeeMeFileFilter;
import seeme.io.export.DefaultExportOptions;
import seeme.io.export.IExportOptions;
import seeme.io.export.impl.ExporterUtils;
import seeme.model.structure.Element;
import seeme.model.structure.Model;
import seeme.plugin.PlugInException;
import seeme.profiles.AsSeenOnScreenProfile;
import seeme.system.SeeMeContextFactory;
import seeme.system.plugin.IPlugInManager;

import tordalor.plugin.proxies.plugins_ImageProfileSupport;
import tordalor.systemIO.TransferableProviderAdapter;

public class ImageTransferableProvider extends TransferableProviderAdapter {
	private static final Logger LOGGER = Logger.getLogger(ImageTransferableProvider.class);
	
	/**
	 * Shared by every ImageTransferable; the bitmap flavor is listed before the file list flavor.
	 */
	private static final DataFlavor[] SUPPORTED_FLAVORS = new DataFlavor[] {
	  DataFlavor.imageFlavor, DataFlavor.javaFileListFlavor };
	
	@Override
	public Transferable copy(UIContext aCtx) {
		Model model = aCtx.getModel();
		
		DefaultExportOptions cOpt = new DefaultExportOptions();
		
		// The frame is read without a null check, so copy depends on a main frame being present,
		// as init ensures before registering this provider.
		cOpt.setExportZoom(SeeMeContextFactory.getContext().getSeeMeFrame().getZoom());  
		cOpt.setWatermarkTransparency(1.0f);
		// A relative resource name, so the watermark is loaded from the package of SystemIO rather
		// than from this class's package.
		cOpt.setWatermark(new ImageIcon(SystemIO.class.getResource("watermark-2.png")));
		cOpt.setAntiAliasing(true);
		cOpt.setExportProfile(new AsSeenOnScreenProfile());
		
		BufferedImage image = convertModelToImage(model, cOpt);
		// The model name is kept only to build the temp file name if a file list is requested
		// later.
		return new ImageTransferable(image, model.getName());
	}
	
	@Override
	public boolean canPaste(UIContext aContext, Clipboard aClipboard) {
		Model model = aContext.getModel();
		// Three checks in order: an image on the clipboard, exactly one selected element, and the
		// image profile plug-in started; the first failing one logs at debug level and returns
		// false.
		if (!aClipboard.isDataFlavorAvailable(DataFlavor.imageFlavor)) {
			LOGGER.debug("Kein Bild in der Zwischenablage.");
			return false;
		}
		
		// Rejects both an empty selection and a selection of two or more elements.
		if (model.getAllSelectedElements().size() != 1) {
			LOGGER.debug("Mehr als ein Element selektiert.");
			return false;
		}
		
		IPlugInManager pMgr = SeeMeContextFactory.getContext().getPlugInManager();
		boolean plugInStarted = pMgr.isPlugInStarted("plugins.ImageProfileSupport");
		
		if (!plugInStarted) {
			LOGGER.debug("'plugins.ImageProfileSupport' nicht gestartet.");
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean paste(UIContext aContext, Clipboard aClipboard) {
		// The checks are run again here, so get(0) below only runs when exactly one element is
		// selected.
		if (!canPaste(aContext, aClipboard)) return false;
		
		Model model = aContext.getModel();
		
		Element element = model.getAllSelectedElements().get(0);
		
		IPlugInManager pMgr = SeeMeContextFactory.getContext().getPlugInManager();
		try {
			plugins_ImageProfileSupport plugInProxy = 
			  (plugins_ImageProfileSupport)pMgr.getPlugInProxy(plugins_ImageProfileSupport.class);
			
			Image data = (Image)aClipboard.getData(DataFlavor.imageFlavor);
			
			BufferedImage bufferedImage = null;
			// Any other Image is drawn into a TYPE_INT_RGB buffer of its own size; that type has
			// no alpha channel, so transparency is not kept.
			if (data instanceof BufferedImage) bufferedImage = (BufferedImage)data;
			else {
				bufferedImage = new BufferedImage(data.getWidth(null), data.getHeight(null), BufferedImage.TYPE_INT_RGB);
				bufferedImage.getGraphics().drawImage(data, 0, 0, null);
			}
			
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The image is encoded to PNG in memory and passed on as a stream over those bytes.
			ImageIO.write(bufferedImage, "PNG", baos);
			
			plugInProxy.addImage(element, new ByteArrayInputStream(baos.toByteArray()));
			plugInProxy.activate();
			
			return true;
		} catch (PlugInException e) {
			LOGGER.warn(e, e);
		} catch (UnsupportedFlavorException e) {
			LOGGER.warn(e, e);
		} catch (IOException e) {
			LOGGER.warn(e, e);
		}
		return false;
	}
	
	private BufferedImage convertModelToImage(Model aModel, IExportOptions aExportOptions) {
		// Only the area given by the bounds of the selected elements is rendered.
		return ExporterUtils.renderModel(aModel, aExportOptions, aModel.getBoundsSelected());
	}
	
	class ImageTransferable implements Transferable {

	    private BufferedImage itsPicture;
	    private String itsModelname;
	    /**
	     * Stays null until the file list flavor is first requested; later requests return the same
	     * file.
	     */
	    private File itsTempFile;

	    ImageTransferable(BufferedImage aBufferedImage, String aModelname) {
	        itsPicture = aBufferedImage;
	        itsModelname = aModelname;
	    }

	    public DataFlavor[] getTransferDataFlavors() {
	        return SUPPORTED_FLAVORS;
	    }

	    public boolean isDataFlavorSupported(DataFlavor aFlavor) {
	    	LOGGER.debug("asked for imageFlavor. arg = " + aFlavor);
	        return DataFlavor.imageFlavor.equals(aFlavor) || DataFlavor.javaFileListFlavor.equals(aFlavor);
	    }

	    /**
	     * When the transferable is garbage collected, the bitmap's resources are flushed and the
	     * temp file is deleted; deleteOnExit covers a file still present when the JVM exits.
	     */
	    @Override
	    protected void finalize() throws Throwable {
	    	if (itsPicture != null) itsPicture.flush();
	    	FileUtils.deleteQuietly(itsTempFile);
	    	
	    	super.finalize();
	    }
	    
	    public Object getTransferData(DataFlavor aFlavor) throws UnsupportedFlavorException, IOException {
	    	LOGGER.debug("asked for " + aFlavor);
	        if (aFlavor.equals(DataFlavor.imageFlavor)) {
	        	LOGGER.debug("delivering imageFlavor.");
	            return itsPicture;
	        } else if (aFlavor.equals(DataFlavor.javaFileListFlavor)) {        	
	        	if (itsTempFile == null) {
	        		// The case-insensitive suffix check strips the extension and the dot before
	        		// it; if the extension were cme, then Plan.CME (length 8) becomes substring(0,
	        		// 8 - 3 - 1), that is Plan.
	        		if (itsModelname.toUpperCase().endsWith(SeeMeFileFilter.CME.getExtension().toUpperCase())) {
	        			itsModelname = itsModelname.substring(0, itsModelname.length() - SeeMeFileFilter.CME.getExtension().length() - 1);
	        		}
	        		
	        		// The localized clip.filename text, filled in with the model name, becomes the
	        		// temp file prefix; createTempFile puts a generated part between the trailing
	        		// dash and .png.
	        		String p = SeeMeResourceGrabber.getText(SystemIO.class, "clip.filename", new Object[] { itsModelname });
	        		itsTempFile = File.createTempFile(p + "-", ".png");
	        		itsTempFile.deleteOnExit();
	        		OutputStream out = null;
	        		try {
	        			 out = new FileOutputStream(itsTempFile);
	        			 ImageIO.write(itsPicture, "PNG", out);
	        			 out.flush();
	        		} finally {
	        			IOUtils.closeQuietly(out);
	        		}
	        	}
	        	
	        	LOGGER.debug("deliving filelist.");
	        	// A new list is built on each request, but it always holds the one cached file.
	        	List<File> l = new Vector<File>();
	        	l.add(itsTempFile);
	        	return l;
	        } else {
	            throw new UnsupportedFlavorException(aFlavor);
	        }
	    }
	}
}
