/*
 * Aliases for two R.dimen ids, which resources turn into sizes on request.
 */
package res;

import com.torvivo.fizz.R;

public abstract class DimenRes {
    public static final int list_view_max_height = R.dimen.list_view_max_height;
    public static final int list_view_warning_height = R.dimen.list_view_warning_height;
}
