/*
 * Time zone backed by a sorted table of transition instants, each paired with a wall offset, a
 * standard offset and a name key, optionally followed by a RecurringRuleZone that takes over after
 * the last table entry. read decodes that table from a DataInput, and every lookup binary-searches
 * the instant and uses the entry whose transition is at or before it. Instants before the first
 * transition report offset 0 and the name UTC.
 */
package com.belrorix.camerakit.internal;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class PrecalculatedZone extends AbstractDateTimeZone {

    /**
     * Must be ascending for Arrays.binarySearch; the three arrays below are parallel to it, index
     * for index.
     */
    public final long[] transitions;
    public final int[] wallOffsets;
    public final int[] standardOffsets;
    public final String[] nameKeys;
    public final RecurringRuleZone tailZone;

    public PrecalculatedZone(
            String id,
            long[] transitions,
            int[] wallOffsets,
            int[] standardOffsets,
            String[] nameKeys,
            RecurringRuleZone tailZone) {
        super(id);
        this.transitions = transitions;
        this.wallOffsets = wallOffsets;
        this.standardOffsets = standardOffsets;
        this.nameKeys = nameKeys;
        this.tailZone = tailZone;
    }

    /**
     * Reads, in order, the string pool count and its strings, the transition count, then per
     * transition its instant, wall offset, standard offset and pool index, then a flag and the
     * optional tail zone. Java evaluates the tail zone's constructor arguments left to right, and
     * that is the byte order of the stream, so reordering them would change what is read.
     */
    public static PrecalculatedZone read(DataInput input, String id) throws IOException {
        int poolSize = input.readUnsignedShort();
        String[] pool = new String[poolSize];

        for (int i = 0; i < poolSize; ++i) {
            pool[i] = input.readUTF();
        }

        int size = input.readInt();
        long[] transitions = new long[size];
        int[] wallOffsets = new int[size];
        int[] standardOffsets = new int[size];
        String[] nameKeys = new String[size];

        for (int i = 0; i < size; ++i) {
            transitions[i] = StreamReader.readVarLong(input);
            // Offsets are stored as variable-length longs and narrowed to int.
            wallOffsets[i] = (int) StreamReader.readVarLong(input);
            standardOffsets[i] = (int) StreamReader.readVarLong(input);

            try {
                int index;
                // Pools under 256 strings use one-byte indexes and larger pools two bytes; an
                // index past the pool surfaces as an IOException.
                if (poolSize < 256) {
                    index = input.readUnsignedByte();
                } else {
                    index = input.readUnsignedShort();
                }
                nameKeys[i] = pool[index];
            } catch (ArrayIndexOutOfBoundsException e) {
                throw new IOException("Invalid encoding");
            }
        }

        RecurringRuleZone tailZone = null;
        if (input.readBoolean()) {
            tailZone = new RecurringRuleZone(id, (int) StreamReader.readVarLong(input),
                    new ZoneOffsetInfo(new LocalTimeRule((char) input.readUnsignedByte(), input.readUnsignedByte(), input.readByte(), input.readUnsignedByte(), input.readBoolean(), (int) StreamReader.readVarLong(input)), input.readUTF(), (int) StreamReader.readVarLong(input)),
                    new ZoneOffsetInfo(new LocalTimeRule((char) input.readUnsignedByte(), input.readUnsignedByte(), input.readByte(), input.readUnsignedByte(), input.readBoolean(), (int) StreamReader.readVarLong(input)), input.readUTF(), (int) StreamReader.readVarLong(input))
            );
        }

        return new PrecalculatedZone(id, transitions, wallOffsets, standardOffsets, nameKeys, tailZone);
    }

    @Override
    public String getNameKey(long instant) {
        long[] transitions = this.transitions;
        // binarySearch returns the index on an exact hit, otherwise -(insertion point) - 1, which
        // ~ turns back into the insertion point. Example with transitions [100, 200]: 150 gives
        // -2, then 1, so entry 0 applies; 50 gives insertion 0, before any transition, so UTC; 250
        // gives 2, past the table, so the tail zone or the last entry decides.
        int index = Arrays.binarySearch(transitions, instant);
        if (index >= 0) {
            return nameKeys[index];
        }
        index = ~index;
        if (index < transitions.length) {
            if (index > 0) {
                return nameKeys[index - 1];
            }
            return "UTC";
        }
        if (tailZone == null) {
            return nameKeys[index - 1];
        }
        return tailZone.findRule(instant).name;
    }

    @Override
    public int getOffset(long instant) {
        long[] transitions = this.transitions;
        int index = Arrays.binarySearch(transitions, instant);
        if (index >= 0) {
            return wallOffsets[index];
        }
        index = ~index;
        if (index < transitions.length) {
            if (index > 0) {
                return wallOffsets[index - 1];
            }
            // Same search as getNameKey; an instant before the first transition has offset 0.
            return 0;
        }
        if (tailZone == null) {
            return wallOffsets[index - 1];
        }
        return tailZone.getOffset(instant);
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public int getStandardOffset(long instant) {
        long[] transitions = this.transitions;
        int index = Arrays.binarySearch(transitions, instant);
        if (index >= 0) {
            return standardOffsets[index];
        }
        index = ~index;
        if (index < transitions.length) {
            if (index > 0) {
                return standardOffsets[index - 1];
            }
            return 0;
        }
        if (tailZone == null) {
            return standardOffsets[index - 1];
        }
        // Past the table the tail's fixed standard offset applies, not a per-instant rule.
        return tailZone.standardOffset;
    }

    @Override
    public long nextTransition(long instant) {
        long[] transitions = this.transitions;
        int index = Arrays.binarySearch(transitions, instant);
        // On an exact hit the following entry is used, so the result is strictly later than
        // instant. Example: with [100, 200], both 100 and 150 yield 200, while 200 runs off the
        // table.
        index = index >= 0 ? index + 1 : ~index;
        if (index < transitions.length) {
            return transitions[index];
        } else if (tailZone == null) {
            // With no tail and no later entry, instant itself is returned.
            return instant;
        } else {
            // The instant handed to the tail is never earlier than the last table transition.
            long lastTransition = transitions[transitions.length - 1];
            if (instant < lastTransition) {
                instant = lastTransition;
            }
            return tailZone.nextTransition(instant);
        }
    }

    @Override
    public long previousTransition(long instant) {
        long[] transitions = this.transitions;
        int index = Arrays.binarySearch(transitions, instant);
        // Results are one before a transition instant, and at Long.MIN_VALUE the input is returned
        // to avoid underflow. Example with [100, 200]: 200 gives 199, 150 gives 99, and 50 has no
        // earlier transition so 50 is returned.
        if (index >= 0) {
            return instant > Long.MIN_VALUE ? instant - 1L : instant;
        } else {
            index = ~index;
            if (index < transitions.length) {
                if (index > 0) {
                    long prev = transitions[index - 1];
                    if (prev > Long.MIN_VALUE) {
                        return prev - 1L;
                    }
                }
                return instant;
            } else if (tailZone == null) {
                long prev = transitions[index - 1];
                if (prev > Long.MIN_VALUE) {
                    return prev - 1L;
                }
                return instant;
            } else {
                // The tail's answer is used only if it is earlier than instant; otherwise the last
                // table transition minus one is returned.
                long prev = tailZone.previousTransition(instant);
                if (prev < instant) {
                    return prev;
                }

                prev = transitions[index - 1];
                if (prev > Long.MIN_VALUE) {
                    return prev - 1L;
                }
                return instant;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof PrecalculatedZone) {
            PrecalculatedZone other = (PrecalculatedZone) obj;
            // Arrays and the tail zone are compared by content, not by reference.
            return id.equals(other.id)
                    && Arrays.equals(transitions, other.transitions)
                    && Arrays.equals(nameKeys, other.nameKeys)
                    && Arrays.equals(wallOffsets, other.wallOffsets)
                    && Arrays.equals(standardOffsets, other.standardOffsets)
                    && (tailZone == null ? other.tailZone == null : tailZone.equals(other.tailZone));
        } else {
            return false;
        }
    }
}
