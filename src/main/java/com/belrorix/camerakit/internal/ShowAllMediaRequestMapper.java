/*
 * Given a showAllMedias flag, returns the stored request as is when the flag is false. When it is
 * true, rebuilds the request with a media filter config of ALL_MEDIAS, keeping its kind and lens
 * id: a ShowCommand yields a new ShowCommand, a HideCommand a new HideCommand and a LensTrigger a
 * new LensTrigger.
 */
package com.belrorix.camerakit.internal;

public final class ShowAllMediaRequestMapper extends LambdaBase implements Function3 {

    public final HideCommandBase request;

    public ShowAllMediaRequestMapper(HideCommandBase request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaFilter mediaFilter;
        Boolean bool = (Boolean) obj;
        NullChecks.checkNotNullValue(bool, "showAllMedias");
        // Example: false returns the original request object untouched whatever its kind, so the
        // unsupported-kind error below can occur only when the flag is true.
        if (bool.booleanValue()) {
            mediaFilter = MediaFilter.ALL_MEDIAS;
            HideCommandBase request = this.request;
            if (request instanceof ShowCommand) {
                NullChecks.checkNotNullValue(request, "request");
                ShowCommand showCommand = (ShowCommand) request;
                MediaFilterConfig config = new MediaFilterConfig(mediaFilter);
                NonBlankString lensId = showCommand.lensId;
                NullChecks.checkNotNullParameter(lensId, "lensId");
                return new ShowCommand(lensId, config);
            } else if (request instanceof HideCommand) {
                NullChecks.checkNotNullValue(request, "request");
                HideCommand hideCommand = (HideCommand) request;
                MediaFilterConfig config2 = new MediaFilterConfig(mediaFilter);
                NonBlankString lensId2 = hideCommand.lensId;
                NullChecks.checkNotNullParameter(lensId2, "lensId");
                return new HideCommand(lensId2, config2);
            } else if (request instanceof LensTrigger) {
                NullChecks.checkNotNullValue(request, "request");
                LensTrigger lensTrigger = (LensTrigger) request;
                MediaFilterConfig config3 = new MediaFilterConfig(mediaFilter);
                NonBlankString lensId3 = lensTrigger.lensId;
                NullChecks.checkNotNullParameter(lensId3, "lensId");
                return new LensTrigger(lensId3, config3);
            } else {
                // Any other HideCommandBase kind cannot be rebuilt and raises
                // IllegalEventException.
                throw new IllegalEventException();
            }
        }
        return this.request;
    }
}
