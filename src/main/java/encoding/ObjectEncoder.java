/*
 * Encodes one object into the given context, which is typed only as Object.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object object, Object objectEncoderContext) throws IOException;
}
