/*
 * Aliases for R.id values of sign-in and forgot-password fields. The class shares its simple name
 * with res.IdRes, so importing both needs one qualified.
 */
package resources;

import com.torvivo.fizz.R;

public abstract class IdRes {
    public static final int sign_in_button = R.id.sign_in_button;
    public static final int sign_in_email = R.id.sign_in_email;
    public static final int sign_in_password = R.id.sign_in_password;
    public static final int forgot_password_button = R.id.forgot_password_button;
    public static final int forgot_password_email = R.id.forgot_password_email;
    public static final int forgot_password_progress = R.id.forgot_password_progress;
}
