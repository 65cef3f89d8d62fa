/*
 * Button that swaps its text, text color and background between two sets read from XML, depending
 * on whether it is enabled. The constructor loads both sets and the starting padding, then calls
 * setEnabled(true), and every later setEnabled call applies the matching set.
 */
package com.galtelio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brirerel.inputmethod.q9latin.R;

public class DoubleTextButton extends AppCompatButton {

	private int paddingRight, paddingLeft, paddingTop, paddingBottom;

	private String enabledText, disabledText;

	private int enabledTextColor, disabledTextColor;

	private Drawable enabledBackground, disabledBackground;

	public DoubleTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// textEnabled and textDisabled are read with a null namespace, so they are plain
		// unprefixed attributes; if either is absent, the constructor throws through
		// getAttributeString.
		enabledText = getAttributeString(context, attrs, null, "textEnabled");
		disabledText = getAttributeString(context, attrs, null,
				"textDisabled");

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.setup_activation_button);
		enabledTextColor = a
				.getColor(
						R.styleable.setup_activation_button_EnableTextColor, 0);
		disabledTextColor = a.getColor(
				R.styleable.setup_activation_button_DisbledTextColor, 0);

		disabledBackground = a
				.getDrawable(R.styleable.setup_activation_button_textDisbledBackground);
		enabledBackground = a
				.getDrawable(R.styleable.setup_activation_button_textEnableBackground);

		// remembered so that changing the background does not lose the padding
		paddingBottom = getPaddingBottom();
		paddingTop = getPaddingTop();
		paddingRight = getPaddingRight();
		paddingLeft = getPaddingLeft();
		a.recycle();

		// Applies the enabled set right away, so the button never shows its XML text or background
		// before the first state change.
		setEnabled(true);
	}

	// reads a string attribute given either as a resource reference or as literal text
	public String getAttributeString(Context context, AttributeSet attrs,
			String namespace, String attrName) {
		int id = attrs.getAttributeResourceValue(namespace, attrName, 0);
		String text;
		// An id of 0 means the attribute was not a resource reference, so the literal value is
		// used instead.
		if (id == 0) {
			text = attrs.getAttributeValue(namespace, attrName);
		} else
			text = getResources().getString(id);
		if (text == null)
			throw new RuntimeException("");
		return text;
	}

	public void setDisableText(String text) {
		disabledText = text;
		// This only changes what is shown while disabled; when enabled, it just sets the enabled
		// text again.
		setText(isEnabled() ? enabledText : disabledText);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		setBackgroundDrawable(enabled ? enabledBackground : disabledBackground);

		// Must come after setBackgroundDrawable, which would otherwise leave the padding
		// overwritten.
		setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

		setTextColor(enabled ? enabledTextColor : disabledTextColor);
		setText(enabled ? enabledText : disabledText);
	}
}
