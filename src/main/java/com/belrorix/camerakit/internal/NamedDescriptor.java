/*
 * Builds descriptors that pair a type name and an optional description with an id taken from one
 * shared counter, and renders them as text such as Foo<3>: (desc).
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedDescriptor {

  /**
   * incrementAndGet makes the first id 1 and keeps ids distinct when descriptors are created from
   * several threads.
   */
  public static final AtomicLong counter = new AtomicLong();

  public static NamedDescriptor create(String name, String description) {
    return new NamedDescriptor(counter.incrementAndGet(), name, description);
  }

  /**
   * getSimpleName is empty for anonymous classes, so the name falls back to the full name with the
   * package and its dot cut off; for example, com.x.Outer$1 gives Outer$1.
   */
  public static NamedDescriptor ofClass(Class<?> type, String description) {
    final String typeName = type.getSimpleName();
    return create(
            !typeName.isEmpty()
                    ? typeName
                    : type.getName().substring(type.getPackage().getName().length() + 1),
            description);
  }

  public final String typeName;
  public final String description;
  public final long id;

  public NamedDescriptor(long id, String typeName, String description) {
    Preconditions.checkNotNull(typeName, "typeName");
    Preconditions.checkArgument(!typeName.isEmpty(), "empty type");

    this.typeName = typeName;
    this.description = description;
    this.id = id;
  }

  @Override
  public final String toString() {
    final StringBuilder dst = new StringBuilder();

    dst.append(typeName)
            .append('<')
            .append(id)
            .append('>');

    // With a null description the text is only typeName<id>, such as Foo<7>; otherwise it becomes
    // Foo<7>: (text).
    if (description != null) {
      dst.append(':')
              .append(' ')
              .append('(')
              .append(description)
              .append(')');
    }

    return dst.toString();
  }
}
