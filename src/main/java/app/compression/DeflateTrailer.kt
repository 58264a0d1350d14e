/*
 * Decodes the trailer block from hex once, when the object first loads, and trailer() returns that
 * same immutable ByteString on every call.
 */
package app.compression

import okio.ByteString
import okio.ByteString.Companion.decodeHex

/**
 * The empty stored block that ends each flushed deflate output: 0x00 0x00 0xff 0xff.
 */
object DeflateTrailer {
  private val EMPTY_BLOCK = "0000ffff".decodeHex()

  fun trailer(): ByteString = EMPTY_BLOCK
}
