/*
 * A plain FrameLayout that carries a fixed id, so a fragment transaction can target it by that id.
 */
package com.torvivo.fizz.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.torvivo.fizz.R;

/**
 * The native "my fizz" view that React screens place through VFMyFizz. It is the container the
 * "create" command puts a FizzFragment in.
 */
public class FizzView extends FrameLayout {

    public FizzView(Context context) {
        super(context);
        setId(R.id.my_fizz_fragment_for_react);
    }
}
