package app.adjustment

import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Session exposing an [Adjuster] for adjustments.
 */
interface Session : Closeable {

    /**
     * [Adjuster] used to apply and remove adjustments.
     */
    val adjuster: Adjuster

    /**
     * [Adjuster] is an [ImageProcessor] that adjustments can be applied to and removed from.
     */
    interface Adjuster : ImageProcessor {

        /**
         * Checks if [adjustment] is enabled.
         */
        fun isEnabled(adjustment: Adjustment, consumer: Consumer<Boolean>)

        /**
         * Tries applying [adjustment] to [Adjuster]; the [Result] is passed to [consumer].
         */
        fun applyTo(
            adjustment: Adjustment,
            consumer: Consumer<Result> = Consumer { }
        )

        /**
         * Tries removing [adjustment] from [Adjuster].
         */
        fun removeFrom(adjustment: Adjustment, consumer: Consumer<Boolean> = Consumer { })

        /**
         * Container for result of [applyTo] operation.
         */
        sealed class Result {

            /**
             * Result of [applyTo] operation with controller.
             */
            data class Applied(
                val adjustment: Adjustment,
                val controller: Adjustment.Controller
            ) : Result()

            /**
             * Result of [applyTo] operation without controller, this can happen when adjustment is not available.
             */
            data class Unavailable(val adjustment: Adjustment) : Result()
        }

        /**
         * Empty [Adjuster].
         */
        object NoOpAdjuster : Adjuster {

            /**
             * Each returns a Closeable whose close does nothing, so callers can close it without
             * checks.
             */
            override fun connectInput(input: ImageProcessor.Input) = Closeable { }
            override fun connectOutput(output: ImageProcessor.Output) = Closeable { }
            override fun requestCapabilities(onCapabilitiesRequested: Consumer<*>) = Closeable { }

            /**
             * Every adjustment reports as disabled.
             */
            override fun isEnabled(adjustment: Adjustment, consumer: Consumer<Boolean>) = consumer.accept(false)
            /**
             * Always reports Unavailable with the given adjustment, so callers never receive a
             * controller here.
             */
            override fun applyTo(adjustment: Adjustment, consumer: Consumer<Result>) =
                consumer.accept(Result.Unavailable(adjustment))

            /**
             * Removal always reports false, because this adjuster never applies anything.
             */
            override fun removeFrom(adjustment: Adjustment, consumer: Consumer<Boolean>) = consumer.accept(false)
        }


    }

    /**
     * Identity of the adjustment used to configure [Adjuster].
     */
    interface Adjustment {
        /**
         * Exposed value used to identify adjustment.
         */
        interface Named {
            /**
             * Controllers receive this as the key passed to apply.
             */
            val name: String
        }

        /**
         * Controller is a set of attributes providing the ability to
         * externally affect implementation of adjustment in a flexible way.
         */
        interface Controller {
            /**
             * Method called to update [Adjustment] state by setting [value] identified by [key].
             */
            fun apply(key: Named, value: Any?)

            /**
             * Empty [Controller].
             */
            object NoOpController : Controller {
                // Ignores every key and value, so updates through this controller have no effect.
                override fun apply(key: Named, value: Any?) = Unit
            }
        }
    }

    /**
     * Empty [Session].
     */
    object NoOpSession : Session {
        /**
         * The shared NoOpAdjuster is exposed, and closing this session releases nothing.
         */
        override val adjuster: Adjuster = Adjuster.NoOpAdjuster
        override fun close() = Unit
    }
}
