/*
 * Value holder for three carousel settings: a flag, an optional item-options consumer and a
 * required map of attached widget consumers. Equality, hash code and string form are all derived
 * from those three fields, so two instances built from equal parts compare equal and print alike.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselConfigurationProperties {

    public final Map attachedCarouselWidgetsConsumers;
    /**
     * This field and itemOptionsConsumer are public and non-final yet take part in equals and
     * hashCode, so changing either while the object sits in a hash-based collection makes later
     * lookups miss.
     */
    public boolean observedGroupIdsProvidedAsync;
    public Consumer itemOptionsConsumer;

    public CarouselConfigurationProperties(
            boolean observedGroupIdsProvidedAsync,
            Consumer itemOptionsConsumer,
            Map map
    ) {
        // The map must be non-null; the consumer may be null, which equals and hashCode both
        // handle explicitly.
        Intrinsics.checkNotNullParameter(map, "attachedCarouselWidgetsConsumers");
        this.observedGroupIdsProvidedAsync = observedGroupIdsProvidedAsync;
        this.itemOptionsConsumer = itemOptionsConsumer;
        this.attachedCarouselWidgetsConsumers = map;
    }

    public final Map getAttachedCarouselWidgetsConsumers() {
        return this.attachedCarouselWidgetsConsumers;
    }

    public final Consumer getItemOptionsConsumer() {
        return this.itemOptionsConsumer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselConfigurationProperties)) {
            return false;
        }
        CarouselConfigurationProperties carouselConfigurationProperties = (CarouselConfigurationProperties) obj;
        if (this.observedGroupIdsProvidedAsync != carouselConfigurationProperties.observedGroupIdsProvidedAsync) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, and the map comparison uses the map's own
        // equals, so maps holding the same entries match.
        return Intrinsics.areEqual(this.itemOptionsConsumer, carouselConfigurationProperties.itemOptionsConsumer) &&
                Intrinsics.areEqual(this.attachedCarouselWidgetsConsumers, carouselConfigurationProperties.attachedCarouselWidgetsConsumers);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in order with multiplier 31, using 1 or 0 for the flag and 0 for a
        // null consumer. Example: flag true, consumer null and map hash h give (1 * 31 + 0) * 31 +
        // h = 961 + h.
        int hashCode = ((this.observedGroupIdsProvidedAsync ? 1 : this.observedGroupIdsProvidedAsync ? 1 : 0) * 31) + (this.itemOptionsConsumer == null ? 0 : this.itemOptionsConsumer.hashCode());
        return (hashCode * 31) + this.attachedCarouselWidgetsConsumers.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("InternalCarouselConfigurationProperties(");
        stringBuilder.append("observedGroupIdsProvidedAsync=");
        stringBuilder.append(this.observedGroupIdsProvidedAsync);
        stringBuilder.append(", ");
        stringBuilder.append("itemOptionsConsumer=");
        stringBuilder.append(this.itemOptionsConsumer);
        stringBuilder.append(", ");
        stringBuilder.append("attachedCarouselWidgetsConsumers=");
        stringBuilder.append(this.attachedCarouselWidgetsConsumers);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
