/*
 * Builder that edits a mutable working copy of an immutable default message. Both build and clone
 * freeze the working copy, and ensureMutable swaps a frozen copy for a fresh mutable one before
 * further edits. Merging and freezing are done by the schema that SchemaRegistry gives for the
 * message's runtime class.
 */
package com.belrorix.camerakit.internal;

public abstract class GeneratedMessageBuilder extends AbstractCloneable {

    /**
     * Merges the source message into the target message.
     */
    public static void copyInto(GeneratedMessageLite target, Object source) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        // getClass() serves only as a null check on the registry.
        registry.getClass();
        registry.schemaFor(target.getClass()).mergeFrom(target, source);
    }

    public final GeneratedMessageLite defaultInstance;

    /**
     * Holds either a mutable working copy or the frozen message last returned by build or shared
     * by clone.
     */
    public GeneratedMessageLite instance;

    public GeneratedMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        this.defaultInstance = generatedMessageLite;
        if (generatedMessageLite.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = newInstance();
    }

    private GeneratedMessageLite newInstance() {
        return this.defaultInstance.newMutableInstance();
    }

    /**
     * Copy-on-write: once build or clone has frozen the instance, a new mutable copy is made from
     * the default and the frozen contents are merged in, so messages already handed out stay
     * unchanged.
     */
    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        GeneratedMessageLite newInstance = this.defaultInstance.newMutableInstance();
        copyInto(newInstance, this.instance);
        this.instance = newInstance;
    }

    /**
     * Builds the message. This will ensure that the message is initialized.
     */
    public final GeneratedMessageLite build() {
        // Freezing happens at most once, so a second build with no edits in between returns the
        // same object.
        if (this.instance.isMutable()) {
            GeneratedMessageLite generatedMessageLite = this.instance;
            generatedMessageLite.getClass();
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
            generatedMessageLite.markImmutable();
        }
        GeneratedMessageLite result = this.instance;
        result.getClass();
        // The required-field check runs on every build; if it fails,
        // MissingRequiredFieldsException is thrown but the instance stays frozen.
        if (GeneratedMessageLite.isInitialized(result, true)) {
            return result;
        }
        throw new MissingRequiredFieldsException();
    }

    @Override
    public final Object clone() {
        // The new builder comes from the default's NEW_BUILDER method with its own fresh instance,
        // which is replaced below.
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(MethodToInvoke.NEW_BUILDER);
        if (this.instance.isMutable()) {
            GeneratedMessageLite generatedMessageLite = this.instance;
            generatedMessageLite.getClass();
            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
            generatedMessageLite.markImmutable();
        }
        // Both builders now share one frozen instance, which ensureMutable replaces with a copy
        // rather than changing it.
        generatedMessageBuilder.instance = this.instance;
        return generatedMessageBuilder;
    }
}
