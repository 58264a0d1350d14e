/*
 * Aliases for two R.anim ids, copied once when the class loads.
 */
package res;

import com.torvivo.fizz.R;

public abstract class AnimRes {
    public static final int backEnter = R.anim.back_enter;
    public static final int backExit = R.anim.back_exit;
}
