/*
 * Binds an array of theme names to RecyclerView rows, with ids as a parallel array whose entry at
 * the same position is the theme id stored on a click. The selected field holds the checked
 * position, -1 for none, and each change rebinds the whole list so the old row is unchecked and
 * the new one checked. Every row is sized to the width and height given to the constructor.
 */
package com.galtelio.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirerel.inputmethod.keyboard.KeyboardUtils;

/**
 * ThemeChooser's list: one row per theme name, the selected one checked; a click stores that theme's id in the
 * default preferences (KeyboardUtils) and checks it.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String[] names;
    private final String[] ids;
    private final int itemWidth;
    private final int itemHeight;
    private int selected = -1;

    public ThemeAdapter(Context context, String[] names, String[] ids, int itemWidth, int itemHeight) {
        this.context = context;
        this.names = names;
        this.ids = ids;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckedTextView view = (CheckedTextView) holder.itemView;
        view.setText(names[position]);
        view.setChecked(position == selected);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        view.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind, so a row that
            // has moved since binding still stores the right id. A row no longer in the adapter
            // gives NO_POSITION, and the click does nothing.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // Each ids entry must parse as an integer, since Integer.parseInt throws on anything
            // else.
            KeyboardUtils.setTheme(PreferenceManager.getDefaultSharedPreferences(context), Integer.parseInt(ids[at]));
            setSelected(at);
        });
    }
}
