/*
 * Builds a LensGroupInfo from the incoming list of lens IDs and the source ID that lensSource
 * returns at each call.
 */
package com.belrorix.camerakit.internal

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class LensInfoMapper(
  private val lensSource: LoadedAction
) : Lambda<Any>(1), (Any?) -> Any {

  override fun invoke(p1: Any?): Any {
    val lensInfo = p1 as List<NonBlankString>
    val sourceId = lensSource.value() as String
    return LensGroupInfo(sourceId, lensInfo)
  }
}
