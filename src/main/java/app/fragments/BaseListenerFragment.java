/*
 * Base fragment that casts the host activity to ActivityHost in onAttach, rethrowing a
 * ClassCastException with the context and a string resource as its message, and clears listener
 * again in onDetach.
 */
package app.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import host.ActivityHost;
import resources.Strings;

public class BaseListenerFragment extends Fragment {
    protected ActivityHost listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.listener = (ActivityHost) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + getString(Strings.listener_cast_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
