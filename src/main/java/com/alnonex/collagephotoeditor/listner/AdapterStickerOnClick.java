/*
 * Callback for a tapped sticker item with its position and path.
 */
package com.alnonex.collagephotoeditor.listner;

public interface AdapterStickerOnClick {
    void onClick(int position, String path);
}
