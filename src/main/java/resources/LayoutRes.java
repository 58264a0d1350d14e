/*
 * Two R.layout aliases, separate from res.LayoutRes of the same simple name.
 */
package resources;

import com.torvivo.fizz.R;

public abstract class LayoutRes {
    public static final int fragment_sign_in = R.layout.fragment_sign_in;
    public static final int fragment_forgot_password = R.layout.fragment_forgot_password;
}
