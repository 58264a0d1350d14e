/*
 * Abstract MessageBase subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

abstract public class AbstractWorker extends MessageBase {
}
