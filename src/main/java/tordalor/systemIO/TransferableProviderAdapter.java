package tordalor.systemIO;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;

import seeme.canvas.editor.UIContext;

/**
 * Kopiert und fügt nichts ein. Gleich ist jede Instanz derselben Klasse, damit sich ein Provider
 * mit einer neuen Instanz deregistrieren lässt.
 */
public abstract class TransferableProviderAdapter implements ITransferableProvider {
	public Transferable copy(UIContext aCtx) {
		return null;
	}

	public boolean canPaste(UIContext aContext, Clipboard aClipboard) {
		return false;
	}

	public boolean paste(UIContext aContext, Clipboard aClipboard) {
		return false;
	}

	@Override
	public boolean equals(Object aOther) {
		return aOther != null && aOther.getClass() == getClass();
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
	}
}
