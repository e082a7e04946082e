package com.alnonex.collagephotoeditor.gridpagersnaphelper.transform;

/**
 * Maps the items of pages of row x column cells, read left to right and top to bottom, onto the
 * positions of a horizontal GridLayoutManager with spanCount = row, which fills column by column.
 */
public class OneRowDataTransform {
    private final int row;
    private final int column;

    public OneRowDataTransform(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getPageSize() {
        return row * column;
    }

    /** The adapter position of the item at reading-order index. */
    public int transform(int index) {
        int page = index / getPageSize();
        int i = index % getPageSize();
        return page * getPageSize() + (i % column) * row + i / column;
    }
}
