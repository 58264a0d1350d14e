/*
 * Shared predicate that matches only instances of ServiceClass and returns false for null.
 */
package com.belrorix.camerakit.internal;

public final class TypePredicate2 implements Predicate {

    public static final TypePredicate2 INSTANCE = new TypePredicate2();

    @Override
    public final boolean matches(Object object) {
        return object instanceof ServiceClass;
    }
}
