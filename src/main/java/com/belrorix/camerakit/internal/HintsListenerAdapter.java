/*
 * Turns HintsListener calls into HideHint and ShowHint messages pushed to the lensCoreFeed of the
 * given LensRequestsProvider. Each id is mapped with NullableValueMapper and used only when the
 * result is a NonBlankString; otherwise the call is dropped silently.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.HintsListener;

public final class HintsListenerAdapter implements HintsListener {
    public final LensRequestsProvider callbacks;

    public HintsListenerAdapter(LensRequestsProvider lensRequests) {
        this.callbacks = lensRequests;
    }

    @Override
    public final void hideHint(String filterId) {
        // A null id throws at once; a non-null id that does not map to NonBlankString sends
        // nothing.
        NullChecks2.checkNotNull(filterId, "filterId");
        NonBlankString filter = null;
        AbstractBase4 parsed = NullableValueMapper.map(filterId);
        if (parsed instanceof NonBlankString) {
            filter = (NonBlankString) parsed;
        }
        if (filter != null) {
            this.callbacks.lensCoreFeed.accept(new HideHint(filter));
        }
    }

    @Override
    public final void showHint(String filterId, String hintId) {
        NullChecks2.checkNotNull(filterId, "filterId");
        NullChecks2.checkNotNull(hintId, "hintId");
        AbstractBase4 filter = NullableValueMapper.map(filterId);
        AbstractBase4 hint = NullableValueMapper.map(hintId);
        // Both ids must map to NonBlankString; if either fails, no ShowHint is sent.
        if ((filter instanceof NonBlankString) && (hint instanceof NonBlankString)) {
            this.callbacks.lensCoreFeed.accept(new ShowHint((NonBlankString) filter, (NonBlankString) hint));
        }
    }
}
