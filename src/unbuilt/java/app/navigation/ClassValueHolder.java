/*
 * Pairs a class with a value through ClassBoundValue's constructor.
 */
package app.navigation;

public final class ClassValueHolder extends ClassBoundValue {

    public ClassValueHolder(Class clazz, Object obj) {
        super(clazz, obj);
    }
}
