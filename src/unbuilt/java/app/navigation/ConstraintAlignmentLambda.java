/*
 * Constraint block for a layout scope. It links the scope's start to the stored reference's start
 * and the scope's top to the parent's top, then returns Unit.
 */
package app.navigation;

public final class ConstraintAlignmentLambda implements Function1 {
    public final LayoutReference constraints;

    public ConstraintAlignmentLambda(LayoutReference constraints) {
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object scope) {
        ConstraintScope constraintScope = (ConstraintScope) scope;
        // Fails on a null scope before any anchor is linked.
        Checks.checkParameterNotNull(constraintScope, "$this$constrainAs");
        VerticalAnchorLinker.link(constraintScope.start, this.constraints.start);
        HorizontalAnchorLinker.link(constraintScope.top, constraintScope.parent.top);
        return Unit.INSTANCE;
    }
}
