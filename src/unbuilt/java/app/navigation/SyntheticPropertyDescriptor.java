/*
 * Describes a property built from a source accessor, an optional setter and a name; modality,
 * visibility and source come from the source accessor.
 */
package app.navigation;

public final class SyntheticPropertyDescriptor extends PropertyDescriptorBase {
    public final AccessorDescriptor sourceProperty;
    public final AccessorDescriptor setterProperty;
    public final NamedDescriptor propertyName;

    public SyntheticPropertyDescriptor(OwnerClassDescriptor ownerDescriptor, AccessorDescriptor property, AccessorDescriptor setter, NamedDescriptor name) {
        // The third flag passed is true only when a setter is given, and property must be non-null
        // because its getters are called here.
        super(ownerDescriptor, AnnotationSet.Companion.EMPTY, property.getModality(), property.getVisibility(), setter != null, name.getName(), property.getSource(), null, CallableMember.Kind.DECLARATION, false, null);
        Intrinsics.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        this.sourceProperty = property;
        this.setterProperty = setter;
        this.propertyName = name;
    }
}
