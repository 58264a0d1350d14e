/*
 * Abstract request type that extends EmptyBase3 without adding any members.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseRequest3 extends EmptyBase3 {
}
