/*
 * A single drawable alias whose field name, dialogIcon, differs from the resource name alert_icon.
 */
package res;

import com.torvivo.fizz.R;

public abstract class drawable {
    public static final int dialogIcon = R.drawable.alert_icon;
}
