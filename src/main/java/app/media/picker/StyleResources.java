/*
 * Holds two non-final static int literals that any code can reassign.
 */
package app.media.picker;

public abstract class StyleResources {
    public static int style1 = 2131886083;
    public static int style2 = 2131886084;
}
