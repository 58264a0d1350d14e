/*
 * Holds three non-final static int literals that any code can reassign.
 */
package app.media.picker;

public abstract class ColorResources {
    public static int colorOne = 2131099931;
    public static int colorTwo = 2131100653;
    public static int colorThree = 2131100786;
}
