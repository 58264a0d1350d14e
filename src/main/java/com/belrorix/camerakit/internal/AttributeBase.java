/*
 * Keeps an attribute's index together with the name and label read from a LensAttributes at
 * construction, and returns them through the getName, getIndex and getLabel overrides.
 */
package com.belrorix.camerakit.internal;

public abstract class AttributeBase extends BaseAttribute {
    public final int index;
    public final NonBlankString nonBlankValue;
    public final String label;

    @Override
    public final NonBlankString getName() {
        return this.nonBlankValue;
    }

    /**
     * The name and label are read once here and stored, so calls to the getters never go back to
     * the LensAttributes.
     */
    public AttributeBase(LensAttributes lensAttributes, int i) {
        super(0);
        this.index = i;
        this.nonBlankValue = lensAttributes.getName();
        this.label = lensAttributes.getLabel();
    }

    public AttributeBase(LensAttributes lensAttributes, int i, int mask) {
        this(lensAttributes, i);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
