/*
 * Holds three non-final static int literals that any code can reassign.
 */
package app.media.picker;

public abstract class ThemeResources {
    public static int theme1 = 2132017922;
    public static int theme2 = 2132017924;
    public static int theme3 = 2132017925;
}
