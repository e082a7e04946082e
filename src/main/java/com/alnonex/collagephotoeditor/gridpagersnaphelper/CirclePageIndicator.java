/*
 * Draws one dot per page of a horizontal paged grid and fills the dot of the page now showing.
 * setRecyclerView hooks a scroll listener that works out the page from the scroll offset,
 * repaints, and passes scroll states and page changes to the listener. The page count comes from
 * the grid's span count, the adapter's item count and pageColumn. pageColumn has to match the
 * columns each page of the grid holds, or the dot count will not match the pages. Until a
 * RecyclerView with an adapter is set, no dots are drawn.
 */
package com.alnonex.collagephotoeditor.gridpagersnaphelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.alnonex.collagephotoeditor.listner.OnPageChangeListener;

/**
 * One dot per page of a paged horizontal grid, the current page's dot filled. It follows the
 * RecyclerView's scrolling and reports page changes.
 */
public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 4dp in pixels. onDraw spaces dot centres three radii apart.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private RecyclerView recyclerView;
    private int pageColumn = 1;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The page is the scroll offset over the RecyclerView width, rounded, so more than
                // half a page scrolled counts as the next page. With width 1000 and offset 1600,
                // 1.6 rounds to page 2. A width of 0, before layout, gives page 0 and avoids
                // dividing by zero.
                int page = rv.getWidth() == 0 ? 0 : Math.round((float) rv.computeHorizontalScrollOffset() / rv.getWidth());
                // Scrolling within one page changes nothing, so the view does not repaint or tell
                // the listener.
                if (page != currentPage) {
                    currentPage = page;
                    invalidate();
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageSelected(page);
                    }
                }
            }
        });
    }

    /**
     * This does not invalidate, so the new count shows at the next redraw.
     */
    public void setPageColumn(int pageColumn) {
        this.pageColumn = pageColumn;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    private int getPageCount() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        // The layout manager is cast to GridLayoutManager. In a horizontal grid its span count is
        // the number of rows.
        int rows = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        // Both divisions round up. With 10 items and 3 rows there are 4 columns, and with
        // pageColumn 2 that makes 2 pages. No items gives 0 pages.
        int columns = (recyclerView.getAdapter().getItemCount() + rows - 1) / rows;
        return (columns + pageColumn - 1) / pageColumn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getPageCount();
        float gap = radius * 3;
        // The row of dots is centred. With width 300, 3 dots and radius 8, gap is 24, so x = (300
        // - 48) / 2 = 126 and the dots sit at 126, 150 and 174.
        float x = (getWidth() - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
