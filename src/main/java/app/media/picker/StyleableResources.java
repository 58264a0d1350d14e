/*
 * Holds twenty-one int fields and sixteen int arrays, all static and non-final. The attr values
 * start at 0 and restart at 0 several times, so different names often hold the same value; the
 * arrays are shared objects whose elements any code can change.
 */
package app.media.picker;

public abstract class StyleableResources {
    /**
     * attr1 to attr4 run from 0 to 3; the later groups restart at 0 and so repeat these values.
     */
    public static int attr1 = 0;
    public static int attr2 = 1;
    public static int attr3 = 2;
    public static int attr4 = 3;

    public static int attr5 = 0;

    public static int attr6 = 1;
    public static int attr7 = 2;

    public static int attr8 = 0;
    public static int attr9 = 1;

    public static int attr10 = 0;

    public static int attr11 = 0;

    public static int attr12 = 0;

    public static int attr13 = 1;
    public static int attr14 = 2;

    /**
     * attr15 to attr21 run from 0 to 6, the longest run in this class.
     */
    public static int attr15 = 0;

    public static int attr16 = 1;
    public static int attr17 = 2;
    public static int attr18 = 3;
    public static int attr19 = 4;
    public static int attr20 = 5;
    public static int attr21 = 6;

    /**
     * Each array is one shared instance; writing to an element changes what every reader of the
     * field sees.
     */
    public static int[] styleable1 = {2130969337, 2130969346};
    public static int[] styleable2 = {2130968833, 2130969323};

    public static int[] styleable3 = {2130968748};
    public static int[] styleable4 = {2130970233};

    public static int[] styleable5 = {2130968751, 2130969443, 2130969444, 2130969617};

    public static int[] styleable6 = {2130969472};
    public static int[] styleable7 = {2130969692, 2130969695, 2130969696};
    public static int[] styleable8 = {2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969309};
    public static int[] styleable9 = {2130969012, 2130969751, 2130969791, 2130969793, 2130969794, 2130969795, 2130969796};
    public static int[] styleable10 = {2130968702, 2130970071, 2130970210};
    /**
     * Same six values as styleable8, but a separate array, so changing one leaves the other as it
     * is.
     */
    public static int[] styleable11 = {2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969309};
    public static int[] styleable12 = {2130969777, 2130969778, 2130969779, 2130969780};
    public static int[] styleable13 = {2130970241};
    public static int[] styleable14 = {2130969749};
    public static int[] styleable15 = {2130968718, 2130968721, 2130968853};
    public static int[] styleable16 = {2130969052};

}
