/*
 * ISO chronology, one instance per time zone, cached in a concurrent map keyed by zone.
 * getInstance turns a null zone into the default zone, then returns the cached instance or builds
 * one that wraps UTC_INSTANCE in a ZoneAdjustedChronology. withZone and withUtc route back through
 * this cache. Equality and hashing depend only on the zone, and assemble swaps in century-based
 * fields only when the base runs in UTC.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class IsoChronology extends AssemblingChronology {
  public static final ConcurrentHashMap CHRONOLOGY_CACHE;
  public static final IsoChronology UTC_INSTANCE;

  public static IsoChronology getInstance() {
    return getInstance(AbstractDateTimeZone.getDefault());
  }

  public static IsoChronology getInstance(AbstractDateTimeZone zone) {
    IsoChronology iso;

    // A null zone means the default zone, so getInstance(null) and getInstance() return the same
    // chronology.
    if (zone == null) {
      zone = AbstractDateTimeZone.getDefault();
    }
    iso = (IsoChronology) IsoChronology.CHRONOLOGY_CACHE.get(zone);
    if (iso == null) {
      // UTC_INSTANCE is the only base used, and its withUtc() returns UTC_INSTANCE itself. Every
      // zoned instance therefore wraps the UTC instance.
      final ChronologyBase base = IsoChronology.UTC_INSTANCE;
      if (base == null) {
        throw new IllegalArgumentException("Must supply a chronology");
      }
      final ChronologyBase base2 = base.withUtc();
      if (base2 == null) {
        throw new IllegalArgumentException("UTC chronology must not be null");
      }
      if (zone == null) {
        throw new IllegalArgumentException("DateTimeZone must not be null");
      }
      iso = new IsoChronology(new ZoneAdjustedChronology(base2, zone));
      final ConcurrentHashMap cache = IsoChronology.CHRONOLOGY_CACHE;
      // putIfAbsent lets concurrent callers for the same zone converge on whichever instance was
      // stored first, and the newly built one is discarded. This keeps one instance per zone.
      final IsoChronology existing = (IsoChronology) cache.putIfAbsent(zone, iso);
      if (existing != null) {
        iso = existing;
      }
    }
    return iso;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof IsoChronology) {
      return this.getZone().equals(((IsoChronology) o).getZone());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes a constant tag with the zone hash, so two ISO chronologies in the same zone hash
    // alike, matching equals.
    return "ISO".hashCode() * 11 + this.getZone().hashCode();
  }

  @Override
  public final String toString() {
    final AbstractDateTimeZone zone = this.getZone();
    String string;
    if (zone != null) {
      // For a zone whose id is "Europe/Paris", this yields "ISOChronology[Europe/Paris]".
      string = StringAppender.appendChar(new StringBuilder("ISOChronology["), zone.id, ']');
    } else {
      string = "ISOChronology";
    }
    return string;
  }

  @Override
  public final void assemble(final AssemblyFields fields) {
    // Compares zones by identity, so only the exact UTC zone object triggers the century field
    // replacement.
    if (this.base.getZone() == AbstractDateTimeZone.UTC) {
      final FieldTypes era = FieldTypes.ERA;
      final DateFieldType defaultType = DateFieldType.DEFAULT;
      // getClass() is called only to force a null check on the era type.
      era.getClass();
      final Timeline timeline = Chronologies.UTC.timeline;
      final CenturyDateTimeField centuryDateTimeField = new CenturyDateTimeField(era, timeline);
      fields.centuryOfEra = centuryDateTimeField;
      fields.centuries = centuryDateTimeField.divisibleDuration;
      fields.yearOfCentury = new CenturyDateTimeField2(centuryDateTimeField, DateFieldType.YEAR_OF_CENTURY);
      // Reuses the centuryOfEra field set just above and whatever fields.weekyears already holds.
      fields.weekyearOfCentury = new CenturyDateTimeField2((CenturyDateTimeField) fields.centuryOfEra, fields.weekyears, DateFieldType.WEEKYEAR_OF_CENTURY);
    }
  }

  @Override
  public final ChronologyBase withUtc() {
    return IsoChronology.UTC_INSTANCE;
  }

  @Override
  public final ChronologyBase withZone(AbstractDateTimeZone zone) {
    if (zone == null) {
      zone = AbstractDateTimeZone.getDefault();
    }
    // Zones are compared by identity, so passing the current zone returns this instance without
    // touching the cache.
    if (zone == this.getZone()) {
      return this;
    }
    return IsoChronology.getInstance(zone);
  }

  public IsoChronology(final AssemblingChronology baseChronology) {
    super(baseChronology, null);
  }

  static {
    // The cache must exist before the UTC instance is stored in it. UTC_INSTANCE must be set
    // before any getInstance call, because getInstance throws when it is null.
    CHRONOLOGY_CACHE = new ConcurrentHashMap();
    final IsoChronology uts = new IsoChronology(Chronologies.UTC);
    UTC_INSTANCE = uts;
    IsoChronology.CHRONOLOGY_CACHE.put(AbstractDateTimeZone.UTC, uts);
  }
}
