/*
 * Writes an object using a configuration argument typed only as Object.
 */
package encoding;

import java.io.IOException;

public interface ObjectWriter {
    void write(Object object, Object configuration) throws IOException;
}
