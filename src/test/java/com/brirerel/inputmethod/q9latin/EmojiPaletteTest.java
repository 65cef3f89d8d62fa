package com.brirerel.inputmethod.q9latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.navigation.ComposeTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The emoji palette, opened from the toolbar's Emoji item in place of the keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiPaletteTest {
    /** A tap on the palette's cell or key with this text; the editor takes the keys it sends on the main thread. */
    private static void tap(View palette, String text) {
        SymbolPaletteTest.find(palette, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEmojiItemShowsThePaletteWhoseTapsTypeAndWhoseAlphabetKeyBringsTheKeysBack() throws Exception {
        EditText field = ImeHost.focusedField();
        LatinIME ime = ImeHost.start(field);
        ComposeTestSupport.settle();
        View palette = ime.keyboardSwitcher.emojiPalettesView;
        ToolbarTest.click(ime, "Emoji");
        assertTrue(palette.isShown());
        assertFalse(ime.keyboardSwitcher.mainKeyboardView.isShown());
        tap(palette, "\uD83D\uDE00");
        tap(palette, "\uD83D\uDE09");
        assertEquals("\uD83D\uDE00\uD83D\uDE09", field.getText().toString());
        tap(palette, "Del");
        assertEquals("\uD83D\uDE00", field.getText().toString());
        tap(palette, "ABC");
        assertFalse(palette.isShown());
        assertTrue(ime.keyboardSwitcher.mainKeyboardView.isShown());
    }
}
