/*
 * Reads and writes a Character as a one-character JSON string, and maps JSON null to a null
 * Character in both directions.
 */
package com.belrorix.camerakit.internal;

public final class CharacterTypeAdapter extends ValueAdapter {
    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final void write(JsonOutput output, Object obj) {
        Character ch = (Character) obj;
        output.value(ch == null ? null : String.valueOf(ch));
    }

    @Override // com.belrorix.camerakit.internal.ValueAdapter
    public final Object read(JsonInput input) {
        Character ch = null;
        if (input.peek() == JsonTokenType.NULL) {
            input.nextNull();
        } else {
            String v = input.nextString();
            // Any string whose length is not exactly one, such as "ab", fails with a
            // ParseFailureException that names the value.
            if (v.length() == 1) {
                ch = Character.valueOf(v.charAt(0));
            } else {
                throw new ParseFailureException("Expecting character, got: ".concat(v));
            }
        }
        return ch;
    }
}
