package app.adjustment

/**
 * Sends `this` value to [block] if result represents [Session.Adjuster.Result.Applied] state.
 */
fun Session.Adjuster.Result.onApplied(block: (Session.Adjuster.Result.Applied) -> Unit) {
    // Block accepts only Applied, so no other Result subtype can be passed to it.
    ifInstance<Session.Adjuster.Result.Applied>(block)
}

/**
 * Sends `this` to [block] only when it is a [T].
 */
private inline fun <reified T> Any.ifInstance(block: (T) -> Unit) {
    if (this is T) block(this)
}
