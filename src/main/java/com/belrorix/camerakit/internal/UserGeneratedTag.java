/*
 * Singleton tag that passes zero to its base and prints as "UserGenerated".
 */
package com.belrorix.camerakit.internal;

public final class UserGeneratedTag extends TagBase {
    public static final UserGeneratedTag INSTANCE = new UserGeneratedTag();

    public UserGeneratedTag() {
        super(0);
    }

    @Override
    public final String toString() {
        return "UserGenerated";
    }
}
