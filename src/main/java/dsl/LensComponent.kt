/*
 * Defines a lens component as a Closeable that hands out four collaborators: a renderer, a loader,
 * an activator and a processor. Each collaborator has a default getter that returns a singleton
 * which does nothing. Those defaults answer synchronously with a negative or empty result (false,
 * NoLenses) or stay silent, and hand back Closeables whose close has no effect. Around these
 * contracts sit sealed state hierarchies for loading, activation, rendering and view visibility,
 * plus a builder that registers a Consumer for each state stream. LensComponentImpl overrides none
 * of the getters, so it runs entirely on the defaults.
 */
package dsl

import android.view.View
import android.view.ViewStub
import app.media.picker.EventSource
import app.media.picker.FrameSource
import app.media.picker.MediaPicker
import app.media.picker.ProcessingSource
import app.media.picker.TrackingProvider
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.Arrays
import java.util.concurrent.Callable

interface LensComponent : Closeable {

    /**
     * Getter without a backing field: every access returns the same shared object, so implementers
     * must override it to supply a real renderer.
     */
    val renderer: LensRenderer
        get() = LensRenderer.LensRendererImpl

    val loader: LensLoader
        get() = LensLoader.LensLoaderImpl

    /**
     * The default activator is NoOpActivator, whose activate reports false to its callback for any
     * lens, including null.
     */
    val activator: LensActivator2
        get() = LensActivator2.NoOpActivator

    val processor: LensProcessor
        get() = LensProcessor.LensProcessorImpl

    /**
     * Every configuration method returns the builder so calls can be chained before build(); the
     * callback setters each take a Consumer typed to one of the state hierarchies declared below
     * (LoadState, ActivationState, RenderState).
     */
    interface LensComponentBuilder {

        fun withViewStub(viewStub: ViewStub): LensComponentBuilder

        fun withView(view: View): LensComponentBuilder

        fun build(): LensComponent

        fun onLensSelected(consumer: Consumer<Boolean>): LensComponentBuilder

        fun onError(consumer: Consumer<Throwable>): LensComponentBuilder

        fun onVisibilityChanged(consumer: Consumer<Boolean>): LensComponentBuilder

        fun onLoadState(consumer: Consumer<LensLoader.LoadState>): LensComponentBuilder

        fun onActivation(consumer: Consumer<LensActivator2.ActivationState>): LensComponentBuilder

        fun onRendererState(consumer: Consumer<LensRenderer.RenderState>): LensComponentBuilder
    }

    interface LensLoader {

        /**
         * The caller keeps the returned Closeable as the handle for this load and closes it when
         * done with it.
         */
        fun load(
            lens: LensInfo,
            consumer: Consumer<LoadState>
        ): Closeable

        enum class LoadState { UNLOADED, LOADING, LOADED }

        /**
         * Never calls the consumer, so no LoadState reaches the caller, not even UNLOADED; the
         * handle's close does nothing.
         */
        object LensLoaderImpl : LensLoader {

            override fun load(
                lens: LensInfo,
                consumer: Consumer<LoadState>
            ): Closeable = Closeable {

            }
        }

    }

    interface LensProcessor {

        /**
         * Only one variant exists, which is why the when in processAsync needs no else branch;
         * adding a variant forces that when to handle it.
         */
        sealed class LensSelection {

            data class AvailableGroups(val groupIds: Set<String>) : LensSelection() {

                override fun toString() = "Available(groupIds=$groupIds)"
            }
        }


        fun process(
            selection: LensSelection,
            consumer: Consumer<LensesState>
        )

        fun processAsync(
            selection: LensSelection,
            consumer: Consumer<LensesState>
        ): Closeable

        sealed class LensesState {

            object NoLenses : LensesState() {

                override fun toString() = "None"
            }

            data class SomeLenses(val lenses: List<LensInfo>) : LensesState() {

                init {
                    // An empty list is rejected here with IllegalStateException, so "no results"
                    // must be reported as NoLenses; SomeLenses(emptyList()) throws at
                    // construction.
                    check(lenses.isNotEmpty()) {
                        "Provided lenses list is empty"
                    }
                }

                override fun toString() = "Some(lenses=$lenses)"
            }

        }


        object LensProcessorImpl : LensProcessor {

            /**
             * Starts processAsync and closes its handle at once, so any result has to be delivered
             * before processAsync returns; LensProcessorImpl meets this because it calls the
             * consumer synchronously.
             */
            override fun process(
                selection: LensSelection,
                consumer: Consumer<LensesState>
            ) = processAsync(
                selection,
                consumer
            ).close()

