package com.alnonex.collagephotoeditor.gridpagersnaphelper;

import static org.junit.Assert.assertEquals;

import com.alnonex.collagephotoeditor.gridpagersnaphelper.transform.OneRowDataTransform;

import org.junit.Test;

import java.util.Arrays;

public class GridPagerUtilsTest {
    @Test
    public void pagesReadAcrossRowsAndTheLastIsPaddedWithNull() {
        // 2 rows x 3 columns a page; the layout fills column by column: positions 0,1 are column 0.
        assertEquals(Arrays.asList(0, 3, 1, 4, 2, 5, 6, null, 7, null, 8, null),
                GridPagerUtils.transformAndFillEmptyData(new OneRowDataTransform(2, 3),
                        Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8)));
    }
}
