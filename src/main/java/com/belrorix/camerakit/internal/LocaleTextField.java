/*
 * Era field with two values, 0 and 1: it derives the era of an instant from the chronology's c0
 * value, moves an instant into the other era through a0, and takes era names, their lookup map and
 * the longest name length from the locale's LocaleDateSymbols.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class LocaleTextField extends sc7 {
    public final w53 chronology;

    public LocaleTextField(w53 chronology) {
        super(m59.d);
        this.chronology = chronology;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final int a(long instant) {
        // Era 0 when c0 gives zero or less, otherwise era 1.
        return this.chronology.c0(instant) <= 0 ? 0 : 1;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final int b(Locale locale) {
        return LocaleDateSymbols.forLocale(locale).maxEraLength;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final long d(long instant, String text, Locale locale) {
        // Text with no entry in the locale's era map raises pb8.
        Integer era = (Integer) LocaleDateSymbols.forLocale(locale).eraMap.get(text);
        if (era == null) {
            throw new pb8(m59.d, text);
        }
        return j(era.intValue(), instant);
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final ou0 e() {
        return bl1.i(ea1.c);
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final long j(int era, long instant) {
        kz5.b(this, era, 0, 1);
        if (a(instant) != era) {
            // Changing era passes the negated c0 value to a0; if c0 gives 5, a0 receives -5 with
            // the same instant.
            instant = this.chronology.a0(-this.chronology.c0(instant), instant);
        }
        return instant;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final String m(int era, Locale locale) {
        // The era indexes the names array directly, so a value beyond its length throws
        // ArrayIndexOutOfBoundsException.
        return LocaleDateSymbols.forLocale(locale).eras[era];
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final int q() {
        return 1;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final int t() {
        return 0;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final long v(long instant) {
        // Instants in era 1 give a0(1, 0L); instants in era 0 give Long.MIN_VALUE.
        return a(instant) == 1 ? this.chronology.a0(1, 0L) : Long.MIN_VALUE;
    }

    @Override // com.belrorix.camerakit.internal.sc7
    public final ou0 w() {
        return null;
    }
}
