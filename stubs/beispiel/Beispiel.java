// Beispiel: spielt den Teil des Host-Editors, legt ein Modell an und startet das Plug-In.
package beispiel;

import org.apache.log4j.BasicConfigurator;

import plugins.SystemIO;

import seeme.gui.SeeMeFrame;
import seeme.model.structure.Element;
import seeme.model.structure.Model;
import seeme.plugin.PlugInException;
import seeme.system.SeeMeContext;
import seeme.system.SeeMeContextFactory;

public class Beispiel {
	public static SystemIO starte(boolean aMitFenster) throws PlugInException {
		Model model = new Model("Beispiel.cme");
		model.getElements().add(new Element("Idee", 40, 40, 120, 60));
		model.getElements().add(new Element("Entwurf", 200, 120, 120, 60));
		model.getElements().add(new Element("Umsetzung", 360, 40, 120, 60));
		model.getElements().get(0).setSelected(true);
		model.getElements().get(1).setSelected(true);
		SeeMeContext context = new SeeMeContext(model, aMitFenster ? new SeeMeFrame(model, 1.5d) : null);
		context.getPlugInManager().getStartedPlugIns().add("plugins.ImageProfileSupport");
		SeeMeContextFactory.setContext(context);
		SystemIO plugIn = new SystemIO();
		plugIn.init();
		return plugIn;
	}

	public static void main(String[] aArgs) throws PlugInException {
		BasicConfigurator.configure();
		starte(true);
		SeeMeContextFactory.getContext().getSeeMeFrame().setVisible(true);
	}
}
