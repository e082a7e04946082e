/*
 * Callback that hands over the template item that was tapped.
 */
package com.alnonex.collagephotoeditor.listner;

import com.alnonex.collagephotoeditor.model.TemplateItem;

public interface OnTemplateItemClickListener {
    void onTemplateItemClick(TemplateItem item);
}
