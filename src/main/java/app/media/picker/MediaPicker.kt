package app.media.picker

import android.net.Uri
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface MediaPicker : Provider {

    /**
     * Connects a [Picker] to this media picker.
     *
     * @param picker [Picker] to connect.
     *
     * @return [Closeable] connection; close it to disconnect the [picker].
     */
    fun openPicker(picker: Picker): Closeable

    /**
     * [Picker] takes requests for [MediaItem]s that meet given [Requirements] and feeds each
     * [PickResult] to a [Consumer].
     */
    interface Picker {

        /**
         * Makes a request to pick [MediaItem]s satisfying the provided [Requirements], feeding
         * the results to a [consumer].
         *
         * @param requirements [Requirements] for the [MediaItem]s to pick.
         * @param consumer [Consumer] to feed [PickResult]s to.
         *
         * @return [Closeable] controlling this request; close it when this request is not
         *         needed anymore.
         */
        fun pick(requirements: Requirements, consumer: Consumer<PickResult>): Closeable

        /**
         * [Requirements] for building [MediaItem] requests:
         * - [SingleMediaItem] asks for a single [MediaItem];
         * - [MultipleMediaItems] asks for several [MediaItem]s to pick from.
         */
        sealed class Requirements {

            /**
             * The [mediaTypes] must contain at least one item; otherwise an
             * [IllegalArgumentException] is thrown upon construction.
             *
             * @param mediaTypes [MediaKind]s to pick out of.
             */
            class SingleMediaItem(val mediaTypes: Set<MediaKind>) : Requirements() {

                /**
                 * This check runs before the firstType initializer below because Kotlin runs init
                 * blocks and property initializers in declaration order. On an empty set, callers
                 * get this IllegalArgumentException instead of NoSuchElementException from
                 * first().
                 */
                init {
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                }

                /**
                 * First of the [mediaTypes].
                 */
                private val firstType = mediaTypes.first()

                /**
                 * Equality covers mediaTypes only, since firstType is derived from it. The type
                 * check keeps a SingleMediaItem unequal to a MultipleMediaItems holding the same
                 * set.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SingleMediaItem) return false

                    if (mediaTypes != other.mediaTypes) return false

                    return true
                }

                /**
                 * Hashes the same single field that equals compares, so equal requirements hash
                 * alike.
                 */
                override fun hashCode(): Int {
                    return mediaTypes.hashCode()
                }

                override fun toString() =
                    "Requirements.SingleMediaItem(mediaTypes=$mediaTypes)"
            }

            /**
             * The [mediaTypes] must contain at least one item; otherwise an
             * [IllegalArgumentException] is thrown upon construction.
             *
             * @param mediaTypes [MediaKind]s to pick out of.
             */
            class MultipleMediaItems(val mediaTypes: Set<MediaKind>) : Requirements() {

                /**
                 * Declared ahead of firstType so an empty set fails here rather than inside
                 * first().
                 */
                init {
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                }

                /**
                 * First of the [mediaTypes].
                 */
                private val firstType = mediaTypes.first()

                /**
                 * Only mediaTypes decides equality; set equality ignores iteration order.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is MultipleMediaItems) return false

                    if (mediaTypes != other.mediaTypes) return false

                    return true
                }

                /**
                 * Matches equals by hashing only mediaTypes.
                 */
                override fun hashCode(): Int {
                    return mediaTypes.hashCode()
                }

                override fun toString() =
                    "Requirements.MultipleMediaItemsToPickFrom(mediaTypes=$mediaTypes)"
            }

            /**
             * [MediaKind] is the type of [MediaItem] to pick.
             */
            sealed class MediaKind {

                /**
                 * [VisualKind] groups visual [MediaKind]s.
                 */
                sealed class VisualKind : MediaKind() {

                    /**
                     * Images and videos share VisualKind, so a when on VisualKind can cover both
                     * without listing audio.
                     */
                    object ImageKind : VisualKind()

                    object VideoKind : VisualKind()
                }

                /**
                 * [AudioKind] groups audio [MediaKind]s.
                 */
                sealed class AudioKind : MediaKind() {

                    /**
                     * AudioKind has this single member.
                     */
                    object AudioRecording : AudioKind()
                }

                /**
                 * AnyKind sits directly under MediaKind, outside both groups, so a check against
                 * VisualKind or AudioKind never matches it.
                 */
                object AnyKind : MediaKind()
            }
        }

        /**
         * Result fed to a [Consumer] for a [pick] request.
         */
        sealed class PickResult {

            /**
             * [PickResult] holding [items] to pick from.
             *
             * @param items [MediaItem]s that are the result.
             * @param requestMore optional [Runnable] to request more items.
             */
            class ItemsResult(val items: List<MediaItem>, val requestMore: Runnable?) :
                PickResult() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is ItemsResult) return false

                    if (items != other.items) return false
                    // Runnables are compared with their own equals, so two results with separate
                    // Runnable instances differ unless that Runnable overrides equals.
                    if (requestMore != other.requestMore) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = items.hashCode()
                    // A null requestMore contributes 0. The 31 multiplier mixes in the second
                    // field.
                    result = 31 * result + (requestMore?.hashCode() ?: 0)
                    return result
                }

                override fun toString() =
                    "Result.WithMediaItemsToPickFrom(items=$items, requestMore=$requestMore)"
            }
        }
    }

    /**
     * MediaItem is sealed, so a when over Image2 and Video is exhaustive within this file's
     * hierarchy.
     */
    sealed class MediaItem {

        /**
         * [Image2] item describes picked image properties.
         */
        sealed class Image2 : MediaItem() {

            /**
             * An original image.
             */
            sealed class Original : Image2() {

                /**
                 * Picked image can be accessed by [uri] and has [width] and [height].
                 *
                 * @param uri to access the image.
                 * @param width of the image.
                 * @param height of the image.
                 * @param rotationDegrees rotation of the image in degrees.
                 */
                class ByUri(
                    val uri: Uri,
                    val width: Int,
                    val height: Int,
                    val rotationDegrees: Int,
                ) : Original() {

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is ByUri) return false

                        // rotationDegrees takes part, so the same uri and size at a different
                        // rotation is a different item.
                        return uri == other.uri &&
                                width == other.width &&
                                height == other.height &&
                                rotationDegrees == other.rotationDegrees
                    }

                    /**
                     * Combines every field that equals compares, in the same order.
                     */
                    override fun hashCode(): Int {
                        var result = uri.hashCode()
                        result = 31 * result + width.hashCode()
                        result = 31 * result + height.hashCode()
                        result = 31 * result + rotationDegrees.hashCode()
                        return result
                    }

                    override fun toString() = "Image.Original.ByUri(uri='$uri', width=$width, " +
                            "height=$height, rotationDegrees=$rotationDegrees)"
                }
            }

            /**
             * [Face2] describes a single face in the picked image.
             *
             * @param x horizontal position of the face in an image.
             * @param y vertical position of the face in an image.
             * @param width face width in an image.
             * @param height face height in an image.
             */
            class Face2(
                val x: Float,
                val y: Float,
                val width: Float,
                val height: Float,
            ) {

                /**
                 * Face2 is not a MediaItem. It is reachable only through WithFace.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Face2) return false

                    return x == other.x &&
                            y == other.y &&
                            width == other.width &&
                            height == other.height
                }

                override fun hashCode(): Int {
                    var result = x.hashCode()
                    result = 31 * result + y.hashCode()
                    result = 31 * result + width.hashCode()
                    result = 31 * result + height.hashCode()
                    return result
                }

                override fun toString() =
                    "Face(x=$x, y=$y, width=$width, height=$height)"
            }

            /**
             * Picked image containing a face.
             *
             * @param image that is a picked image.
             * @param face detected in the image.
             */
            class WithFace(
                val image: Original,
                val face: Face2,
            ) : Image2() {

                /**
                 * The image is typed Original, so a WithFace can never wrap another WithFace.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is WithFace) return false

                    return image == other.image && face == other.face
                }

                override fun hashCode(): Int {
                    var result = image.hashCode()
                    result = 31 * result + face.hashCode()
                    return result
                }

                override fun toString() = "Image.WithFace(image=$image, face=$face)"
            }
        }

        /**
         * [Video] item describes a picked video.
         */
        sealed class Video : MediaItem() {

            /**
             * An original video.
             */
            sealed class VideoOriginal : Video() {

                /**
                 * Picked video can be accessed by [uri] and has [durationInMillis].
                 *
                 * @param uri to access the video.
                 * @param durationInMillis for how long the video plays.
                 */
                class VideoByUri(val uri: Uri, val durationInMillis: Long) : VideoOriginal() {
                    /**
                     * Two videos are equal only when both uri and durationInMillis match.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is VideoByUri) return false

                        if (uri != other.uri) return false
                        if (durationInMillis != other.durationInMillis) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = uri.hashCode()
                        result = 31 * result + durationInMillis.hashCode()
                        return result
                    }

                    override fun toString() =
                        "Video.Original.ByUri(uri='$uri', durationInMillis=$durationInMillis)"
                }

            }
        }
    }
}
