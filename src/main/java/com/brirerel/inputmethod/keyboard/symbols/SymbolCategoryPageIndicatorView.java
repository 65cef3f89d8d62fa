/*
 * Draws one filled rectangle marking the shown page across the view's width. updatePosition stores
 * the page count, the page and the scroll offset, then invalidates the view. onDraw splits the
 * width into pageCount equal parts and places the marker at page + offset, so the marker slides
 * while the pager scrolls.
 */
package com.brirerel.inputmethod.keyboard.symbols;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A bar under the category tabs: the shown category's pages side by side, the page shown (and its scroll) marked. */
public final class SymbolCategoryPageIndicatorView extends View {
    private final Paint paint = new Paint();
    /**
     * Stays 0, a transparent colour, until setColors is called.
     */
    private int color;
    private int pageCount;
    private int page;
    private float offset;

    public SymbolCategoryPageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int color, int backgroundColor) {
        this.color = color;
        setBackgroundColor(backgroundColor);
    }

    public void updatePosition(int pageCount, int page, float offset) {
        this.pageCount = pageCount;
        this.page = page;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With one page or none no marker is drawn, which also keeps the width division below from
        // dividing by zero.
        if (pageCount <= 1) {
            return;
        }
        float width = getWidth() / (float) pageCount;
        // For example, a 300px view with 3 pages gives 100px segments, and page 1 at offset 0.5
        // draws the marker from 150 to 250.
        float left = width * (page + offset);
        paint.setColor(color);
        canvas.drawRect(left, 0, left + width, getHeight(), paint);
    }
}
