/*
 * Appends a string and then a char to the builder and returns the builder's whole text.
 */
package com.belrorix.camerakit.internal;

public abstract class StringAppender {

  public static String appendChar(StringBuilder builder, String text, char ch) {
    builder.append(text);
    builder.append(ch);
    return builder.toString();
  }
}
