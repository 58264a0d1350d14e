/*
 * Wraps android.os.Trace as a Trace2.Tracer, forwarding section calls only while isTracing reports
 * true.
 */
package tracing

import android.os.Trace

class SystemTracer : Trace2.Tracer {
    override fun beginSection(name: String) {

        if (isTracing())
            Trace.beginSection(name)
    }

    override fun endSection() {
        if (isTracing())
            Trace.endSection()
    }

    override fun isTracing(): Boolean {

        // Constant false, so both section methods skip android.os.Trace.
        return false
    }
}
