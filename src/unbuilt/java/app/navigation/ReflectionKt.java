package app.navigation;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectionKt {
    /**
     * Returns the {@link Method} object for the Java method backing this [function], or null if it cannot be loaded.
     */
    public static final Method javaMethod(DDYDPLH<?> receiver) {
        // This returns null when the lookup fails, when there is no caller, or when the caller's
        // member is not a Method, such as a Constructor.
        Intrinsics.SBFVMMS(receiver, "<this>");
        XEJVLZT kFunction = rp0.UNZSMEU(receiver);

        Callable2 caller;
        Member member;
        if (kFunction != null && (caller = kFunction.GUDQHSW()) != null) {
            member = caller.BMLKVLJ();
        } else {
            member = null;
        }

        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Returns the [Field] object for the Java field backing this [KProperty], or null if it cannot be loaded.
     */
    public static final Field javaField(SSGVYUR<?> receiver) {
        // A null property gives null. Otherwise the stored value is cast to Field.
        Intrinsics.SBFVMMS(receiver, "<this>");
        USFPCMY property = rp0.EGHVABX(receiver);

        if (property != null) {
            return (Field) ((EMTYRRT) property.WFWKZRR).getValue();
        }
        return null;
    }
}
