// Stand-in für den Proxy des anderen Plug-Ins plugins.ImageProfileSupport (nicht Teil dieses Projekts).
package tordalor.plugin.proxies;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

import seeme.model.structure.Element;

public class plugins_ImageProfileSupport {
	private static final Logger LOGGER = Logger.getLogger(plugins_ImageProfileSupport.class);
	private final Map<Element, BufferedImage> itsImages = new HashMap<Element, BufferedImage>();
	private boolean itsActive;

	public void addImage(Element aElement, InputStream aIn) throws IOException {
		BufferedImage image = ImageIO.read(aIn);
		itsImages.put(aElement, image);
		LOGGER.info("Bild " + image.getWidth() + "x" + image.getHeight() + " für " + aElement.getName());
	}

	public void activate() {
		itsActive = true;
		LOGGER.info("Bildprofil aktiviert.");
	}

	public BufferedImage getImage(Element aElement) {
		return itsImages.get(aElement);
	}

	public boolean isActive() {
		return itsActive;
	}
}
