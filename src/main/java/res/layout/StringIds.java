/*
 * Exposes one mutable static int holding a fixed resource id value.
 */
package res.layout;

public abstract class StringIds {

    public static int resourceId = 2132018442;
}
