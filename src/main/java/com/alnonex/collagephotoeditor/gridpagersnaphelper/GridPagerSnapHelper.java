package com.alnonex.collagephotoeditor.gridpagersnaphelper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Snaps a horizontal GridLayoutManager (spanCount = row) to whole pages of row x column items.
 */
public class GridPagerSnapHelper extends SnapHelper {
    private int row = 1;
    private int column = 1;

    public GridPagerSnapHelper setRow(int row) {
        this.row = row;
        return this;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return new int[]{layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft(), 0};
    }

    /** The first view of the page whose start is nearest the left edge. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(layoutManager.getDecoratedLeft(child) - layoutManager.getPaddingLeft());
            if (layoutManager.getPosition(child) % (row * column) == 0 && distance < best) {
                best = distance;
                snapView = child;
            }
        }
        return snapView;
    }

    /** A fling moves to the start of the next page, or back to that of the page before. */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int pageSize = row * column;
        int page = velocityX > 0 ? manager.findFirstVisibleItemPosition() / pageSize + 1
                : Math.max(manager.findFirstCompletelyVisibleItemPosition() - 1, 0) / pageSize;
        int target = page * pageSize;
        return target < layoutManager.getItemCount() ? target : RecyclerView.NO_POSITION;
    }
}
