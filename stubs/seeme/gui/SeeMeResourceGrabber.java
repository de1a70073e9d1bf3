// Stand-in für den Zugriff des Host-Editors auf Texte und Bilder der Plug-Ins.
package seeme.gui;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import seeme.plugin.PlugInDetail;

public class SeeMeResourceGrabber {
	/** Texte des Hosts selbst: der Stand-in hat keine und gibt den Schlüssel zurück. */
	public static String getText(String aKey) {
		return aKey;
	}

	public static String getText(Class<?> aPlugIn, String aKey) {
		return ResourceBundle.getBundle(aPlugIn.getAnnotation(PlugInDetail.class).resourceBundle()).getString(aKey);
	}

	public static String getText(Class<?> aPlugIn, String aKey, Object[] aArguments) {
		return MessageFormat.format(getText(aPlugIn, aKey), aArguments);
	}

	public static Icon getPropertyIcon(Class<?> aPlugIn, String aKey) {
		return new ImageIcon(aPlugIn.getResource(aPlugIn.getAnnotation(PlugInDetail.class).imageBase() + "/" + getText(aPlugIn, aKey)));
	}
}
