package com.belrorix.camerakit.internal

// Picks the first present response, or the absent value when none of them is present.
internal class FirstReadyResponseMapper : (Array<*>) -> Optional<*> {

    companion object {
        @JvmField
        internal val instance = FirstReadyResponseMapper()
    }

    override fun invoke(optionalResponses: Array<*>): Optional<*> {
        // Every element is cast before the search starts, so any element that is not an Optional
        // throws.
        return optionalResponses.map { it as Optional<*> }
            .firstOrNull { it.isPresent }
            ?: AudioScheduler.INSTANCE
    }
}
