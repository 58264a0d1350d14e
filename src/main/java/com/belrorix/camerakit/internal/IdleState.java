/*
 * Immutable carousel state holding right and left lens lists, custom actions, a camera facing and
 * a tag, with value equality over all five fields. A second constructor takes a bit mask and fills
 * the fields whose bits are set with fixed defaults before calling the main constructor.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class IdleState extends CarouselState {
    public final CameraFacing3 cameraFacing;
    public final List customActions;
    public final List leftLenses;
    public final List rightLenses;
    public final LensTag tag;

    /**
     * The lists are stored by reference, so later changes to the caller's lists show through this
     * state and change its hash code.
     */
    public IdleState(List list, List list2, List list3, CameraFacing3 cameraFacing3, LensTag lensTag) {
        super(0);
        Intrinsics2.checkNotNullParameter(list, "rightLenses");
        Intrinsics2.checkNotNullParameter(list2, "leftLenses");
        Intrinsics2.checkNotNullParameter(list3, "customActions");
        Intrinsics2.checkNotNullParameter(cameraFacing3, "cameraFacing");
        Intrinsics2.checkNotNullParameter(lensTag, "tag");
        this.rightLenses = list;
        this.leftLenses = list2;
        this.customActions = list3;
        this.cameraFacing = cameraFacing3;
        this.tag = lensTag;
    }

    @Override // com.belrorix.camerakit.internal.CarouselState
    public Object getTag() {
        return this.tag;
    }

    @Override // com.belrorix.camerakit.internal.CarouselState
    public List getCustomActions() {
        return this.customActions;
    }

    @Override // com.belrorix.camerakit.internal.CarouselState
    public List getLeftLenses() {
        return this.leftLenses;
    }

    @Override // com.belrorix.camerakit.internal.CarouselState
    public List getRightLenses() {
        return this.rightLenses;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        // The three lists compare by content through areEqual, while cameraFacing and tag compare
        // by reference with !=.
        if (!Intrinsics2.areEqual(this.rightLenses, idleState.rightLenses) || !Intrinsics2.areEqual(this.leftLenses, idleState.leftLenses) || !Intrinsics2.areEqual(this.customActions, idleState.customActions) || this.cameraFacing != idleState.cameraFacing || this.tag != idleState.tag) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, rightLenses first and tag
        // added last, covering the same fields that equals compares.
        return this.tag.hashCode() + ((this.cameraFacing.hashCode() + HashCombiner2.combineHash(this.customActions, HashCombiner2.combineHash(this.leftLenses, this.rightLenses.hashCode() * 31, 31), 31)) * 31);
    }

    public String toString() {
        // Prints under the name Idle rather than the class name.
        return "Idle(rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", customActions=" + this.customActions + ", cameraFacing=" + this.cameraFacing + ", tag=" + this.tag + ')';
    }

    public IdleState(List list, LensTag lensTag, int i) {
        // Each set bit picks a default: 1 an empty rightLenses, 2 empty leftLenses, 4 empty
        // customActions, 8 FRONT facing, 16 EXTERNAL tag. Example: mask 14 (2+4+8) keeps the given
        // list and tag, with empty left lenses, empty actions and FRONT facing.
        this((i & 1) != 0 ? EmptyLists.EMPTY : list, (i & 2) != 0 ? EmptyLists.EMPTY : null, (i & 4) != 0 ? EmptyLists.EMPTY : null, (i & 8) != 0 ? CameraFacing3.FRONT : null, (i & 16) != 0 ? LensTag.EXTERNAL : lensTag);
    }
}
