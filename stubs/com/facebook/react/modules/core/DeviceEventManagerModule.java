// Stand-in for React Native's com.facebook.react.modules.core.DeviceEventManagerModule. With no JS
// here to receive device events, the emitter records each one (name and data) in order.
package com.facebook.react.modules.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }

    public static class RecordingEventEmitter implements RCTDeviceEventEmitter {
        public final List<Pair<String, Object>> events = new ArrayList<>();

        @Override
        public void emit(String eventName, Object data) {
            events.add(new Pair<>(eventName, data));
        }
    }
}
