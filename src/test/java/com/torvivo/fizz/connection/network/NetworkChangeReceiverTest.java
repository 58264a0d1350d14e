/*
 * Checks that a CONNECTIVITY_ACTION broadcast reaches NetworkChangeReceiver and that the receiver
 * notifies each observer of its static notifier exactly once.
 */
package com.torvivo.fizz.connection.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.Observable;
import java.util.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void connectivityBroadcastNotifiesObservers() {
        // A one-element array, so the anonymous observer can change a count that the test reads
        // afterwards.
        final int[] updates = {0};
        Observer observer = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                updates[0]++;
            }
        };
        NetworkChangeReceiver.getNotifier().addObserver(observer);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers broadcasts on the main looper, so nothing is counted until it is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The observer is removed before the assertion, so a failed check does not leave it on the
        // static notifier for later tests.
        NetworkChangeReceiver.getNotifier().deleteObserver(observer);
        assertEquals(1, updates[0]);
    }
}
