/*
 * Writes booleans and strings, returning a writer so calls can be chained.
 */
package encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(boolean value) throws IOException;

    ValueWriter writeString(String value) throws IOException;
}
