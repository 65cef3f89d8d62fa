/*
 * Lists the keyboard themes in a vertical RecyclerView and marks the one stored in the default
 * shared preferences. onCreate loads the parallel theme name and id arrays, sizes each preview
 * from the screen width and the bounds of one drawable, and hands both to ThemeAdapter. onResume
 * then matches the stored theme value against the ids to pick the selected row, so it relies on
 * onCreate having set preferences and adapter first. The static applyThemeSummary does the same
 * lookup for a settings Preference.
 */
package com.galtelio.theme;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirerel.inputmethod.keyboard.KeyboardUtils;
import com.brirerel.inputmethod.q9latin.R;

public class ThemeChooser extends Activity implements View.OnClickListener{

    private RecyclerView themeList;
    String []themeNames;
    String []themeIds;
    SharedPreferences preferences;
    private EditText editText;
    ThemeAdapter adapter;

    /**
     * Shows the name of the selected theme on the given preference.
     * @param themePreference the preference view for the theme
     */
    static void applyThemeSummary(Preference themePreference, Resources res) {
        // The stored theme value is turned into a string and compared with each entry of
        // keyboard_theme_ids; the entry at the same index of keyboard_theme_names becomes the
        // summary. The loop runs over the names array, so the ids array must be at least as long.
        // If nothing matches, the summary is left as it was.
        String value = String.valueOf(KeyboardUtils.getTheme(themePreference.getSharedPreferences()).value);
        String[] values = res.getStringArray(R.array.keyboard_theme_names);
        String[] names = res.getStringArray(R.array.keyboard_theme_ids);
        for (int i = 0; i < values.length; i++) {
            if (value.equals(names[i])) {
                themePreference.setSummary(values[i]);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        String [] themeNames=ThemeChooser.this.getResources().getStringArray(R.array.keyboard_theme_ids);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q9_theme);

        editText =(EditText) findViewById(R.id.edit_text);
        editText.requestFocus();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Resources res = ThemeChooser.this.getResources();

        // inJustDecodeBounds makes the decoder report only the drawable's pixel size without
        // allocating a bitmap; that size supplies the preview aspect ratio.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.theme_blue, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        this.getLayoutInflater();

        // Each preview is half the screen width less 10dp: on a 1080 px screen at density 2.0 that
        // is 540 - 20 = 520 px.
        int width = (int) ((getResources().getDisplayMetrics().widthPixels)/2-TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getResources().getDisplayMetrics()));

        themeList=(RecyclerView)findViewById(R.id.theme_container);
        themeList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        themeNames=res.getStringArray(R.array.keyboard_theme_names);
        themeIds=ThemeChooser.this.getResources().getStringArray(R.array.keyboard_theme_ids);

        // The height keeps the drawable's aspect ratio, and multiplying before dividing avoids
        // early integer truncation: a 400x300 image at width 520 gives 300*520/400 = 390.
        adapter=new ThemeAdapter(getApplicationContext(),themeNames,themeIds,width,imageHeight*width/imageWidth);
        themeList.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        themeNames = null;
        themeIds = null;
        themeList = null;
        adapter = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String [] themeIds=ThemeChooser.this.getResources().getStringArray(R.array.keyboard_theme_ids);
        // Recomputed on every resume so a theme changed elsewhere is shown; each index whose id
        // equals the stored value is passed to setSelected, with no early exit.
        String selectedId=""+KeyboardUtils.getTheme(preferences).value;
        for (int i = 0; i < themeIds.length; i++) {
            if (selectedId.equals(themeIds[i])) {
                adapter.setSelected(i);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
