/*
 * Immutable field description pairing a name with annotations keyed by their annotation type.
 * Builder collects annotations, and build() copies them into an unmodifiable map, while create()
 * makes a descriptor with no annotations. Equality and hashing use both the name and the map.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    public static final class Builder {
        /**
         * Left null until the first addAnnotation, so a builder with no annotations builds with
         * the shared empty map.
         */
        private Map annotations = null;
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // Copying means annotations added to this builder afterwards don't change descriptors
            // already built.
            return new FieldDescriptor(this.name, this.annotations == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.annotations)));
        }

        public Builder addAnnotation(Annotation annotation) {
            if (this.annotations == null) {
                this.annotations = new HashMap();
            }
            // Keyed by annotation type, so a second annotation of the same type replaces the
            // first.
            this.annotations.put(annotation.annotationType(), annotation);
            return this;
        }
    }

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder of(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor create(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns null when no annotation of that type was added.
     */
    public Annotation getAnnotation(Class annotationType) {
        return (Annotation) this.properties.get(annotationType);
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) object;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
