/*
 * Holds thirty static int literals in non-final fields, so any code can overwrite one at runtime
 * and later readers see the new value. There are no methods or other state.
 */
package app.media.picker;

public abstract class DrawableResources {

    /**
     * drawable1 to drawable4 hold consecutive values.
     */
    public static int drawable1 = 2131165861;

    public static int drawable2 = 2131165862;

    public static int drawable3 = 2131165863;

    public static int drawable4 = 2131165864;

    /**
     * The value drops here below drawable1, so field order does not follow value order; look a
     * field up by name, not by position or by sorting the values.
     */
    public static int drawable5 = 2131165308;

    public static int drawable6 = 2131165707;

    public static int drawable7 = 2131165708;

    public static int drawable8 = 2131165713;

    public static int drawable9 = 2131165714;

    public static int drawable10 = 2131165718;

    public static int drawable11 = 2131165719;

    public static int drawable12 = 2131165720;

    public static int drawable13 = 2131165756;

    public static int drawable14 = 2131165757;

    public static int drawable15 = 2131165759;

    public static int drawable16 = 2131165764;

    public static int drawable17 = 2131165766;

    public static int drawable18 = 2131165769;

    public static int drawable19 = 2131165774;

    public static int drawable20 = 2131165777;

    public static int drawable21 = 2131165781;

    public static int drawable22 = 2131165782;

    public static int drawable23 = 2131165787;

    public static int drawable24 = 2131165788;

    public static int drawable25 = 2131165791;

    public static int drawable26 = 2131165792;

    public static int drawable27 = 2131165805;

    public static int drawable28 = 2131165844;

    public static int drawable29 = 2131165848;

    public static int drawable30 = 2131165854;

}
