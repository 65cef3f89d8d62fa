/*
 * Computes the symbol palette's sizes once from the resources and preferences, then applies them
 * to views. The pages' height is the default keyboard height less the action bar's height. Each
 * setter writes a fixed height into the view's existing layout params.
 */
package com.brirerel.inputmethod.keyboard.symbols;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.inputmethod.latin.utils.ResourceUtils;
import com.brirerel.inputmethod.q9latin.R;

/** The palette's sizes: the keyboard's width, and its height less the action bar (the pages' height). */
public final class SymbolDimensions {
    public final int width;
    public final int height;
    private final int actionBarHeight;
    private final int indicatorHeight;

    public SymbolDimensions(Resources resources, SharedPreferences prefs) {
        width = ResourceUtils.getDefaultKeyboardWidth(resources);
        actionBarHeight = resources.getDimensionPixelSize(R.dimen.symbol_action_bar_height);
        indicatorHeight = resources.getDimensionPixelSize(R.dimen.symbol_page_indicator_height);
        // For example, an 800px keyboard with a 120px action bar leaves 680px for the pager; the
        // indicator's height is not subtracted.
        height = ResourceUtils.getDefaultKeyboardHeight(resources, prefs) - actionBarHeight;
    }

    /** The action bar's height, which the bar's keys are drawn for. */
    public int getLayoutSpec() {
        return actionBarHeight;
    }

    public void setPager(View pager) {
        setHeight(pager, height);
    }

    public void setIndicator(View indicator) {
        setHeight(indicator, indicatorHeight);
    }

    public void setActionBar(LinearLayout actionBar) {
        setHeight(actionBar, actionBarHeight);
    }

    /**
     * A view that has no layout params yet is left unchanged; setLayoutParams is called again so
     * the view requests a layout with the new height.
     */
    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
