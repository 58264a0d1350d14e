/*
 * Holds two shared attribute keys, named after gRPC's internal security-level and client EAG
 * attributes.
 */
package com.belrorix.camerakit.internal;

public abstract class GrpcAttributeKeys {
    public static final AttributeKey SECURITY_LEVEL = new AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel");
    public static final AttributeKey CLIENT_EAG_ATTRS = new AttributeKey("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
