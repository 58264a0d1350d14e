/*
 * An abstract policy with identity-based equality. Its toString reports the subclass's policy
 * name, a fixed priority of 5 and availability true.
 */
package com.belrorix.camerakit.internal;

public abstract class TaskPolicy extends EventSourceFactory {

    public abstract String getPolicy();

    public abstract void prepare();

    public abstract void release();

    public abstract ServiceConfig getScheduler();

    static {
        UnusedServiceConfig unusedServiceConfig = new UnusedServiceConfig();
        new ServiceConfig(unusedServiceConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        // ToStringHelper.add takes the value first and the label second.
        ToStringHelper addIf = new ToStringHelper(getClass().getSimpleName()).add(getPolicy(), "policy");
        // toString calls prepare and release around the priority step, so both subclass hooks run
        // on every call.
        prepare();
        ToStringHelper add = addIf.add(String.valueOf(5), "priority");
        release();
        return add.add(String.valueOf(true), "available").toString();
    }
}
