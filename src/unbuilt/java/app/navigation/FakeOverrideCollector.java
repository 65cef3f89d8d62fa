/*
 * Gathers callable members into a caller-supplied insertion-ordered set: addNode resolves each
 * member's visibility with no override target and then records it, while linkTo only rejects a
 * null fromCurrent. Null arguments are reported through a shared helper that always throws
 * IllegalArgumentException with a parameter-specific message.
 */
package app.navigation;

import java.util.LinkedHashSet;

public final class FakeOverrideCollector extends OverrideReporter {
    public final LinkedHashSet $descriptors;

    public FakeOverrideCollector(LinkedHashSet linkedHashSet) {
        super(18);
        this.$descriptors = linkedHashSet;
    }

    /**
     * Index 1 names fromSuper and 2 names fromCurrent, both under conflict; any other index, such
     * as 0, names fakeOverride under addFakeOverride.
     */
    public static void throwNullArgument(int argumentIndex) {
        Object[] args = new Object[3];
        if (argumentIndex != 1) {
            if (argumentIndex != 2) {
                args[0] = "fakeOverride";
            } else {
                args[0] = "fromCurrent";
            }
        } else {
            args[0] = "fromSuper";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/EnumEntrySyntheticClassDescriptor$EnumEntryScope$4";
        if (argumentIndex != 1 && argumentIndex != 2) {
            args[2] = "addFakeOverride";
        } else {
            args[2] = "conflict";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    @Override // app.navigation.OverrideReporter
    public final void linkTo(CallableMember fromSuper, CallableMember fromCurrent) {
        if (fromCurrent == null) {
            throwNullArgument(2);
            // Unreachable because the helper always throws; it tells the compiler this branch
            // ends.
            throw null;
        }
    }

    @Override // app.navigation.OverrideReporter
    public final void addNode(CallableMember descriptor) {
        if (descriptor == null) {
            throwNullArgument(0);
            throw null;
        }
        OverrideUtils.resolveVisibility(descriptor, null);
        this.$descriptors.add(descriptor);
    }
}
