/*
 * Lists four camera-switching policies and shares one SwitchPolicyHelper instance among them.
 */
package com.belrorix.camerakit.internal;

public enum CameraSwitchPolicy {
    ALWAYS_SWITCH,
    FORCE_FRONT_SCHEDULE,
    SWITCH_IF_INITIAL_REAR,
    SWITCH_FOR_FRONT;
    
    public static final SwitchPolicyHelper helper = new SwitchPolicyHelper();
}
