/*
 * Runnable that, each time it runs, executes the callback its owner holds at that moment.
 */
package com.belrorix.camerakit.internal;

public final class ServiceTickRunnable implements Runnable
{
    public final TickOwner owner;

    public ServiceTickRunnable(TickOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        owner.callback.execute();
    }
}
