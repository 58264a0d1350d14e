/*
 * Shared singleton state that passes zero to its Uri2 base and whose string form is always Empty.
 */
package com.belrorix.camerakit.internal;

public final class EmptyState extends Uri2 {

    public static final EmptyState INSTANCE = new EmptyState();

    public EmptyState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
