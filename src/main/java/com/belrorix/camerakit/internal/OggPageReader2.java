package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads Ogg pages and assembles packets from their segments.
 */
public final class OggPageReader2 {

  public int segmentCount;
  public boolean hasMoreData;
  public final OggPageReader pageHeader = new OggPageReader();
  /**
   * 65025 is 255 segments of at most 255 bytes, the largest body a single Ogg page can hold.
   */
  public final ByteReader pageBody = new ByteReader(new byte[65025], 0);
  /**
   * -1 means no page is loaded, so the next loop pass reads a fresh page header.
   */
  public int lastSegmentEnd = -1;

  /**
   * Reads the next packet into [.pageBody]. A later call resets [.pageBody] to be reused.
   *
   * @param input the input to read pages from.
   * @return `true` if a packet was read, `false` if the data has been exhausted.
   * @throws IOException if reading from the input fails.
   */
  public final boolean readPage(ScopedMarker2 input) throws IOException {
    // The packet returned by the previous call is dropped before reading more.
    if (this.hasMoreData) {
      this.hasMoreData = false;
      this.pageBody.reset(0);
    }
    while (true) {
      boolean populated = this.hasMoreData;
      boolean packetComplete = true;
      if (populated) {
        return true;
      }
      if (this.lastSegmentEnd < 0) {
        if (!this.pageHeader.skipToPageStart(input, -1L) || !this.pageHeader.readPageHeader(input, true)) {
          return false;
        }
        OggPageReader header = this.pageHeader;
        int bytesToSkip = header.pageSize;
        int firstSegment;
        // Skip the continued packet at the start of a page when no packet is pending.
        if ((header.pageType & 1) == 1 && this.pageBody.position == 0) {
          this.segmentCount = 0;
          int continuedSize = 0;
          int lace;
          do {
            int index = this.segmentCount;
            OggPageReader currentHeader = this.pageHeader;
            if (index >= currentHeader.segmentCount) {
              break;
            }
            int[] segmentTable = currentHeader.segmentTable;
            this.segmentCount = index + 1;
            lace = segmentTable[index];
            continuedSize += lace;
          } while (lace == 255);
          bytesToSkip += continuedSize;
          firstSegment = this.segmentCount;
        } else {
          firstSegment = 0;
        }
        try {
          ((ScopedMarkerImpl) input).skipFully(bytesToSkip);
        } catch (EOFException e) {
          // An EOF while skipping is reported like a normal end of data.
          return false;
        }
        this.lastSegmentEnd = firstSegment;
      }
      int segmentStart = this.lastSegmentEnd;
      this.segmentCount = 0;
      int segmentLen = 0;
      int lace;
      do {
        int count = this.segmentCount;
        int index = segmentStart + count;
        OggPageReader header = this.pageHeader;
        if (index >= header.segmentCount) {
          break;
        }
        int[] segmentTable = header.segmentTable;
        count++;
        this.segmentCount = count;
        lace = segmentTable[index];
        segmentLen += lace;
      } while (lace == 255);
      int segmentEnd = this.lastSegmentEnd + this.segmentCount;
      if (segmentLen > 0) {
        ByteReader body = this.pageBody;
        body.setPosition(body.position + segmentLen);
        ByteReader target = this.pageBody;
        byte[] data = target.data;
        int offset = target.position;
        try {
          ((ScopedMarkerImpl) input).readFully(data, offset, segmentLen, false);
        } catch (EOFException e) {
          return false;
        }
        ByteReader filled = this.pageBody;
        filled.skip(filled.position + segmentLen);
        // A final lace of 255 means the packet spills into the next page. It stays unfinished and
        // the loop goes on reading.
        if (this.pageHeader.segmentTable[segmentEnd - 1] == 255) {
          packetComplete = false;
        }
        this.hasMoreData = packetComplete;
      }
      // Reaching the end of the segment table forces a new page header on the next pass.
      if (segmentEnd == this.pageHeader.segmentCount) {
        segmentEnd = -1;
      }
      this.lastSegmentEnd = segmentEnd;
    }
  }

  /**
   * Replaces an enlarged [.pageBody] buffer with one of 65025 bytes, or of the current position
   * if that is larger.
   */
  public final void ensureBufferCapacity() {
    ByteReader body = this.pageBody;
    byte[] data = body.data;
    if (data.length == 65025) {
      return;
    }
    body.replaceBuffer(Arrays.copyOf(data, Math.max(65025, body.position)), this.pageBody.position);
  }
}
