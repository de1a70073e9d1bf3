package tordalor.systemIO;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;

import seeme.canvas.editor.UIContext;

/**
 * Dienst, der den Modellausschnitt in einem Format in die Zwischenablage kopiert und
 * aus ihr einfügt.
 */
public interface ITransferableProvider {
	String SERVICE_NAME = ITransferableProvider.class.getName();

	/** @return der Inhalt für die Zwischenablage, oder null */
	Transferable copy(UIContext aCtx);

	boolean canPaste(UIContext aContext, Clipboard aClipboard);

	boolean paste(UIContext aContext, Clipboard aClipboard);
}
