/*
 * Calls material3's Text and the FontStyle boxing method from Java through method handles looked
 * up once when the class loads. Text() forwards all of its arguments in order, inserting null for
 * fontFamily and textAlign, and fontStyle() turns an int into a boxed FontStyle for the fontStyle
 * parameter.
 */
package app.navigation;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text (JVM name Text--4IGK_g), called as the decompiled code calls it: without fontFamily and textAlign,
 * which go in as null. The masks are the real function's and pass through unchanged.
 */
public final class TextBridge {
    private static final MethodHandle TEXT;
    private static final MethodHandle FONT_STYLE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The parameter list must match the callee exactly, since invokeExact checks the call
            // site's types against it; FontFamily and TextAlign sit at their positions even though
            // Text() never takes them.
            TEXT = lookup.findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class, new Class<?>[] {
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
                    boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class,
                    int.class, int.class}));
            // FontStyle is an inline value class, so the static box-impl is what turns its raw int
            // into an object.
            FONT_STYLE = lookup.findStatic(FontStyle.class, "box-impl", MethodType.methodType(FontStyle.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Either lookup failing fails class initialisation, and later uses of the class throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TextBridge() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        try {
            // The casts on null fix their static types to FontFamily and TextAlign; uncast, the
            // call site would not match the handle's type.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing,
                    textDecoration, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** FontStyle(value): 0 normal, 1 italic. */
    public static FontStyle fontStyle(int value) {
        try {
            // The cast to FontStyle makes the call site's return type match the handle;
            // fontStyle(1) gives the boxed italic style.
            return (FontStyle) FONT_STYLE.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
