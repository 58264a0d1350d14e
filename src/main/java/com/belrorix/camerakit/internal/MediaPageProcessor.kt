/*
 * Runs face detection over one page of camera-roll media and then asks for the next page. The
 * mapper decides for each item whether it goes to FaceDetection or passes through unchanged. The
 * per-item streams are zipped back into the original event, filtered by PageFilter, and followed
 * by a step that calls loadNextPage.
 */
package com.belrorix.camerakit.internal

import camerakit.MediaProcessor

import kotlin.jvm.internal.Lambda

internal class MediaPageProcessor(
    private val mapper: (Any?) -> Any?,
    private val faceFinder: FaceFinder,
    private val loadNextPage: () -> Unit
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any = processMedia(p1 as CameraRollEvent)

    fun processMedia(ml: CameraRollEvent): Observable2 =
        if (ml.mediaItems.isEmpty()) {
            // An empty page is emitted unchanged and never calls loadNextPage.
            Observable2.just(ml)
        } else {
            ml.mediaItems
                .map { mediaItem ->
                    if (mapper(mediaItem) as Boolean) {
                        FaceDetection.detectFaces(mediaItem as MediaProcessor.Media.Image.Original, faceFinder)
                    } else {
                        Observable3.just(listOf(mediaItem))
                    }
                }
                .let { rij -> Observable3.zip(rij) { ml } }
                .filter { PageFilter(it) as Boolean }
                .let { maybe -> if (maybe is ObservableFusing) maybe.fuseToObservable() else MaybeObservable(maybe) }
                .concatWith { observer ->
                    loadNextPage()
                    observer.onComplete()
                }
        }
}
