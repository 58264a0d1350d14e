/*
 * Adapter factory that matches a base class and any of its subclasses: for a match it returns a
 * TypeHierarchyAdapter tied to this factory and the requested raw class, and otherwise it returns
 * null.
 */
package com.belrorix.camerakit.internal;

public final class TypeHierarchyFactory implements ValueAdapterFactory {
    public final Class baseType;
    public final ValueAdapter adapter;

    public TypeHierarchyFactory(Class cls, ValueAdapter valueAdapter) {
        this.baseType = cls;
        this.adapter = valueAdapter;
    }

    @Override
    public final ValueAdapter create(Gson gson, TypeToken typeToken) {
        Class cls = typeToken.rawType;
        // A null result means this factory does not handle the requested type.
        if (!this.baseType.isAssignableFrom(cls)) {
            return null;
        }
        TypeHierarchyAdapter hierarchyAdapter = new TypeHierarchyAdapter(this, cls);
        return hierarchyAdapter;
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + this.baseType.getName() + ",adapter=" + this.adapter + "]";
    }
}
