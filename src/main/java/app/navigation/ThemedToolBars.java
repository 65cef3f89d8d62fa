/*
 * Calls the toolbar's AnimatedToolItem composable from Java through a method handle found once
 * when the class loads; toolBar() forwards every argument in order with no values added, so its
 * parameter list mirrors the handle's type one for one.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

/** The toolbar row of a panel: ComposeToolbarView's AnimatedToolItem (JVM name AnimatedToolItem-pv4VLQA); masks pass through. */
public final class ThemedToolBars {
    private static final MethodHandle TOOL_BAR;

    static {
        try {
            // invokeExact requires this exact type; the float positions, the toolbar item and
            // state classes and the three trailing ints must agree with toolBar()'s parameters or
            // every call throws WrongMethodTypeException.
            TOOL_BAR = MethodHandles.publicLookup().findStatic(ComposeToolbarViewKt.class, "AnimatedToolItem-pv4VLQA",
                    MethodType.methodType(void.class, new Class<?>[] {Modifier.class, float.class, Function1.class,
                            Function1.class, float.class, ToolbarItems.ToolbarItem.class, ToolbarItems.ToolbarItem.class,
                            ToolbarState.Voice.class, ListPositionState.class, ToolbarItems.ItemId.class, int.class,
                            Function5.class, Composer.class, int.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A missing or differently shaped target fails class initialisation here rather than
            // at the first call.
            throw new ExceptionInInitializerError(e);
        }
    }

    private ThemedToolBars() {
    }

    public static void toolBar(Modifier modifier, float width, Function1 onClick, Function1 onClickToolTip, float itemHeight,
            ToolbarItems.ToolbarItem leadingItem, ToolbarItems.ToolbarItem trailingItem, ToolbarState.Voice voiceState,
            ListPositionState listPositionState, ToolbarItems.ItemId selectedItem, int columnCount, Function5 content,
            Composer composer, int changed, int changed1, int defaults) {
        try {
            TOOL_BAR.invokeExact(modifier, width, onClick, onClickToolTip, itemHeight, leadingItem, trailingItem, voiceState,
                    listPositionState, selectedItem, columnCount, content, composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables declared by invokeExact are wrapped in IllegalStateException;
            // unchecked ones above pass through as they are.
            throw new IllegalStateException(t);
        }
    }
}
