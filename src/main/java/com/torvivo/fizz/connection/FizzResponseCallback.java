/*
 * Callback that receives a request's success flag, numeric code and result Bundle.
 */
package com.torvivo.fizz.connection;

import android.os.Bundle;

public interface FizzResponseCallback {
    public void onResult(boolean success, int requestCode, Bundle data);
}
