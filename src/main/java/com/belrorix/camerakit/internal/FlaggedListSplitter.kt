package com.belrorix.camerakit.internal

/**
 * Emits the [Item]s whose [Item.criteria] matches, if there are any.
 * Otherwise emits the whole list; unless [replayPolicy] is a [LensIdCriteria], that list
 * goes through `retry` with [retryConfig] and is merged with what [source] maps to.
 * An empty list yields an empty stream.
 */
internal class FlaggedListSplitter(
    private val replayPolicy: AbstractDefaultBase,
    private val retryConfig: RetryConfig,
    private val source: Observable4
) : (List<Item>) -> Listener {

    override fun invoke(input: List<Item>): Listener = partitionByFlag(input)

    /**
     * Each item's criteria is evaluated once, and matching items keep their input order.
     */
    private fun partitionByFlag(input: List<Item>): Listener = if (input.isEmpty()) Flowables.emptyList<Item>()
    else input.groupBy { item ->
        item.criteria.matches()
    }.run {
        this[true]?.let { Observable4.fromIterable(it) } ?: if (replayPolicy is LensIdCriteria)
            // With no matches, every item is unmatched, so the full input is emitted.
            Observable4.fromIterable(input)
        else Observable4.fromIterable(input)
            .retry(retryConfig.delay, retryConfig.timeUnit, retryConfig.scheduler.create())
            .mergeWith(source.map(GaConstant.IDENTITY_MATCHER))
    }
}
