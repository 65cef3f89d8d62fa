package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.util.AttributeSet;

import com.brirerel.inputmethod.q9latin.R;

/**
 * Stand-in for the keyboard library's KeyboardView (no registry serves it): the framework's KeyboardView holding a
 * keyboard, which it draws itself in the colours of its context's theme (R.styleable.key_button_color): the
 * background, the keys (functional keys, those with a negative code, in their own colour), a border round each key
 * and the labels; a subclass may leave out the keys' fill or their border. CYRGAJZ sets the keyboard, as the callers spell it; NMWEMPC and DLZYPPP are kept as they set them.
 */
public class KeyboardView extends android.inputmethodservice.KeyboardView {
    public boolean NMWEMPC = true;
    public int DLZYPPP;
    private final ColorDrawable background;
    protected int keyColor;
    protected int functionalColor;
    protected int borderColor;
    protected int textColor;
    protected boolean fillKeys = true;
    protected boolean strokeKeys = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Object settings;

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        TypedArray colors = context.obtainStyledAttributes(null, R.styleable.key_button_color, defStyleAttr, 0);
        keyColor = colors.getColor(R.styleable.key_button_color_keyBackgroundColor, 0xFFECEFF1);
        functionalColor = colors.getColor(R.styleable.key_button_color_keyFunctionalColor, keyColor);
        borderColor = colors.getColor(R.styleable.key_button_color_keyBorderColor, 0xFF90A4AE);
        textColor = colors.getColor(R.styleable.key_button_color_keyTextColor, 0xFF000000);
        colors.recycle();
        background = new ColorDrawable(borderColor);
        setPreviewEnabled(false);
    }

    public void CYRGAJZ(Keyboard keyboard, Object settings) {
        this.settings = settings;
        setKeyboard(keyboard);
    }

    public ColorDrawable getkBackground() {
        return background;
    }

    public void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        float inset = getResources().getDisplayMetrics().density * 2;
        paint.setTextAlign(Paint.Align.CENTER);
        for (Keyboard.Key key : keyboard.getKeys()) {
            rect.set(key.x + inset, key.y + inset, key.x + key.width - inset, key.y + key.height - inset);
            if (fillKeys) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(key.codes.length > 0 && key.codes[0] < 0 ? functionalColor : keyColor);
                canvas.drawRoundRect(rect, inset * 2, inset * 2, paint);
            }
            if (strokeKeys) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(inset / 2);
                paint.setColor(borderColor);
                canvas.drawRoundRect(rect, inset * 2, inset * 2, paint);
            }
            if (key.label != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(textColor);
                paint.setTextSize(key.height * 0.4f);
                canvas.drawText(key.label.toString(), rect.centerX(), rect.centerY() + paint.getTextSize() / 3, paint);
            }
        }
    }
}
