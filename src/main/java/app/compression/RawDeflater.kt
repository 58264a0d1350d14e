package app.compression

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink

/**
 * A raw deflater that drops the trailing [DeflateTrailer.trailer] bytes after compression.
 */
class RawDeflater(private val noContextTakeover: Boolean) : Closeable {
  private val deflatedBytes = Buffer()
  /**
   * Level -1 is the default compression level. nowrap = true gives raw deflate with no zlib header
   * or checksum.
   */
  private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, /* nowrap = */true)
  private val deflaterSink = DeflaterSink(deflatedBytes, deflater)

  private fun endsWith(buffer: Buffer, suffix: ByteString): Boolean {
    val from = buffer.size - suffix.size.toLong()
    return buffer.rangeEquals(from, suffix)
  }

  /**
   * Compress the source [uncompressedBytes] into the sink [uncompressedBytes] itself.
   */
  fun compress(uncompressedBytes: Buffer) {
    // The staging buffer is drained at the end of each call, so it starts empty.
    require(deflatedBytes.size == 0L)
    // Resetting drops the shared dictionary, so each message can be inflated without earlier ones.
    if (noContextTakeover) {
      deflater.reset()
    }
    deflaterSink.write(uncompressedBytes, uncompressedBytes.size)
    // The flush pushes out all pending output for this message, so its end can be inspected below.
    deflaterSink.flush()

    if (endsWith(deflatedBytes, DeflateTrailer.trailer())) {
      // Truncates the last 4 bytes, cutting the output back to size minus 4.
      val limit = deflatedBytes.size - 4
      deflatedBytes.readAndWriteUnsafe().use { cursor ->
        cursor.resizeBuffer(limit)
      }
    } else {
      // No trailer to drop: end the output with a single zero byte.
      deflatedBytes.writeByte(0)
    }

    // The source was fully consumed by the write above, so it now receives the compressed bytes.
    // This also empties deflatedBytes for the next call.
    uncompressedBytes.write(deflatedBytes, deflatedBytes.size)
  }

  override fun close() {
    deflaterSink.close()
  }
}
