package com.brirerel.inputmethod.keyboard.symbols;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** The pager's pages: each a SymbolPageKeyboardView of a page of the category layout. */
public final class SymbolPagerAdapter extends PagerAdapter {
    private final SymbolCategoryLayout categoryLayout;
    private final SymbolPageKeyboardView.OnKeyEventListener listener;
    private final SparseArray<SymbolPageKeyboardView> views = new SparseArray<>();
    private boolean released;

    public SymbolPagerAdapter(SymbolCategoryLayout categoryLayout, SymbolPageKeyboardView.OnKeyEventListener listener) {
        this.categoryLayout = categoryLayout;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categoryLayout.pageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        released = false;
        SymbolPageKeyboardView view = new SymbolPageKeyboardView(container.getContext());
        view.setOnKeyEventListener(listener);
        view.setKeys(categoryLayout.keys(position), categoryLayout.columnCount(), categoryLayout.rowCount());
        container.addView(view);
        views.put(position, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** A key held while the pages scroll is let go. */
    public void refreshPages() {
        if (released) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            cancelPress(views.valueAt(i));
        }
    }

    private static void cancelPress(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setPressed(false);
            if (child instanceof ViewGroup) {
                cancelPress((ViewGroup) child);
            }
        }
    }

    /** Marks the pages let go of while the palette is not shown; a page made again clears it. */
    public void setReleased(boolean released) {
        this.released = released;
    }

    /** Drops the pages' listeners; the pager makes its pages anew. */
    public void releaseViews() {
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setOnKeyEventListener(null);
        }
        views.clear();
    }
}
