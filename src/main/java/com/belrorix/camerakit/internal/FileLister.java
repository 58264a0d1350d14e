/*
 * Lists files at a path with two flags. DEFAULT passes every argument unchanged to
 * FileListing.listFiles, and other implementations can be used in its place.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public interface FileLister {
    FileLister DEFAULT = new FileLister() {
        @Override
        public List list(String path, boolean firstFlag, boolean secondFlag) {
            return FileListing.listFiles(path, firstFlag, secondFlag);
        }
    };

    List list(String path, boolean firstFlag, boolean secondFlag);
}
