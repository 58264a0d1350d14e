/*
 * Fixed set of six named input actions; ordinals follow declaration order.
 */
package com.belrorix.camerakit.internal;

public enum ImeAction2 {
    Done,
    Go,
    Next,
    Return,
    Search,
    Send
}
