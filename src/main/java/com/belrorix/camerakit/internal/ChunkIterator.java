/*
 * Reads one value per sample from one stream and, from a second stream, tracks the length of each
 * run of samples. The constructor moves both readers past a 12-byte header, reads their counts and
 * checks that the first run starts at 1. Each advance() then reads the next value and, at a run
 * boundary, reads the new run length and the start of the following run.
 */
package com.belrorix.camerakit.internal;

public final class ChunkIterator {
  public int chunkLength;
  public long sampleValue;
  public final int sampleCount;
  public final ByteReader chunkStream;
  public final ByteReader sampleStream;
  public final boolean useLongOffsets;
  public int sampleIndex;
  public int chunksRemaining;
  public int nextChunkStart;

  public ChunkIterator(ByteReader chunkIndices, ByteReader chunkOffsets, boolean useLongOffsets)
      throws ParserException {
    this.chunkStream = chunkIndices;
    this.sampleStream = chunkOffsets;
    this.useLongOffsets = useLongOffsets;
    chunkOffsets.setPosition(12);
    this.sampleCount = chunkOffsets.readUnsignedIntToInt();
    chunkIndices.setPosition(12);
    this.chunksRemaining = chunkIndices.readUnsignedIntToInt();
    ParserChecks.checkInput("first_chunk must be 1", chunkIndices.readInt() == 1);
    this.sampleIndex = -1;
  }

  public final boolean advance() {
    int nextIndex = this.sampleIndex + 1;
    this.sampleIndex = nextIndex;
    if (nextIndex == this.sampleCount) {
      return false;
    }
    // useLongOffsets chooses the long reader over the unsigned-int reader for every value.
    this.sampleValue = this.useLongOffsets ? this.sampleStream.readUnsignedLongToLong() : this.sampleStream.readUnsignedInt();
    if (this.sampleIndex == this.nextChunkStart) {
      this.chunkLength = this.chunkStream.readUnsignedIntToInt();
      this.chunkStream.skipBytes(4);
      int remainingChunks = this.chunksRemaining - 1;
      this.chunksRemaining = remainingChunks;
      // Run starts are stored 1-based. Entries (1,3) and (4,2) give runs that begin at indices 0
      // and 3, and the -1 set after the last run never matches an index.
      this.nextChunkStart = remainingChunks > 0 ? this.chunkStream.readUnsignedIntToInt() - 1 : -1;
    }
    return true;
  }
}
