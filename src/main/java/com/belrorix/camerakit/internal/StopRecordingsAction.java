/*
 * Stops every active recording among the presenter's items. It keeps the Recording entries,
 * narrows them to the active ones, then calls stopRecording once per such recording and returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class StopRecordingsAction extends LambdaBase implements ValueProvider3 {

    public final Presenter presenter;

    public StopRecordingsAction(Presenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        ArrayList list = this.presenter.items;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            // Items of other types are skipped here rather than cast.
            if (obj instanceof Recording) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj2 : arrayList) {
            if (((Recording) obj2).active) {
                arrayList2.add(obj2);
            }
        }
        Presenter presenter = this.presenter;
        for (Object obj3 : arrayList2) {
            RecordingBase recording = (Recording) obj3;
            // The session is fetched from the provider again for each recording, so an empty
            // active list never reaches it.
            ImageSession session = (ImageSession) presenter.sessionProvider.getValue();
            String id = recording.id;
            RecordingMode mode = RecordingMode.RECORDING;
            session.stopRecording();
        }
        return Unit.INSTANCE;
    }
}
