/*
 * Exposes R.id.select_report_reason_spinner through one mutable static int field.
 */
package res.view;

import com.torvivo.fizz.R;

public abstract class ViewIds {
    public static int resourceId = R.id.select_report_reason_spinner;
}
