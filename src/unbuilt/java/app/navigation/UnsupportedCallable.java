/*
 * Describes a callable with no reflected member, no bound receiver, no parameters and a void
 * return type, and refuses every invocation. One shared instance is used.
 */
package app.navigation;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements Callable2 {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isBound() {
        return false;
    }

    @Override
    public final Object call(Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // A null args array fails the null check before this exception is reached.
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final List<Type> getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getReturnType() {
        // The primitive void class, not java.lang.Void, is returned as the return type.
        Class<Void> cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }
}