            override fun processAsync(
                selection: LensSelection,
                consumer: Consumer<LensesState>
            ): Closeable = when (selection) {
                is LensSelection.AvailableGroups -> {
                    // Reports NoLenses before returning, whatever the group ids are;
                    // AvailableGroups(setOf("g1")) and AvailableGroups(emptySet()) both yield
                    // "None".
                    consumer.accept(
                        LensesState.NoLenses
                    )

                    Closeable {

                    }
                }
            }
        }
    }


    interface LensActivator2 {

        /**
         * Behind is the only placement, and Configuration.place takes it as its position argument.
         */
        sealed class ViewState {

            object Behind : ViewState() {

                override fun toString() = "Behind"
            }
        }

        sealed class ActivationState {

            /**
             * Nested sealed class, so a single `is Activated` check covers both Idle and WithLens,
             * while Deactivated stays outside it.
             */
            sealed class Activated : ActivationState() {

                object Idle : Activated() {

                    override fun toString() = "Idle"
                }

                data class WithLens(val lens: LensInfo) : Activated()
            }

            object Deactivated : ActivationState() {

                override fun toString() = "Deactivated"
            }
        }

        interface LensVisibilityListener {

            interface ItemState {

                sealed class LoadingState {
                    object IdleLoading : LoadingState() {

                        override fun toString() = "LoadingState.Idle"
                    }

                    object InProgressLoading : LoadingState() {

                        override fun toString() = "LoadingState.InProgress"
                    }

                    object DoneLoading : LoadingState() {

                        override fun toString() = "LoadingState.Done"
                    }
                }

                /**
                 * description ("Idle") and toString ("Item.Idle") deliberately differ; code that
                 * compares descriptions must not use toString.
                 */
                object IdleItem : ItemState {

                    override fun toString() = "Item.Idle"

                    override val description = "Idle"
                }

                /**
                 * A loading item exposes its own load as a Closeable subscription that streams
                 * LoadingState values to the consumer.
                 */
                interface LoadingItem : ItemState {

                    val loadingId: String

                    fun loadItem(
                        consumer: Consumer<LoadingState>
                    ): Closeable

                    val contentDescription: String
                }

                val description: String
            }
        }

        /**
         * Works in two directions: pushing a VisibilityState into accept renders that state, and
         * observeItems reports user actions (selection, close, visible-range changes) back until
         * its Closeable is closed.
         */
        interface LensView : Consumer<LensView.VisibilityState> {

            sealed class ItemAction {

                data class ItemSelected(val item: LensVisibilityListener.ItemState) : ItemAction()

                object CloseButtonClicked : ItemAction() {

                    override fun toString() = "CloseButtonClicked"
                }

                data class VisibleItemsChanged(val items: List<LensVisibilityListener.ItemState>) : ItemAction()
            }

            fun observeItems(
                consumer: Consumer<ItemAction>
            ): Closeable

            sealed class VisibilityState {

                object Hidden : VisibilityState() {

                    override fun toString() = "Hidden"
                }

                /**
                 * Visible carries the full item list with the selection index and whether a close
                 * button is allowed; Hidden carries no data.
                 */
                data class Visible(
                    val items: List<LensVisibilityListener.ItemState>,
                    val selectedItemPosition: Int,
                    val closeable: Boolean
                ) : VisibilityState()

            }

        }

        /**
         * Read-only members (isEnabled, isVisible, factory, isLooping) sit next to mutable
         * settings; the nullable Int settings also accept null in place of a number.
         */
        interface Configuration {

            val isEnabled: Boolean

            var observedGroupIds: Set<String>

            var isCloseable: Boolean

            var selectedPosition: Int?

            var isIdleEnabled: Boolean

            val factory: Callable<*>

            var view: LensView

            val isVisible: Boolean

            fun place(position: ViewState, callback: Consumer<Boolean>)

            var height: Int?

            var width: Int?

            var marginBottom: Int?

            var isActivatedOnTap: Boolean

            var itemSpacing: Int?

            val isLooping: Boolean
        }

        enum class Direction {
            LEFT,
            RIGHT,
        }

        fun observeFrames(consumer: Consumer<IntArray>): Closeable

        /**
         * Both parameters have defaults: activate() alone passes a null lens and a callback that
         * ignores the result.
         */
        fun activate(
            lens: LensInfo? = null,
            consumer: Consumer<Boolean> = Consumer {

            }
        )


        object NoOpActivator : LensActivator2 {

            override fun observeFrames(consumer: Consumer<IntArray>): Closeable = Closeable { }

