/*
 * Callback for a tapped filter item with its position and lookup URI.
 */
package com.alnonex.collagephotoeditor.listner;

public interface AdapterOnFilterClick {
    void onClick(int position, String lookupUri);
}
