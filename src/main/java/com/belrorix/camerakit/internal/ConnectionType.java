/*
 * Lists network reachability states, each tied to a lowercase string value, with one shared
 * ConnectionTypeConverter.
 */
package com.belrorix.camerakit.internal;

public enum ConnectionType {
    WWAN("wwan"),
    WIFI("wifi"),
    NOT_REACHABLE("not_reachable"),
    UNRECOGNIZED_VALUE("unrecognized_value");

    public static final ConnectionTypeConverter converter = new ConnectionTypeConverter();

    private final String value;

    ConnectionType(String value) {
        this.value = value;
    }
}
