package app.media.picker;

public abstract class StringResources {

    /**
     * These fields are not final, so they are not compile-time constants and cannot be switch case
     * labels.
     */
    public static int string1 = 2131951695;

    public static int string2 = 2131951724;

    public static int string3 = 2131951727;

    public static int string4 = 2131951728;

    public static int string5 = 2131951737;

    public static int string6 = 2131951738;

    public static int string7 = 2131951741;

    public static int string8 = 2131951742;

    public static int string9 = 2131952597;


}
