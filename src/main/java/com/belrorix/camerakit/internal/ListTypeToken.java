package com.belrorix.camerakit.internal;

import java.util.List;

class ListTypeToken extends TypeToken<List<?>> {
    public ListTypeToken() {
        super();
    }
}
