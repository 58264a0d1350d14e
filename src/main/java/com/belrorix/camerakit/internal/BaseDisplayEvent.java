/*
 * Empty abstract subtype of MessageBase that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseDisplayEvent extends MessageBase {
}
