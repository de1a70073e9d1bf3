/*
 * Runs the plug-in against the sample setup from Beispiel.starte and drives it through its menu.
 * It covers provider registration and shutdown, copying into every format, pasting copies back,
 * pasting an image into one element and ignoring plain text. setUp starts a fresh context for each
 * test and tearDown disposes its frame. The tests share the real system clipboard, so they need a
 * display.
 */
package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import beispiel.Beispiel;
import seeme.model.structure.Element;
import seeme.model.structure.Model;
import seeme.system.SeeMeContext;
import seeme.system.SeeMeContextFactory;
import tordalor.plugin.proxies.plugins_ImageProfileSupport;
import tordalor.systemIO.ITransferableProvider;
import tordalor.systemIO.impl.ImageTransferableProvider;
import tordalor.systemIO.impl.ModelNameTransferableProvider;
import tordalor.systemIO.impl.SelectionTransferableProvider;
import tordalor.systemIO.impl.SelectionTransferableProvider.SeeMeTransferObject;
import tordalor.systemIO.impl.VectorTransferableProvider;
import tordalor.systemIO.ui.CopyAction;
import tordalor.systemIO.ui.PasteAction;

/**
 * Startet das Plug-In wie das Beispiel (Beispiel.cme, zwei von drei Elementen selektiert, Zoom 1,5).
 */
public class SystemIOTest {
	private final Clipboard itsClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	private SystemIO itsPlugIn;
	private SeeMeContext itsContext;
	private JMenu itsMenu;
	private Model itsModel;

	@Before
	public void setUp() throws Exception {
		itsPlugIn = Beispiel.starte(true);
		itsContext = SeeMeContextFactory.getContext();
		// Item 0 of the plug-in menu is taken as this plug-in's submenu. Its items 0 and 1 are
		// Copy and Paste.
		itsMenu = (JMenu)itsContext.getSeeMeFrame().getPlugInMenu().getItem(0);
		itsModel = itsContext.getCurrentModel().getModel();
	}

	@After
	public void tearDown() {
		itsContext.getSeeMeFrame().dispose();
	}

	private List<Object> providers() {
		return SeeMeContextFactory.getContext().getServiceManager().getServices(ITransferableProvider.SERVICE_NAME);
	}

	@Test
	public void startUndStop() throws Exception {
		assertTrue(itsMenu.getItem(0).getAction() instanceof CopyAction);
		assertTrue(itsMenu.getItem(1).getAction() instanceof PasteAction);
		// The new instances match the registered ones only through class-based equals, as
		// TransferableProviderAdapter defines it. The list also fixes the service order.
		assertEquals(Arrays.asList(new VectorTransferableProvider(), new SelectionTransferableProvider(),
		  new ImageTransferableProvider(), new ModelNameTransferableProvider()), providers());

		itsPlugIn.shutdown();
		assertTrue(providers().isEmpty());

		// starte replaces the global context, so providers() now reads the new windowless context,
		// which must get no providers.
		Beispiel.starte(false);
		assertTrue(providers().isEmpty());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void kopierenFuelltAlleFormate() throws Exception {
		itsMenu.getItem(0).doClick(0);
		// Idee is deselected only after the click, so the checks below hold only if the data was
		// captured at copy time.
		itsModel.getElements().get(0).setSelected(false); // nach dem Kopieren

		assertEquals("Beispiel.cme", itsClipboard.getData(DataFlavor.stringFlavor));
		BufferedImage image = (BufferedImage)itsClipboard.getData(DataFlavor.imageFlavor);
		// 280 x 140 is the hull of Idee and Entwurf, with x from 40 to 200+120=320 and y from 40
		// to 120+60=180. Zoom 1.5 makes it 420 x 210.
		assertEquals(280 * 1.5, image.getWidth(), 0);
		assertEquals(140 * 1.5, image.getHeight(), 0);
		List<File> files = (List<File>)itsClipboard.getData(DataFlavor.javaFileListFlavor);
		assertEquals(1, files.size());
		File eps = files.get(0);
		assertTrue(eps.getName(), eps.getName().matches("Modell_Beispiel-\\d+\\.eps"));
		assertTrue(FileUtils.readFileToString(eps, "US-ASCII").matches("(?s)%!PS-Adobe.*BoundingBox: 0 0 426 216.*"));
		assertTrue(itsClipboard.isDataFlavorAvailable(new DataFlavor(SeeMeTransferObject.class, "Model")));
	}

	@Test
	public void einfuegenNachKopierenFuegtKopienEin() {
		itsMenu.getItem(0).doClick(0);
		itsMenu.getItem(1).doClick(0);

		List<Element> elements = itsModel.getElements();
		// Two copies are appended after the three originals, in the order Idee, Entwurf. Their x
		// offset of 160 matches the offset of the originals, 200 - 40.
		assertEquals(5, elements.size());
		assertEquals("Idee", elements.get(3).getName());
		assertEquals("Entwurf", elements.get(4).getName());
		assertEquals(160, elements.get(4).getBounds().x - elements.get(3).getBounds().x, 0);
		assertEquals(1, itsModel.getMessageController().getUndoSteps());
	}

	@Test
	public void bildNurInGenauEinElementUndNurMitImageProfileSupport() throws Exception {
		// Only the image flavor is on the clipboard and two elements are still selected, so the
		// first paste must be refused.
		itsClipboard.setContents(new ImageTransferableProvider().copy(itsContext.getCurrentModel()), null);
		plugins_ImageProfileSupport proxy = (plugins_ImageProfileSupport)itsContext.getPlugInManager().getPlugInProxy(plugins_ImageProfileSupport.class);

		itsMenu.getItem(1).doClick(0);
		assertFalse("zwei Elemente selektiert", proxy.isActive());

		Element umsetzung = itsModel.getElements().get(2);
		for (Element e : itsModel.getElements()) e.setSelected(e == umsetzung);
		itsContext.getPlugInManager().getStartedPlugIns().clear();
		itsMenu.getItem(1).doClick(0);
		assertFalse("ImageProfileSupport nicht gestartet", proxy.isActive());

		itsContext.getPlugInManager().getStartedPlugIns().add("plugins.ImageProfileSupport");
		itsMenu.getItem(1).doClick(0);
		assertTrue(proxy.isActive());
		// The image was copied while Idee and Entwurf were selected, so it is their 280 x 140 hull
		// at zoom 1.5. It is attached to Umsetzung and adds no element.
		assertEquals(420, proxy.getImage(umsetzung).getWidth());
		assertEquals(210, proxy.getImage(umsetzung).getHeight());
		assertEquals(3, itsModel.getElements().size());
	}

	@Test
	public void textInDerZwischenablageAendertNichts() {
		itsClipboard.setContents(new StringSelection("nur Text"), null);
		itsMenu.getItem(1).doClick(0);

		// ModelNameTransferableProvider copies text but inherits a canPaste of false, so text
		// alone must leave the model untouched.
		assertEquals(3, itsModel.getElements().size());
		assertEquals(0, itsModel.getMessageController().getUndoSteps());
	}
}
