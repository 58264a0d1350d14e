/*
 * The kinds of text input, in the order Text, Number, Phone, Url.
 */
package com.belrorix.camerakit.internal;

public enum TextInputType {
    Text,
    Number,
    Phone,
    Url
}
