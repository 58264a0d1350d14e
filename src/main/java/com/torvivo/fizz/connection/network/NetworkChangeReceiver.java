/*
 * Turns each broadcast this receiver gets into a notification on one shared Observable. Code that
 * wants to react to connectivity changes registers as an observer on NetworkStatusNotifier. The
 * intent's contents are ignored; every broadcast counts as a change.
 */
package com.torvivo.fizz.connection.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Observable;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d("NetworkChangeReceiver", "Connection status changed");
        getNotifier().notifyChanged();
    }

    /**
     * Gives callers the same notifier that onReceive signals, so they can add observers to it.
     */
    public static NetworkStatusNotifier getNotifier() {
        return NetworkStatusNotifier.getInstance();
    }

    public static class NetworkStatusNotifier extends Observable {

        private static NetworkStatusNotifier instance  = null;

        /**
         * Created on first use and then reused; the private constructor means this is the only way
         * to get an instance.
         */
        public static NetworkStatusNotifier getInstance() {
            if(instance == null) {
                instance = new NetworkStatusNotifier();
            }
            return instance;
        }

        public void notifyChanged() {
            // java.util.Observable.notifyObservers does nothing unless the changed flag is set
            // first, so this call must come before it.
            setChanged();
            notifyObservers();
        }

        private NetworkStatusNotifier() {

        }

    }
}
