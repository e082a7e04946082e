package com.alnonex.collagephotoeditor.gridpagersnaphelper;

import com.alnonex.collagephotoeditor.gridpagersnaphelper.transform.OneRowDataTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridPagerUtils {
    /**
     * Returns the items in the adapter order the transform gives, the last page filled up with
     * null.
     */
    public static <T> List<T> transformAndFillEmptyData(OneRowDataTransform transform, List<T> data) {
        int pageSize = transform.getPageSize();
        int size = (data.size() + pageSize - 1) / pageSize * pageSize;
        List<T> result = new ArrayList<>(Collections.<T>nCopies(size, null));
        for (int i = 0; i < data.size(); i++) {
            result.set(transform.transform(i), data.get(i));
        }
        return result;
    }
}
