/*
 * Routes static section and isTracing calls to one tracer stored in a private field, created as a
 * SystemTracer on first use. The noOp TraceHook is separate from this path.
 */
package tracing

object Trace2 {
    /**
     * Tracer in use, created on first access.
     */
    private var tracer: Tracer? = null

    @JvmStatic
    fun beginSection(name: String) {
        getTracer().beginSection(name)
    }

    @JvmStatic
    fun endSection() {
        getTracer().endSection()
    }

    private fun getTracer(): Tracer {
        // Reads the field once so the null check and the return use the same value.
        var tracer = tracer
        if (tracer == null) {
            synchronized(Trace2::class.java) {
                tracer = SystemTracer()
                Trace2.tracer = tracer
            }
        }

        return tracer!!
    }

    @JvmStatic
    fun isTracing(): Boolean {

        return getTracer().isTracing()
    }

    private class NoOpTracer : TraceHook

    interface TraceHook

    interface Tracer {
        fun beginSection(name: String)
        fun endSection()
        fun isTracing(): Boolean
    }

    @JvmField
    val noOp: TraceHook = NoOpTracer()

}
