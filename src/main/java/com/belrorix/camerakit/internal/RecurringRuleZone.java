/*
 * Time zone that switches between two rules on top of a fixed standard offset, where the start
 * rule and the end rule each carry a name and an offset added to the standard one. findRule
 * decides which rule is in force by asking which rule's next transition comes first, and the name
 * and offset queries build on it. PrecalculatedZone delegates to it after its table ends.
 */
package com.belrorix.camerakit.internal;

public final class RecurringRuleZone extends AbstractDateTimeZone {

    public final int standardOffset;
    public final ZoneOffsetInfo startRule;
    public final ZoneOffsetInfo endRule;

    public RecurringRuleZone(
            String id,
            int standardOffset,
            ZoneOffsetInfo startRule,
            ZoneOffsetInfo endRule) {
        super(id);
        this.standardOffset = standardOffset;
        this.startRule = startRule;
        this.endRule = endRule;
    }

    @Override
    public String getNameKey(long instant) {
        return findRule(instant).name;
    }

    @Override
    public int getOffset(long instant) {
        // Example: standard offset 60 with an active rule offset of 30 gives 90.
        return standardOffset + findRule(instant).offset;
    }

    /**
     * If the start rule's next transition comes no later than the end rule's, the period now
     * running belongs to the end rule, and the reverse. Each rule is asked with the other rule's
     * offset, the one in force until it fires. A rule that throws is treated as firing at instant
     * itself, which on a tie selects endRule.
     */
    public final ZoneOffsetInfo findRule(long instant) {
        long nextStart;
        long nextEnd;
        int standardOffset = this.standardOffset;
        ZoneOffsetInfo startRule = this.startRule;
        ZoneOffsetInfo endRule = this.endRule;
        try {
            nextStart = startRule.nextTransition(standardOffset, instant, endRule.offset);
        } catch (IllegalArgumentException | ArithmeticException e) {
            nextStart = instant;
        }
        try {
            nextEnd = endRule.nextTransition(standardOffset, instant, startRule.offset);
        } catch (IllegalArgumentException | ArithmeticException e) {
            nextEnd = instant;
        }
        return nextStart <= nextEnd ? endRule : startRule;
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public int getStandardOffset(long instant) {
        return standardOffset;
    }

    @Override
    public long nextTransition(long instant) {
        int standardOffset = this.standardOffset;
        ZoneOffsetInfo startRule = this.startRule;
        ZoneOffsetInfo endRule = this.endRule;
        long nextStart = instant;
        try {
            nextStart = startRule.nextTransition(standardOffset, instant, endRule.offset);
            // A positive instant yielding a negative result is treated as overflow and replaced by
            // instant.
            if (instant > 0 && nextStart < 0) {
                nextStart = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        long nextEnd = instant;
        try {
            nextEnd = endRule.nextTransition(standardOffset, instant, startRule.offset);
            if (instant > 0 && nextEnd < 0) {
                nextEnd = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }
        // The earlier of the two rule transitions is returned; a rule that failed leaves instant,
        // which then wins as the minimum.
        if (nextStart > nextEnd) {
            nextStart = nextEnd;
        }
        return nextStart;
    }

    @Override
    public long previousTransition(long instant) {
        // The search starts from instant + 1 so that instant itself is inside the searched range;
        // the later of the two rule results minus one matches the one-before convention of
        // PrecalculatedZone.previousTransition.
        long nextInstant = instant + 1L;
        int standardOffset = this.standardOffset;
        ZoneOffsetInfo startRule = this.startRule;
        ZoneOffsetInfo endRule = this.endRule;
        long prevStart = nextInstant;
        try {
            prevStart = startRule.previousTransition(standardOffset, nextInstant, endRule.offset);
            // A negative nextInstant yielding a positive result is treated as wraparound and
            // replaced by nextInstant.
            if (nextInstant < 0 && prevStart > 0) {
                prevStart = nextInstant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        long prevEnd = nextInstant;
        try {
            prevEnd = endRule.previousTransition(standardOffset, nextInstant, startRule.offset);
            if (nextInstant < 0 && prevEnd > 0) {
                prevEnd = nextInstant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }
        // Keeps the later of the two results.
        if (prevStart <= prevEnd) {
            prevStart = prevEnd;
        }
        return prevStart - 1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof RecurringRuleZone) {
            RecurringRuleZone zone = (RecurringRuleZone) obj;
            return id.equals(zone.id)
                    && standardOffset == zone.standardOffset
                    && startRule.equals(zone.startRule)
                    && endRule.equals(zone.endRule);
        } else {
            return false;
        }
    }
}
