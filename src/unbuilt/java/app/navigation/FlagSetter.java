/*
 * Sets a FlagHolder's enabled field from each accepted Boolean. The no-arg constructor leaves
 * target null, so target must be set first.
 */
package app.navigation;

public final class FlagSetter implements ValueConsumer {
    public Object target;

    public FlagSetter(Object o) {
        this.target = o;
    }

    @Override
    public final void accept(Object obj) {
        Boolean t = (Boolean) obj;
        Intrinsics.checkNotNullParameter(t, "t");
        ((FlagHolder) this.target).enabled = t;
    }

    public FlagSetter() {
    }

}
