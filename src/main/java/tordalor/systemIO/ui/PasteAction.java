/*
 * Hands the system clipboard to the registered providers in service order. The first provider
 * whose canPaste is true does the paste, and no later one is asked. The canvas is repainted only
 * when paste returns true and a canvas exists. If no provider accepts, only a log line results.
 */
package tordalor.systemIO.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.apache.log4j.Logger;

import plugins.SystemIO;

import seeme.canvas.editor.UIContext;
import seeme.gui.SeeMeResourceGrabber;
import seeme.system.SeeMeContextFactory;

import tordalor.systemIO.ITransferableProvider;

/**
 * Fügt den Inhalt der System Zwischenablage durch den ersten Transferable Provider ein, der ihn
 * einfügen kann.
 */
public class PasteAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(PasteAction.class);

	public PasteAction() {
		super(SeeMeResourceGrabber.getText(SystemIO.class, "action.paste"));
	}

	public void actionPerformed(ActionEvent aEvent) {
		UIContext ctx = SeeMeContextFactory.getContext().getSeeMeProjectManager().getCurrentModel();
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		for (Object service : SeeMeContextFactory.getContext().getServiceManager().getServices(ITransferableProvider.SERVICE_NAME)) {
			ITransferableProvider provider = (ITransferableProvider)service;
			if (provider.canPaste(ctx, clipboard)) {
				if (provider.paste(ctx, clipboard) && ctx.getCanvas() != null) ctx.getCanvas().repaint();
				// This returns even when paste returned false, so a failed paste skips the log
				// line below.
				return;
			}
		}
		LOGGER.info("Nichts Einfügbares in der Zwischenablage.");
	}
}
