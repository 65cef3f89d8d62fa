/*
 * Serializable form of an enum's entries list. It keeps only the enum class, taken from the
 * array's component type. On deserialization, readResolve replaces it with a fresh entries list
 * built from that class's constants.
 */
package app.navigation;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesSerialized<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class<E> enumClass;

    public EnumEntriesSerialized(E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The component type of an E[] is the enum class itself, so even an empty array yields the
        // class.
        Class component = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(component);
        this.enumClass = component;
    }

    // Rebuilds the entries from the enum class when deserialized.
    private final Object readResolve() {
        E[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