            // Answers false synchronously on every call, so callers waiting on the callback get
            // their result before activate returns.
            override fun activate(
                lens: LensInfo?,
                consumer: Consumer<Boolean>
            ) = consumer.accept(false)


        }
    }

    /**
     * A renderer is also an image processor and a frame, processing, tracking, event and
     * media-picker source, so one object serves all of those subscriptions.
     */
    interface LensRenderer :
        ImageProcessor, FrameSource, ProcessingSource, TrackingProvider, EventSource, MediaPicker {

        sealed class RenderState {

            data class Applied(val lens: LensInfo) : RenderState()

            /**
             * The lens is private, so callers cannot read it, but as a data-class property it
             * still takes part in equals, hashCode and toString.
             */
            data class FirstFrameProcessed(private val lens: LensInfo) : RenderState()

            object Idle : RenderState() {

                override fun toString() = "Idle"
            }
        }

        /**
         * The sealed base requires a cause, and each subclass fixes its message, so catch sites
         * can branch exhaustively on the three kinds.
         */
        sealed class LensException(
            message: String,
            cause: Throwable
        ) : RuntimeException(
            message,
            cause
        ) {

            class LibraryLoadException(cause: Throwable) : LensException(
                message = "Failure while loading libraries",
                cause = cause
            )

            /**
             * The id is kept as a readable property and embedded in the message; for id "abc" the
             * message reads "Failure while processing lens with id: [abc]".
             */
            class LensIdException(val lensId: String, cause: Throwable) : LensException(
                message = "Failure while processing lens with id: [$lensId]",
                cause = cause
            )

            class InternalException(cause: Throwable) : LensException(
                message = "Internal error while running lens processor",
                cause = cause
            )
        }

        enum class OrientationMode {
            ASSUME_PORTRAIT_ORIENTATION,
            USE_SCREEN_ORIENTATION,
        }

        interface RendererConfig {

            val isPortrait: Boolean

            val orientationMode: OrientationMode
        }

        /**
         * The only abstract apply entry point; apply and applyLensState both end up here.
         */
        fun applyLensWithFlag(
            lens: LensInfo,
            state: LensInfo.LensInfoState,
            force: Boolean,
            consumer: Consumer<Boolean>
        )

        /**
         * Trace: apply(lens) calls applyLensState(lens, EmptyState, consumer), which calls
         * applyLensWithFlag(lens, EmptyState, false, consumer), so the default path never forces.
         */
        fun apply(
            lens: LensInfo,
            consumer: Consumer<Boolean> = Consumer {

            }
        ) = applyLensState(
            lens,
            LensInfo.LensInfoState.EmptyState,
            consumer
        )

        fun applyLensState(
            lens: LensInfo,
            state: LensInfo.LensInfoState,
            consumer: Consumer<Boolean>
        ) = applyLensWithFlag(
            lens,
            state,
            false,
            consumer
        )

        fun isProcessing(
            consumer: Consumer<Boolean>
        )

        fun observeFrames(consumer: Consumer<IntArray>): Closeable

        /**
         * Every subscription returns a Closeable whose close does nothing, and isProcessing and
         * applyLensWithFlag answer false at once, whatever the inputs.
         */
        object LensRendererImpl : LensRenderer {

            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable {

            }

            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable {

            }

            override fun requestCapabilities(onCapabilitiesRequested: Consumer<*>): Closeable = Closeable {

            }

            override fun requestFrames(request: FrameSource.FrameRequest): Closeable = Closeable {

            }

            override fun isProcessing(consumer: Consumer<Boolean>) = consumer.accept(false)

            override fun applyLensWithFlag(
                lens: LensInfo,
                state: LensInfo.LensInfoState,
                force: Boolean,
                consumer: Consumer<Boolean>
            ) = consumer.accept(false)

            override fun observeProcessing(consumer: Consumer<IntArray>): Closeable = Closeable {

            }

            override fun observeFrames(consumer: Consumer<IntArray>): Closeable = Closeable {

            }

            override fun startTracking(tracker: TrackingProvider.Tracker): Closeable = Closeable {

            }

            override fun subscribeEvents(listener: EventSource.EventListener): Closeable = Closeable {

            }

            override fun openPicker(picker: MediaPicker.Picker): Closeable = Closeable {

            }

        }
    }

    interface LensRequester : Closeable {

        interface RequestFactory {

            val supportedGroupIds: Set<String>

            /**
             * The factory declares which group ids it serves and builds one requester for each
             * lens.
             */
            fun create(lens: LensInfo): LensRequester
        }

