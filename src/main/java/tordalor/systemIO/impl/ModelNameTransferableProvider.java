/*
 * Copies the current model's name to the clipboard as plain text. It keeps the inherited canPaste
 * and paste, which return false, so it never pastes.
 */
package tordalor.systemIO.impl;

import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import seeme.canvas.editor.UIContext;

import tordalor.systemIO.TransferableProviderAdapter;

/**
 * Kopiert den Namen des Modells als Text.
 */
public class ModelNameTransferableProvider extends TransferableProviderAdapter {
	@Override
	public Transferable copy(UIContext aCtx) {
		return new StringSelection(aCtx.getModel().getName());
	}
}
