/*
 * Value holder for a LensAttachmentCtaTextProvider; equality, hashing and the Configuration(...)
 * text all delegate to that one provider.
 */
package com.belrorix.camerakit.internal;

public final class LensAttachmentConfiguration {

    public final LensAttachmentCtaTextProvider lensAttachmentCtaTextProvider;

    public LensAttachmentConfiguration(LensAttachmentCtaTextProvider lensAttachmentCtaTextProvider) {
        // Null is refused here, so hashCode can call the provider without checking for null.
        Intrinsics2.checkNotNullParameter(lensAttachmentCtaTextProvider, "lensAttachmentCtaTextProvider");
        this.lensAttachmentCtaTextProvider = lensAttachmentCtaTextProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LensAttachmentConfiguration)) {
            return false;
        }

        // Two configurations are equal when their providers are equal according to the provider's
        // own equals.
        if (!Intrinsics2.areEqual(this.lensAttachmentCtaTextProvider, ((LensAttachmentConfiguration) obj).lensAttachmentCtaTextProvider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.lensAttachmentCtaTextProvider.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Configuration(lensAttachmentCtaTextProvider=")).append(this.lensAttachmentCtaTextProvider).append(")").toString();
    }
}
