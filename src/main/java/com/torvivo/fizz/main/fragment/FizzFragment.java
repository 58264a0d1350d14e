package com.torvivo.fizz.main.fragment;

import androidx.fragment.app.Fragment;

/**
 * The native "my fizz" screen part that VFMyFizz's "create" command adds into a FizzView.
 */
public class FizzFragment extends Fragment {
}
