/*
 * Looks up the views of the input view by id in the constructor that bind calls. The views of the
 * keyboard area, the adjust overlay and the toolbar holder are grouped under nested holders, each
 * of which looks up its own children from its own root. Two holders carry values rather than
 * views: the toolbar holder gets a toolbar view model, and the theme holder loads the icon
 * drawables and the key icon colour from the root's context.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import app.navigation.BaseToolbarViewModel;
import app.navigation.TextEditViewModel;

import com.android.inputmethod.keyboard.MainKeyboardView;
import com.brirerel.inputmethod.q9latin.LatinIME;
import com.brirerel.inputmethod.q9latin.R;
import com.brirerel.inputmethod.suggestions.Q9SuggestionStripView;
import com.brirerel.ui.DrawAdjustView;

/** The views of layout input_view, as a view binding holds them, with the binding variables of its holders. */
public final class InputViewBinding {
    /**
     * These ids are looked up under the keyboardArea root, not under the whole input view.
     */
    public static final class KeyboardAreaBinding {
        public final MainKeyboardView keyboardView;
        public final Q9SuggestionStripView suggestionStripView;

        KeyboardAreaBinding(View root) {
            keyboardView = root.findViewById(R.id.keyboardView);
            suggestionStripView = root.findViewById(R.id.suggestionStripView);
        }
    }

    /**
     * The adjust overlay's drawing view and its three buttons, found under drawAdjustLayout.
     */
    public static final class DrawAdjustLayoutBinding {
        public final DrawAdjustView drawAdjustView;
        public final ImageView doneButton;
        public final ImageView moveButton;
        public final ImageView restoreAdjButton;

        DrawAdjustLayoutBinding(View root) {
            drawAdjustView = root.findViewById(R.id.drawAdjustView);
            doneButton = root.findViewById(R.id.doneButton);
            moveButton = root.findViewById(R.id.moveButton);
            restoreAdjButton = root.findViewById(R.id.restoreAdjButton);
        }
    }

    /** The toolbar holder and the toolbar's binding variable: its view model. */
    public static final class ToolbarHolderBinding {
        public static final class ToolbarBinding {
            public final BaseToolbarViewModel toolbarViewModel;

            ToolbarBinding(BaseToolbarViewModel toolbarViewModel) {
                this.toolbarViewModel = toolbarViewModel;
            }
        }

        public final FrameLayout root;
        public final ToolbarBinding binding;

        ToolbarHolderBinding(FrameLayout root) {
            this.root = root;
            // The service's toolbar view model when the service inflates the view.
            Context context = root.getContext();
            // Any other context gets a new toolbar view model, built on a new text edit view model
            // whose supplier returns null, so each such binding has its own.
            this.binding = new ToolbarBinding(context instanceof LatinIME ? ((LatinIME) context).toolbarViewModel
                    : new BaseToolbarViewModel(context, new TextEditViewModel(context, () -> null)));
        }
    }

    /** The keyboard theme's binding variables: its icons and key colours. */
    public static final class ThemeHolderBinding {
        public static final class ThemeBinding {
            public final IconResolver mIconsSet;
            public final KeyBackground customKeyBackground;

            ThemeBinding(IconResolver iconsSet, KeyBackground keyBackground) {
                this.mIconsSet = iconsSet;
                this.customKeyBackground = keyBackground;
            }
        }

        public final ThemeBinding binding;

        /**
         * The icons and the colour come from the root's context, so they follow its resources and
         * theme; each binding builds its own IconResolver and so loads the drawables again.
         */
        ThemeHolderBinding(View root) {
            binding = new ThemeBinding(new IconResolver(root.getContext()),
                    new KeyBackground(root.getContext().getColor(R.color.key_icon)));
        }
    }

    public final View root;
    public final View resizeToolLeft;
    public final View resizeToolRight;
    public final Guideline left;
    public final Guideline right;
    public final Guideline bottom;
    public final ImageView switchButton;
    public final ImageView adjustButton;
    public final ImageView restoreButton;
    public final View toolbarBackground;
    public final KeyboardAreaBinding keyboardArea;
    public final DrawAdjustLayoutBinding drawAdjustLayout;
    public final ToolbarHolderBinding toolbarHolder;
    public final ThemeHolderBinding themeHolder;

    /**
     * Each lookup runs against root, and an id missing from the layout leaves its field null. A
     * missing holder root passes null into a nested constructor, which then throws a
     * NullPointerException.
     */
    private InputViewBinding(View root) {
        this.root = root;
        resizeToolLeft = root.findViewById(R.id.resizeToolLeft);
        resizeToolRight = root.findViewById(R.id.resizeToolRight);
        left = root.findViewById(R.id.left);
        right = root.findViewById(R.id.right);
        bottom = root.findViewById(R.id.bottom);
        switchButton = root.findViewById(R.id.switchButton);
        adjustButton = root.findViewById(R.id.adjustButton);
        restoreButton = root.findViewById(R.id.restoreButton);
        toolbarBackground = root.findViewById(R.id.toolbarBackground);
        keyboardArea = new KeyboardAreaBinding(root.findViewById(R.id.keyboardArea));
        drawAdjustLayout = new DrawAdjustLayoutBinding(root.findViewById(R.id.drawAdjustLayout));
        toolbarHolder = new ToolbarHolderBinding(root.findViewById(R.id.toolbarHolder));
        // The theme holder takes the whole root because it reads only its context, not any view.
        themeHolder = new ThemeHolderBinding(root);
    }

    /**
     * The lookups run at once, so the views must already be in root's hierarchy when this is
     * called.
     */
    public static InputViewBinding bind(View root) {
        return new InputViewBinding(root);
    }
}
