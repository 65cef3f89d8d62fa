/*
 * Looks up the adjust overlay's four guidelines and two buttons once under the given root and
 * keeps them in final fields, so callers reach them without searching again. findViewById returns
 * null for an id that is not under the root, so a field can be null if the layout lacks that view.
 */
package common;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.brirerel.inputmethod.q9latin.R;

/** The views inside the adjust overlay: the frame's guidelines and its two buttons. */
public final class AdjustViewBinding {
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final View confirmButton;
    public final View resetButton;

    private AdjustViewBinding(View root) {
        leftGuideline = root.findViewById(R.id.leftGuideline);
        rightGuideline = root.findViewById(R.id.rightGuideline);
        topGuideline = root.findViewById(R.id.topGuideline);
        bottomGuideline = root.findViewById(R.id.bottomGuideline);
        confirmButton = root.findViewById(R.id.confirmButton);
        resetButton = root.findViewById(R.id.resetButton);
    }

    public static AdjustViewBinding bind(View root) {
        return new AdjustViewBinding(root);
    }
}
