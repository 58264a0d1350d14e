/*
 * Mapper that returns true only for SelectedPipelineEvent instances; a null input gives false, and
 * a non-PipelineEvent input throws ClassCastException at the cast.
 */
package com.belrorix.camerakit.internal;

public final class TypeCheckPredicate extends LambdaBase implements Mapper {
    public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

    public TypeCheckPredicate() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        return Boolean.valueOf(((PipelineEvent) obj) instanceof SelectedPipelineEvent);
    }
}
