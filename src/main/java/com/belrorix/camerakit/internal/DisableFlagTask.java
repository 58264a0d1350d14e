/*
 * Zero-argument task: calling it turns off the held PersistableDiskRepository through
 * setEnabled(false) and returns the unit value. Nothing happens until call runs, and each call
 * repeats it.
 */
package com.belrorix.camerakit.internal;

public final class DisableFlagTask extends LambdaBase implements NetworkReachabilityProvider {
    public final PersistableDiskRepository persistableDiskRepository;

    public DisableFlagTask(PersistableDiskRepository repository) {
        super(0);
        this.persistableDiskRepository = repository;
    }

    @Override
    public final Object call() {
        PersistableDiskRepository repository = this.persistableDiskRepository;
        int i = PersistableDiskRepository.stateCode;
        repository.setEnabled(false);
        return UnitValue.INSTANCE;
    }
}
