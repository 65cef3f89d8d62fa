/*
 * Acts as a pointer-event modifier node that passes the coordinates of each event to handler.
 */
package app.navigation;

public final class PointerInputNode extends androidx.compose.ui.RLBMSWX.EGHVABX implements PointerEventModifierNode {
    public Function1<? super Coordinates, Unit> handler;

    public PointerInputNode() {
        // Always throws NullPointerException, so instances must come from the int constructor.
        throw null;
    }

    @Override
    public final void onPointerEvent(NodeCoordinates coordinates) {
        // handler must be set before the first event arrives, since the int constructor leaves it
        // null.
        handler.invoke(coordinates);
    }

    public PointerInputNode(int i) {
    }
}
