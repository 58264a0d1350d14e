/*
 * Interface extending RxJava Disposable, adding no members of its own.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ProtoMessageOrBuilder extends Disposable {
}
