package app.compression

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer
import okio.InflaterSource

/**
 * A raw inflater that appends 0x00 0x00 0xff 0xff to the source before inflating it.
 */
class RawInflater(private val noContextTakeover: Boolean) : Closeable {
  private val deflatedBytes = Buffer()
  /**
   * nowrap = true expects raw deflate data with no zlib header.
   */
  private val inflater = Inflater( /* nowrap = */true)
  private val inflaterSource = InflaterSource(deflatedBytes, inflater)

  /**
   * Decompress the source [compressedBytes] into the sink [compressedBytes] itself.
   */
  fun decompress(compressedBytes: Buffer) {
    // The staging buffer must be empty. Each call fully consumes what it stages.
    require(deflatedBytes.size == 0L)
    if (noContextTakeover) {
      inflater.reset()
    }

    deflatedBytes.writeAll(compressedBytes)
    // writeInt is big-endian, so 65535 appends the bytes 0x00 0x00 0xff 0xff.
    deflatedBytes.writeInt(65535)

    // bytesRead is cumulative across calls, so the target is offset from its current value.
    val totalBytesToRead = inflater.bytesRead + deflatedBytes.size
    // The loop repeats until the inflater has consumed every staged byte, including the appended
    // four. Output is appended to the already drained compressedBytes.
    do {
      inflaterSource.readOrInflate(compressedBytes, Long.MAX_VALUE)
    } while (inflater.bytesRead < totalBytesToRead)
  }

  override fun close() {
    inflaterSource.close()
  }
}
