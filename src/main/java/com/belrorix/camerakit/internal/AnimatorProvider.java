/*
 * Interface for any object that builds an Android Animator on request.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public interface AnimatorProvider {
    Animator createAnimator();
}
