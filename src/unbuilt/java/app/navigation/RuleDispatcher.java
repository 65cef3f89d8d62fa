/*
 * One function class that bundles six unrelated single-argument functions, picks one by kind, and
 * exposes each as a shared static instance. invoke casts its argument to the type that the chosen
 * kind expects, so an argument of another type throws ClassCastException. The result type differs
 * by kind: a ClassWrapper, null, Unit, a class id, an optional message string, or a Boolean.
 */
package app.navigation;

import java.util.List;

public final class RuleDispatcher implements SingleArgFunction {
   public static final RuleDispatcher NO_OP = new RuleDispatcher(1);
   public static final RuleDispatcher CHECK_LAST_PARAMETER = new RuleDispatcher(4);
   public static final RuleDispatcher APPLY_OPTIONS = new RuleDispatcher(2);
   public static final RuleDispatcher FIND_CLASS = new RuleDispatcher(3);
   public static final RuleDispatcher CREATE_CLASS_DESCRIPTOR = new RuleDispatcher(0);
   public static final RuleDispatcher IS_SIMPLE_NAME_EMPTY = new RuleDispatcher(5);
   // Selects which of the bundled functions invoke() runs.
   public final int kind;

   public RuleDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 4 returns this when its check passes, so null means there is nothing to report.
      String noMessage = null;
      switch (this.kind) {
         case 0: {
            Class type = (Class)value;
            DescriptorRegistry registry = DescriptorRegistries.DEFAULT;
            NullChecks.checkNotNullParameter(type, "it");
            return new ClassWrapper(type);
         }
         case 1:
            // Kind 1 only null-checks its receiver and returns null.
            NullChecks.checkNotNullParameter((KotlinScope)value, "<this>");
            return null;
         case 2: {
            ApiIOSessionOptions options = (ApiIOSessionOptions)value;
            SessionRenderer renderer = SessionRenderers.DEFAULT;
            NullChecks.checkNotNullParameter(options, "$this$withOptions");
            // Defaults are applied before the mode is set, so applyDefaults cannot overwrite
            // GRPC_AIO.
            options.applyDefaults();
            options.withMode(ApiIOSessionMode.GRPC_AIO);
            return UnitValue.INSTANCE;
         }
         case 3: {
            Class type = (Class)value;
            NullChecks.checkNotNull(type);
            return ClassIds.classIdOf(type);
         }
         case 4: {
            CallableInfo callable = (KotlinScope)value;
            ParameterChecks checks = ParameterChecks.INSTANCE;
            NullChecks.checkNotNullParameter(callable, "$this$Checks");
            List<ValueParameterInfo> parameters = callable.getValueParameters();
            NullChecks.checkNotNullExpressionValue(parameters, "getValueParameters(...)");
            ValueParameterInfo last = ListUtils.lastOrNull(parameters);
            // A last parameter that is a vararg or carries a default value yields the message. A
            // plain last parameter yields null.
            return last == null || ParameterTraits.isVararg(last) || last.getDefaultValue() != null
                  ? "last parameter should not have a default value or be a vararg" : noMessage;
         }
         default:
            // Reached by kind 5 and by any kind not listed above. Returns true for classes whose
            // simple name is empty, as anonymous classes have.
            return ((Class)value).getSimpleName().length() == 0;
      }
   }
}
