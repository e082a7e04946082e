/*
 * Callback for an adapter item tap with its position, a string and a flag.
 */
package com.alnonex.collagephotoeditor.listner;

public interface AdapterOnClick {
    void onClick(int position, String value, boolean flag);
}
