// Stand-in for the Facebook SDK's com.facebook.CallbackManager, to which the app hands activity
// results for Facebook login. Facebook login is not served here, so no login callback is ever
// registered and no result is taken.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here, whereas the real manager returns true when a registered
                    // callback takes the result.
                    return false;
                }
            };
        }
    }
}
