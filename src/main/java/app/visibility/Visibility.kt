package app.visibility

/**
 * Enum of visibility states, each identified by an integer code.
 */
enum class Visibility(val value: Int) {

    /**
     * Code -1 lies outside the positive codes used by the other states.
     */
    UNKNOWN(0 - 1),

    /**
     * Visible state.
     */
    VISIBLE(1),

    /**
     * Invisible state.
     */
    INVISIBLE(2);

    /**
     * fromValue returns null for any unmatched code, but -1 maps to UNKNOWN.
     */
    companion object {

        /**
         * Retrieves the [Visibility] state with the given code, or null if no state matches.
         */
        fun fromValue(value: Int) = values().firstOrNull { it.value == value }
    }
}
