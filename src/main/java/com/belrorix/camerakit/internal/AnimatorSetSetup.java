/*
 * Nullary callback that, when invoked, wraps the stored AnimatorSet in a new HiddenAnimation,
 * stores it in the owner's animation field and returns the unit value.
 */
package com.belrorix.camerakit.internal;

import android.animation.AnimatorSet;

public final class AnimatorSetSetup extends LambdaBase implements NullaryFunction {

  public final AnimationOwner owner;
  public final AnimatorSet animatorSet;

  public AnimatorSetSetup(AnimationOwner owner, AnimatorSet set) {
    super(0);
    this.owner = owner;
    this.animatorSet = set;
  }

  @Override
  public final Object invoke() {
    this.owner.animation = new HiddenAnimation(this.animatorSet);
    return UnitValue.INSTANCE;
  }
}
