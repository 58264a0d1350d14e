/*
 * Five RPC call shapes, told apart by which sides stream, plus UNKNOWN.
 */
package com.belrorix.camerakit.internal;

public enum RpcMethodType {
   UNARY,
   CLIENT_STREAMING,
   SERVER_STREAMING,
   BIDI_STREAMING,
   UNKNOWN;
}
