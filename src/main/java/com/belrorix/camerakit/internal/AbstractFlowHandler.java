/*
 * Abstract subtype of FlowHandlerBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFlowHandler extends FlowHandlerBase {

}
