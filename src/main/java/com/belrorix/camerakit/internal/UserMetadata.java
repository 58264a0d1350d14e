/*
 * Value describing a named, typed region of a ByteBuffer: key, value type, buffer and byte size,
 * with local and offset always 0 as constructed. equals and hashCode use all six fields.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

public final class UserMetadata {
  public final String key;
  public final ValueType type;
  public final int local;
  public final ByteBuffer buffer;
  public final int offset;
  public final int size;

  public UserMetadata(String key, ValueType type, ByteBuffer byteBuffer, int i) {
    // Only key is checked for null here, but hashCode dereferences type and buffer too, so hashing
    // needs both to be non-null.
    NullChecks.checkParameter(key, "key");
    this.key = key;
    this.type = type;
    this.local = 0;
    this.buffer = byteBuffer;
    this.offset = 0;
    this.size = i;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UserMetadata)) {
      return false;
    }
    UserMetadata userMetadata = (UserMetadata) obj;
    if (!NullChecks.areEqual(this.key, userMetadata.key) || this.type != userMetadata.type || this.local != userMetadata.local || !NullChecks.areEqual(this.buffer, userMetadata.buffer) || this.offset != userMetadata.offset || this.size != userMetadata.size) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // ByteBuffer.hashCode depends on the buffer's remaining bytes, so moving its position or
    // changing its content changes this hash. Keep such buffers unchanged while the metadata sits
    // in a hash-based collection.
    return Integer.hashCode(this.size) + HashUtils.combine(this.offset, (this.buffer.hashCode() + HashUtils.combine(this.local, (this.type.hashCode() + (this.key.hashCode() * 31)) * 31, 31)) * 31, 31);
  }

  @Override // java.lang.Object
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("UserMetadata(key=");
    sb.append(this.key);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", local=");
    sb.append(this.local);
    sb.append(", buffer=");
    sb.append(this.buffer);
    sb.append(", offset=");
    sb.append(this.offset);
    sb.append(", size=");
    return StringFormat.finish(sb, this.size, ')');
  }
}
