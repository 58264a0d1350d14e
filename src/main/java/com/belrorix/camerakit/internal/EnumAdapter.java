/*
 * Converts enum constants to and from their serialized names using two maps. The constructor fills
 * both maps once, by reflection over the enum's declared fields. A constant is written under its
 * Java name unless a SerializedAs annotation overrides it. Alternate names only map back to the
 * constant when reading.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;

public final class EnumAdapter extends ValueAdapter {

  public final HashMap<String, Object> constantsByName = new HashMap<>();
  public final HashMap<Object, String> namesByConstant = new HashMap<>();

  @Override
  public final void write(hn9 writer, Object value) {
    Enum<?> constant = (Enum<?>) value;
    // A null value writes null, and so does a constant that has no entry in namesByConstant.
    writer.J(constant == null ? null : namesByConstant.get(constant));
  }

  @Override
  public final Object read(ej5 reader) {
    Enum<?> constant;
    // A null token is consumed and read as null; an unknown name also yields null because the map
    // lookup misses.
    if (reader.T() == y67.NULL) {
      reader.q();
      constant = null;
    } else {
      constant = (Enum<?>) constantsByName.get(reader.v());
    }
    return constant;
  }

  public EnumAdapter(Class enumClass) {
    try {
      for (final Field constantField : enumClass.getDeclaredFields()) {
        if (constantField.isEnumConstant()) {
          // The field is made accessible through a privileged action before its static value is
          // read.
          AccessController.doPrivileged(new SetAccessibleAction(constantField));
          Enum<?> constant = (Enum<?>) constantField.get(null);
          String name = constant.name();
          {
            SerializedAs annotation = constantField.getAnnotation(SerializedAs.class);
            if (annotation != null) {
              name = annotation.value();
              for (String alternate : annotation.alternate()) {
                // Alternates are entered first, so a later put under the same name replaces them;
                // for duplicate names, the later constant wins.
                constantsByName.put(alternate, constant);
              }
            }
          }
          constantsByName.put(name, constant);
          namesByConstant.put(constant, name);
        }
      }
    } catch (IllegalAccessException e) {
      // IllegalAccessException is rethrown as AssertionError because each field was made
      // accessible just before it was read.
      throw new AssertionError(e);
    }
  }
}
