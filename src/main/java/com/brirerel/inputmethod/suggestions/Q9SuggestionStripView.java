/*
 * Shows a row of tappable words above the keys. Each setSuggestions call rebuilds the row from
 * scratch with one TextView per entry, and a tap reports that word's position to the listener set
 * with setOnPickListener. Both clear and hideSuggestions just empty the row. Hover events keep a
 * public flag current that other code can read.
 */
package com.brirerel.inputmethod.suggestions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.IntConsumer;

/** The strip above the keys: the candidates or suggestions of what is being typed, the selected one marked. */
public class Q9SuggestionStripView extends LinearLayout {
    public static final class HoverHelper {
        public boolean isHoverActive;
    }

    public final HoverHelper hoverHelper = new HoverHelper();
    private IntConsumer onPick = index -> { };

    public Q9SuggestionStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Earlier words are dropped first, so the list given is the whole strip. A selected index
     * outside 0..size-1, such as -1, marks no word, and an empty list leaves the strip empty.
     */
    public void setSuggestions(List<?> words, int selected) {
        removeAllViews();
        for (int i = 0; i < words.size(); i++) {
            TextView word = new TextView(getContext());
            word.setText(String.valueOf(words.get(i)));
            word.setGravity(Gravity.CENTER);
            word.setPadding(16, 0, 16, 0);
            word.setSelected(i == selected);
            // Each click listener captures its own copy of the loop counter, so it reports its own
            // position.
            int index = i;
            word.setOnClickListener(view -> onPick.accept(index));
            word.setTextColor(i == selected ? 0xff1565c0 : 0xff212121);
            addView(word, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Who is told the index of a word the user taps. */
    public void setOnPickListener(IntConsumer onPick) {
        this.onPick = onPick;
    }

    public void clear() {
        removeAllViews();
    }

    public void hideSuggestions() {
        clear();
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The flag is true while the pointer enters or moves over the strip, and any other hover
        // action, such as exit, clears it.
        hoverHelper.isHoverActive = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE;
        return super.onHoverEvent(event);
    }
}
