/*
 * Unit of work run with no arguments and no result.
 */
package com.belrorix.camerakit.internal;

public interface Task {
    void run();
}
