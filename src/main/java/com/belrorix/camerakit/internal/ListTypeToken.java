/*
 * A Gson TypeToken subclass that captures the generic type List<?> for parsing JSON into a list.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ListTypeToken extends TypeToken<List<?>> {
    public ListTypeToken() {
        super();
    }
}
