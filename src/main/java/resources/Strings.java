/*
 * A single R.string alias, whose text comes from getString.
 */
package resources;

import com.torvivo.fizz.R;

public abstract class Strings {
    public static final int listener_cast_error = R.string.listener_cast_error;
}
