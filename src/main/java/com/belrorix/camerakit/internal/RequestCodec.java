/*
 * Contract for parsing a response from an Item, building a request Uri2, and rewrapping an Item
 * with a request.
 */
package com.belrorix.camerakit.internal;

public interface RequestCodec {
    Token parseResponse(Item execution);

    Uri2 buildRequest(Item execution);

    Item rewrap(Item execution, Uri2 request);
}
