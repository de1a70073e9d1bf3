/*
 * Plug-in that adds a copy submenu holding copy and paste actions to the host's plug-in menu and
 * registers four clipboard transferable providers under one shared service name: vector,
 * selection, image and model name. init builds the menu and registers the providers, while
 * shutdown unregisters the same four provider types. Both methods work through the itsPlugInHost
 * and itsServiceManager fields inherited from the base class. The annotation makes the EPS
 * graphics library plug-in a requirement, which the vector provider draws with.
 */
package plugins;

import javax.swing.JMenu;

import org.apache.log4j.Logger;

import seeme.gui.SeeMeResourceGrabber;
import seeme.plugin.PlugInDetail;
import seeme.plugin.PlugInException;
import seeme.plugin.SimplePlugInImpl;
import seeme.system.SeeMeContextFactory;

import tordalor.systemIO.ITransferableProvider;
import tordalor.systemIO.impl.ImageTransferableProvider;
import tordalor.systemIO.impl.ModelNameTransferableProvider;
import tordalor.systemIO.impl.SelectionTransferableProvider;
import tordalor.systemIO.impl.VectorTransferableProvider;
import tordalor.systemIO.ui.CopyAction;
import tordalor.systemIO.ui.PasteAction;

/**
 * System Zwischenablage Unterstützung. Kopiert den Modelausschnitt als Grafik und/oder als Format 
 * von SeeMe (ie. Modelle) in die System Zwischenablage. Es können auch Bilder in ein selektiertes
 * Element eingefügt werden.
 */
@PlugInDetail(plugInId = "plugins.SystemIO", requiredPlugIns = { "plugins.library.EpsGraphics_1_0_0" },
  description = "<html><body>Kopiert den Modelausschnitt in die SYSTEM Zwischenablage!<br>Kann somit direkt in Word oder in Mails eingef\u00fcgt "
    + "werden.<br>Die Tastenkombination ist <b>Strg+Umschalt+C</b>.</body></html>", 
  resourceBundle = "tordalor.systemIO.SystemIO", imageBase = "/tordalor/systemIO")
public class SystemIO extends SimplePlugInImpl {
	private static final Logger LOGGER = Logger.getLogger(SystemIO.class);
	
	private static final String MENU_COPY = "menu.copy";
	
	@Override
	public void init() throws PlugInException {
		// Without a main frame the method returns before the menu is built or any provider is
		// registered, so in that case no clipboard provider exists and the copy code, which reads
		// the frame's zoom, is never reached through this plug-in.
		if (SeeMeContextFactory.getContext().getSeeMeFrame() == null) return;
		// Menu label and icon are looked up by key from the resources of this class, so renaming a
		// key in the bundle breaks the menu text or icon.
		JMenu menu = new JMenu(SeeMeResourceGrabber.getText(SystemIO.class, MENU_COPY));
		menu.setIcon(SeeMeResourceGrabber.getPropertyIcon(SystemIO.class, "menu.copy.Icon"));
		itsPlugInHost.getPlugInMenu().add(menu);
		menu.add(new CopyAction());
		menu.add(new PasteAction());
		
        // All four providers go under ITransferableProvider.SERVICE_NAME and differ only in the
        // ranking passed: 10, 20, 30 and 40 in registration order.
        itsServiceManager.registerService(ITransferableProvider.SERVICE_NAME, 
          new VectorTransferableProvider(), ranking(10)); 
        
        itsServiceManager.registerService(ITransferableProvider.SERVICE_NAME, 
            new SelectionTransferableProvider(), ranking(20));
        
        itsServiceManager.registerService(ITransferableProvider.SERVICE_NAME, 
            new ImageTransferableProvider(), ranking(30));
        
        itsServiceManager.registerService(ITransferableProvider.SERVICE_NAME, 
            new ModelNameTransferableProvider(), ranking(40));
        
        LOGGER.info("started.");
	}
	
	/**
	 * Deregistriert die Transferable Provider.
	 */
	@Override
    public void shutdown() throws PlugInException {
	    // No references to the instances registered in init are kept, so each call passes a newly
	    // created instance of the same provider class.
	    itsServiceManager.unregisterService(ITransferableProvider.SERVICE_NAME, 
	      new VectorTransferableProvider());
	    itsServiceManager.unregisterService(ITransferableProvider.SERVICE_NAME, 
	        new SelectionTransferableProvider());
	    itsServiceManager.unregisterService(ITransferableProvider.SERVICE_NAME, 
	        new ImageTransferableProvider());
	    itsServiceManager.unregisterService(ITransferableProvider.SERVICE_NAME, 
	        new ModelNameTransferableProvider());
	}

}
