/*
 * Holds thirty-one static int literals in non-final fields that any code can reassign at runtime.
 * There are no methods or other state.
 */
package app.media.picker;

public abstract class IconResources {
    /**
     * icon1 to icon5 hold consecutive values.
     */
    public static int icon1 = 2131231670;

    public static int icon2 = 2131231671;

    public static int icon3 = 2131231672;

    public static int icon4 = 2131231673;

    public static int icon5 = 2131231674;

    /**
     * The value drops below icon1 here, so the numbering of the names does not follow the order of
     * the values.
     */
    public static int icon6 = 2131231257;

    public static int icon7 = 2131231269;

    public static int icon8 = 2131231271;

    public static int icon9 = 2131231274;

    public static int icon10 = 2131231275;

    public static int icon11 = 2131231280;

    public static int icon12 = 2131231281;

    public static int icon13 = 2131231606;

    public static int icon14 = 2131231608;

    public static int icon15 = 2131231609;

    public static int icon16 = 2131231611;

    public static int icon17 = 2131231612;

    public static int icon18 = 2131231616;

    public static int icon19 = 2131231622;

    public static int icon20 = 2131231623;

    public static int icon21 = 2131231624;

    public static int icon22 = 2131231625;

    public static int icon23 = 2131231626;

    public static int icon24 = 2131231627;

    public static int icon25 = 2131231631;

    public static int icon26 = 2131231635;

    public static int icon27 = 2131231645;

    public static int icon28 = 2131231648;

    public static int icon29 = 2131231659;

    public static int icon30 = 2131231668;

    public static int icon31 = 2131231669;

}
