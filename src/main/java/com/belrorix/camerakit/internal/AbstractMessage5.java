package com.belrorix.camerakit.internal;

public abstract class AbstractMessage5 extends LiteMessage {
}
