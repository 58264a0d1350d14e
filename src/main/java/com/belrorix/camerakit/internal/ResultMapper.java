/*
 * Maps a v98 result to an Observable2. ShownEvent2 and EditsUpdated both become an ip8 built from
 * the video looked up through converter.d and the four edit fields a to d. ug7 becomes an e49 from
 * its looked-up a and its b. Any other type returns EmptyCompletable.a.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper extends mutableSetOf implements ti3 {
    public final vf1 converter;

    public ResultMapper(vf1 converter) {
        super(1);
        this.converter = converter;
    }

    @Override
    public final Object a(Object obj) {
        v98 result = (v98) obj;
        vf1 converter = this.converter;
        NullChecks2.g(result, "result");
        // getClass() throws NullPointerException when converter is null, before any branch runs.
        converter.getClass();
        oi9 mapped;
        if (result instanceof ShownEvent2) {
            ShownEvent2 shownEvent = (ShownEvent2) result;
            kw video = (kw) converter.d.a(shownEvent.videoUri);
            ct5 edits = shownEvent.edits;
            mapped = new ip8(video, edits.a, edits.b, edits.c, edits.d);
        } else if (result instanceof EditsUpdated) {
            EditsUpdated editsUpdated = (EditsUpdated) result;
            kw video = (kw) converter.d.a(editsUpdated.videoUri);
            ct5 edits = editsUpdated.edits;
            mapped = new ip8(video, edits.a, edits.b, edits.c, edits.d);
        } else {
            // Types outside the three handled ones return EmptyCompletable.a instead of throwing.
            if (!(result instanceof ug7)) {
                return EmptyCompletable.a;
            }
            ug7 other = (ug7) result;
            mapped = new e49((kw) converter.d.a(other.a), other.b);
        }
        return Observable2.F0(mapped);
    }
}
