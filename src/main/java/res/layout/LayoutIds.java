/*
 * Exposes one mutable static int holding a fixed resource id value.
 */
package res.layout;

public abstract class LayoutIds {
    public static int resourceId = 2130969005;
}
