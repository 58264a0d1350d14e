package com.belrorix.camerakit.internal;

/**
 * Adds no members to ProtoMessageBase and only gives it another name.
 */
public abstract class BaseMessageLite extends ProtoMessageBase {}
