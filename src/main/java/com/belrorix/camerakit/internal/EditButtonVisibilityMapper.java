/*
 * Combines two boolean values with a fixed picker model. For a MediaPickerModel it returns a copy
 * whose edit-button flag is true only when showEditButton is true, suppressed is false and the
 * model's own flag is true. For example, true, false and a true model flag give true, while true,
 * true give false. Any other model is returned unchanged, and each call starts from the same
 * stored model, not from earlier results.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class EditButtonVisibilityMapper extends LambdaBase implements BinaryMapper {
    public final PickerModel model;

    public EditButtonVisibilityMapper(PickerModel model) {
        super(2);
        this.model = model;
    }

    @Override
    public final Object map(Object o0, Object o1) {
        Boolean showEditButton = (Boolean) o0;
        Boolean suppressed = (Boolean) o1;
        PickerModel model = this.model;
        if (model instanceof MediaPickerModel) {
            Intrinsics2.checkNotNullExpressionValue(showEditButton, "showEditButton");
            // && short-circuits, so suppressed is unboxed only when showEditButton is true; a null
            // value there throws NullPointerException.
            boolean show = (showEditButton) && !suppressed && ((MediaPickerModel) this.model).showEditButton;
            model = this.model;
            Intrinsics2.checkNotNullExpressionValue(model, "model");
            MediaPickerModel state = (MediaPickerModel) model;
            List medias = state.medias;
            boolean flag = state.flag;
            AbstractBase4 selectedId = state.selectedId;
            boolean enabled = state.enabled;
            Intrinsics2.checkNotNullParameter(medias, "medias");
            Intrinsics2.checkNotNullParameter(selectedId, "selectedId");
            return new MediaPickerModel(medias, flag, selectedId, show, enabled);
        }
        return model;
    }

}
