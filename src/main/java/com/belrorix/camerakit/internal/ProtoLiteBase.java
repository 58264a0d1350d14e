package com.belrorix.camerakit.internal;

/**
 * Empty abstract layer over GeneratedMessageLite that adds no fields or behaviour.
 */
public abstract class ProtoLiteBase extends GeneratedMessageLite {}
