/*
 * Told of scroll state changes and of each newly selected page.
 */
package com.alnonex.collagephotoeditor.listner;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
