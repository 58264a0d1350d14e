/*
 * A named node that carries dependencies and an optional payload, with an atomic state that starts
 * as WAITING. Equality and hashing use name, dependencies and payload but not state, so the state
 * can change without altering either.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class Vertex {
    public final AudioStream dependencies;
    public final DisposableHolder payload;
    public final AtomicReference state;
    public final String name;

    public Vertex(String name, AudioStream dependencies, DisposableHolder payload) {
        this.name = name;
        this.dependencies = dependencies;
        this.payload = payload;
        this.state = new AtomicReference(RequestState.WAITING);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertex)) {
            return false;
        }
        Vertex other = (Vertex) obj;
        if (!NullChecks2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.dependencies, other.dependencies)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.payload, other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and dependencies are dereferenced directly and must be non-null; a null payload
        // counts as 0.
        int hashCode = ((this.name.hashCode() * 31) + this.dependencies.hashCode()) * 31;
        DisposableHolder payload = this.payload;
        return hashCode + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        // Shows only the name, so a vertex named decode prints as Vertex{decode}.
        StringBuilder sb = new StringBuilder("Vertex{");
        sb.append(this.name);
        sb.append('}');
        return sb.toString();
    }
}
