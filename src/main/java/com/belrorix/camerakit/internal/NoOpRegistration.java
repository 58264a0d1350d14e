package com.belrorix.camerakit.internal;

public final class NoOpRegistration implements Marker4 {
}
