/*
 * Gson-serialized value recording whether the keyboard is open, under the JSON name
 * "keyboardOpen". Equality and hash depend only on that flag, with true hashing to 1 and false to
 * 0, and toString gives for example "JsonUpdateKeyboardState(keyboardOpen=true)".
 */
package com.belrorix.camerakit.internal;

import com.google.gson.annotations.SerializedName;

final class JsonUpdateKeyboardState {
    @SerializedName("keyboardOpen")
    private final boolean keyboardOpen;

    public JsonUpdateKeyboardState(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonUpdateKeyboardState)) {
            return false;
        }
        JsonUpdateKeyboardState that = (JsonUpdateKeyboardState) other;
        return this.keyboardOpen == that.keyboardOpen;
    }

    public final int hashCode() {
        return this.keyboardOpen ? 1 : 0;
    }

    public final String toString() {
        return StringBuilders.appendFlagAndChar(new StringBuilder("JsonUpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
    }
}
