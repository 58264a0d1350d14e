/*
 * Event that carries an updated list of sponsored lens info. Equality, hashing and the string form
 * are all taken from that list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class SponsoredLensesUpdated extends DiscardedArgument {

    public final List lensInfoList;

    public SponsoredLensesUpdated(ArrayList lensInfoList) {
       super(0);
       // The given list is stored as is, not copied. Later changes to it therefore change equals
       // and hashCode.
       this.lensInfoList = lensInfoList;
    }

        @Override
        public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SponsoredLensesUpdated)) {
            return false;
        } else {
            SponsoredLensesUpdated updated = (SponsoredLensesUpdated)other;
            if (!Intrinsics2.areEqual(this.lensInfoList, updated.lensInfoList)) {
                return false;
            } else {
                return true;
            }
        }
    }

        @Override
        public final int hashCode() {
        // The list must be non-null here, or hashCode throws NullPointerException.
        return this.lensInfoList.hashCode();
    }

        @Override
        public final String toString() {
            // The text starts with OnSponsoredLensesUpdated, not with the class name.
            return StringBuilderHelper.appendAndBuild(new StringBuilder("OnSponsoredLensesUpdated(lensInfoList="), this.lensInfoList, ')');
    }
}
