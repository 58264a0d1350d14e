/*
 * Hosts implement four methods; the show, open and close defaults forward to switchFragment or
 * popToFragment. Because of that, show and open behave the same unless a host overrides them.
 */
package host;

import android.os.Bundle;

import com.facebook.react.modules.core.PermissionListener;

/**
 * What screens ask of the activity that hosts them. Screens are named by MediaConfig.FragmentId
 * ordinals; showing, opening and closing one go through switchFragment and popToFragment.
 */
public interface ActivityHost {
    void switchFragment(int fragmentId, Bundle args);

    default void showFragment(int fragmentId, Bundle args) {
        switchFragment(fragmentId, args);
    }

    default void openFragment(int fragmentId, Bundle args) {
        switchFragment(fragmentId, args);
    }

    default void closeFragment(String tag) {
        popToFragment(tag);
    }

    void navigateBack();

    void popToFragment(String tag);

    void requestAppPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
