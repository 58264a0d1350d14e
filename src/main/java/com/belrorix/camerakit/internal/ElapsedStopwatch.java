/*
 * Measures the time elapsed since start with a nanosecond ticker, either one given to the
 * constructor or TimestampedSource.DEFAULT. elapsed converts the running interval to a requested
 * unit. toString formats it in the largest unit that holds at least one whole count. Both read 0
 * while the stopwatch is not running. reset only clears the running flag, so the next start reads
 * a new start tick.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedStopwatch {

    public final TimestampedSource ticker;

    public boolean running;

    public long startTick;

    @Override
    public final String toString() {
        // A stopped stopwatch gives 0 ns, which fails every unit check below and prints in
        // nanoseconds.
        long elapsedNanos = this.running ? this.ticker.read() - this.startTick : 0L;
        TimeUnit timeUnit = TimeUnit.DAYS;
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        // Picks the largest unit whose whole count is positive. For 90,000,000,000 ns, days and
        // hours convert to 0 but minutes gives 1, so minutes is chosen.
        if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
            timeUnit = TimeUnit.HOURS;
            if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                timeUnit = TimeUnit.MINUTES;
                if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                    timeUnit = TimeUnit.SECONDS;
                    if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                        timeUnit = TimeUnit.MILLISECONDS;
                        if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                            timeUnit = TimeUnit.MICROSECONDS;
                            if (timeUnit.convert(elapsedNanos, timeUnit2) <= 0) {
                                timeUnit = timeUnit2;
                            }
                        }
                    }
                }
            }
        }
        // Divides by the number of nanoseconds in one chosen unit to keep the fraction:
        // 90,000,000,000 / 60,000,000,000 = 1.5, printed with four significant digits as "1.500
        // min".
        double value = (double) elapsedNanos / timeUnit2.convert(1L, timeUnit);
        StringBuilder sb = new StringBuilder();
        int i = StringUtils.DEFAULT_VALUE;
        // Locale.ROOT keeps a period as the decimal separator whatever the device locale.
        sb.append(String.format(Locale.ROOT, "%.4g", Double.valueOf(value)));
        sb.append(" ");
        String abbreviation;
        switch (timeUnit) {
            case NANOSECONDS:
                abbreviation = "ns";
                break;
            case MICROSECONDS:
                abbreviation = "\u03bcs";
                break;
            case MILLISECONDS:
                abbreviation = "ms";
                break;
            case SECONDS:
                abbreviation = "s";
                break;
            case MINUTES:
                abbreviation = "min";
                break;
            case HOURS:
                abbreviation = "h";
                break;
            case DAYS:
                abbreviation = "d";
                break;
            default:
                // Cannot be reached with the seven units chosen above; it only closes the switch.
                throw new AssertionError();
        }
        sb.append(abbreviation);
        return sb.toString();
    }

    public final ElapsedStopwatch reset() {
        this.running = false;
        return this;
    }

    public final void start() {
        // Calling start twice without reset fails this state check.
        Preconditions3.checkState("This stopwatch is already running.", !this.running);
        this.running = true;
        this.startTick = this.ticker.read();
    }

    public ElapsedStopwatch(TickerSource tickerSource) {
        this.ticker = (TimestampedSource) Preconditions3.checkNotNull(tickerSource, "ticker");
    }

    public final long elapsed(TimeUnit timeUnit) {
        // TimeUnit.convert truncates, so 1,999,999 ns read in MILLISECONDS gives 1.
        long elapsedNanos = this.running ? this.ticker.read() - this.startTick : 0L;
        return timeUnit.convert(elapsedNanos, TimeUnit.NANOSECONDS);
    }

    public ElapsedStopwatch() {
        this.ticker = TimestampedSource.DEFAULT;
    }
}
