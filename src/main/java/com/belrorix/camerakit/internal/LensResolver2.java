/*
 * Looks up a stored lens entry by origin URI. If the entry's URI parses as local and it has a
 * non-blank directory, it emits one Content holding that URI, the trimmed directory and this
 * resolver's lens id. Every other case returns the empty completable.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class LensResolver2 extends Lambda2 implements Function3 {
    public final ServiceRegistry services;
    public final String lensId;

    public LensResolver2(ServiceRegistry services, String lensId) {
        super(1);
        this.services = services;
        this.lensId = lensId;
    }

    @Override
    public final Object apply(Object arg) {
        String originUri = (String) arg;

        // find lens per registry and uri
        if (!Intrinsics2.areEqual(originUri, "")) {
            LensEntry lens = (LensEntry) services.store.get(LensEntry.class, originUri);

            Objects.toString(lens);
            if (lens != null) {
                Uri2 uri = UriParser.parse(lens.getUri());

                if (!(uri instanceof LocalUri)) {
                    uri.toString();
                } else {
                    String lensDir = lens.getDirectory();
                    if (lensDir != null) {
                        // The directory is trimmed before the blank check, so a directory of only
                        // spaces counts as missing.
                        lensDir = StringSplitter.trim(lensDir).toString();
                    } else {
                        lensDir = null;
                    }

                    if (lensDir != null && !StringSplitter.isBlank(lensDir)) {
                        // lensId must be non-null here, since it becomes the content's id.
                        Intrinsics2.checkExpressionNotNull(lensId, "id");
                        return Observable2.just(new Content((LocalUri) uri, lensDir,
                                new NonBlankString(lensId), null));
                    }
                }
            }
        }

        return EmptyCompletable.INSTANCE;
    }
}
