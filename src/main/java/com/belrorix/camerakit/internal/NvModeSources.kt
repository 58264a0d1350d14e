package com.belrorix.camerakit.internal

internal object NvModeSources {

    /**
     * Combines the NV mode and the NV growth mode flags, each stream starting with the flag's default value.
     */
    @JvmStatic
    fun zipNvModes(lensCore: LensCore): ValueStream {
        val router = lensCore.dataSourceRouter(Unit)
        // Each stream starts with its flag's default, so the first combined value does not wait
        // for a callback.
        val nvMode = router.callbackSource<Int>(LensFeatureFlag.LENSES_NV_MODE)
            .map(NvModeMapper(LensFeatureFlag.LENSES_NV_MODE))
            .startWithItem(LensFeatureFlag.LENSES_NV_MODE.config.defaultValue as Int)
        // The defaults are cast to Int, which throws if a flag's configured default is another
        // type.
        return ValueStream.zip(
            nvMode,
            router.callbackSource<Int>(LensFeatureFlag.LENSES_NV_GROWTH_MODE)
                .map(NvGrowthModeMapper(LensFeatureFlag.LENSES_NV_GROWTH_MODE))
                .startWithItem(LensFeatureFlag.LENSES_NV_GROWTH_MODE.config.defaultValue as Int),
            ZipCombiner()
        )
    }
}
