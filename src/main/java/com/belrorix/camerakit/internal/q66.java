/*
 * Interface that extends f92 and adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface q66 extends f92 {
}
