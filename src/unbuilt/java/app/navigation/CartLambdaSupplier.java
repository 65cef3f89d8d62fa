/*
 * Produces a value chosen by kind when invoked. Kind 0 snapshots a source's supertypes, kind 1
 * maps an enum annotation argument, and any other kind wraps a container source.
 */
package app.navigation;

import java.util.Collection;
import java.util.Map;

public final class CartLambdaSupplier implements UnitAction {

	public final int kind;
	public final Object target;

	public CartLambdaSupplier(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return snapshotSupertypes(target);
			case 1:
				return enumArguments(target);
			default:
				return wrapContainer(target);
		}
	}

	private static SupertypeSource.Snapshot snapshotSupertypes(Object target) {
		final Collection<TypeRef> supertypes = ((SupertypeSource) target).collectSupertypes();
		return new SupertypeSource.Snapshot(supertypes);
	}

	private static Object enumArguments(Object target) {
		final Object mapper = EnumArgumentMapper.INSTANCE;
		final AnnotationValue source = ((AnnotationArgument) target).value;

		final EnumValueArgument sourceElement;
		if (source instanceof EnumValueArgument) {
			sourceElement = (EnumValueArgument) source;
		} else {
			sourceElement = null;
		}

		Map map = null;
		// A null descriptor, which occurs when the value is not an EnumValueArgument, resolves to
		// null.
		final EnumEntryValue id = resolveJavaAnalogueClass(sourceElement);
		if (id != null) {
			final SimpleName argumentName = ArgumentNames.VALUE;
			map = Maps.mapOf(new Pair<>(argumentName, id));
		}
		// When no mapping is found, the result is the shared empty map rather than null. Otherwise
		// it is a one-entry map from VALUE to the resolved entry.
		return map == null ? EmptyMap.INSTANCE : map;
	}

	private static EnumEntryValue resolveJavaAnalogueClass(EnumValueArgument descriptor) {
		if (descriptor == null) {
			return null;
		}

		final String binaryClassName = descriptor.entryName().asString();
		// The lookup is keyed by the entry name as a string; an unknown name yields null.
		final MappedEnum androidClass = (MappedEnum) ((Map) EnumArgumentMapper.ENTRIES_BY_NAME).get(binaryClassName);
		if (androidClass == null) {
			return null;
		}

		final QualifiedName topLevel = BuiltinNames.Qualified.TARGET_ENUM;
		Intrinsics.checkNotNullParameter(topLevel, "topLevelFqName");
		// The class identifier is built from the parent and short name of TARGET_ENUM, and the
		// entry name is the mapped constant's name().
		final ClassIdentifier javaFqName = new ClassIdentifier(topLevel.parent(), topLevel.unsafe.shortName());
		return new EnumEntryValue(javaFqName, SimpleName.identifier(androidClass.name()));
	}

	private static Object wrapContainer(Object target) {
		return new ContainerSource.Wrapper<>((ContainerSource) target);
	}
}
