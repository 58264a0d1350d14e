/*
 * Interface extending the RxJava Consumer, with no members of its own.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public interface ViewStateListener extends Consumer {
}