        /**
         * Delivers responses through the consumer and also returns a ResponseBase directly.
         */
        fun request(
            request: LensRequest,
            consumer: Consumer<ResponseBase>
        ): ResponseBase

        override fun close()

        abstract class ResponseBase

        abstract class RequestBase

        /**
         * The three identifier fields are private, so outside code sees them only through equals,
         * hashCode and toString.
         */
        class LensRequest(
            private val id: String,
            private val apiSpecId: String,
            private val endpointId: String,
            val params: Map<String, String>,
            val body: ByteArray
        ) {

            /**
             * The body is compared by content with Arrays.equals, because == on ByteArray compares
             * references; two requests with equal fields and separately built but identical bodies
             * are therefore equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Requires the exact same runtime class, so an instance of any other type is never
                // equal to a request.
                if (javaClass != other?.javaClass) return false
                other as LensRequest
                if (id != other.id) return false
                if (apiSpecId != other.apiSpecId) return false
                if (endpointId != other.endpointId) return false
                if (params != other.params) return false
                return Arrays.equals(body, other.body)
            }

            /**
             * Combines the same five fields as equals with the usual multiply-by-31 chain, hashing
             * the body by content, so requests that are equal also hash alike.
             */
            override fun hashCode() =
                (((id.hashCode() * 31 + apiSpecId.hashCode()) * 31 + endpointId.hashCode()) * 31 + params.hashCode()) * 31 +
                    Arrays.hashCode(body)

            override fun toString() =
                "Request(id='$id', apiSpecId='$apiSpecId', endpointId='$endpointId', parameters=$params, body=${format(body)})"
        }

        companion object {

            private const val LIMIT_LENGTH = 2048

            // Large bodies are shown by their size only
            private fun format(bytes: ByteArray) = when {
                // The limit is inclusive: a 2048-byte body prints every byte, such as "[1, 2,
                // ...]", while a 2049-byte body prints "{byte[2049]}"; an empty body prints "[]".
                bytes.size <= LIMIT_LENGTH -> Arrays.toString(bytes)
                else -> "{byte[${bytes.size}]}"
            }
        }
    }

    interface LensInfo {

        val id: String
        val name: String
        val groupId: String
        val apiSpecId: String?

        sealed class MediaSource(
            open val uri: String
        ) {

            // Encoded sources differ only by image format; each data subclass overrides uri so
            // that data-class equality includes it.
            sealed class EncodedMediaSource(
                uri: String
            ) : MediaSource(
                uri
            ) {

                data class PngSource(
                    override val uri: String
                ) : EncodedMediaSource(
                    uri
                ) {

                    override fun toString() = "Png(uri='$uri')"
                }

                data class WebpSource(
                    override val uri: String
                ) : EncodedMediaSource(
                    uri
                ) {

                    override fun toString() = "Webp(uri='$uri')"
                }

            }

            data class DeepLinkSource(
                override val uri: String
            ) : MediaSource(
                uri
            ) {

                override fun toString() = "DeepLink(uri='$uri')"
            }

            // The base keeps its own private copy of the values reference; subclasses receive the
            // same collection through the constructor.
            sealed class ValuesMediaSource(
                uri: String,
                private val values: Collection<Float>
            ) : MediaSource(
                uri
            ) {

                // Equality only looks at the values, not at the uri
                class WebPValuesSource(
                    uri: String,
                    val values: Collection<Float>
                ) : ValuesMediaSource(
                    uri,
                    values
                ) {

                    /**
                     * Because of the exact-class check, a WebPValuesSource is never equal to
                     * another MediaSource subtype, even one holding the same values.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false
                        other as WebPValuesSource
                        return values == other.values
                    }

                    /**
                     * Hashes only the values, matching equals, so two sources with equal values
                     * and different uris hash alike.
                     */
                    override fun hashCode() = values.hashCode()

                    /**
                     * The uri is left out, so two sources that print the same can point at
                     * different uris.
                     */
                    override fun toString() = "WebP(values='$values')"
                }

            }

        }

        sealed class Source {

            data class ImageSource(val uri: String) : Source() {

                override fun toString() = "Image(uri='$uri')"
            }

        }

        enum class CameraFacing {
            FRONT,
            BACK,
        }

        interface LensInfoState {

            /**
             * Used by apply as the state when the caller supplies none.
             */
            object EmptyState : LensInfoState {

                override fun toString() = "Empty"
            }

        }
    }

    /**
     * Inherits all four default collaborators, and close releases nothing, so closing this
     * component has no effect.
     */
    object LensComponentImpl : LensComponent {

        override fun close() {
        }
    }

}
