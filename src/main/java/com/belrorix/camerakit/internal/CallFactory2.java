/*
 * Declares a factory that builds a CallFuture from a method descriptor, call options and a call
 * chain.
 */
package com.belrorix.camerakit.internal;

public interface CallFactory2 {
  CallFuture create(MethodDescriptor methodDescriptor, CallOptions callOptions, CallChain callChain);
}
