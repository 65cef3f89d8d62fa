/*
 * Declares a runner holding one final field always set to null.
 */
package app.navigation;

public final class WorkSpecRunner extends LambdaBase implements BinaryFunction {
    public final UARPZFZ_PLACEHOLDER_NEVER_USED_DO_NOT_EMIT $unused = null;
}
