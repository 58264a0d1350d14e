/*
 * Holds static int layout values: thirty-eight as literals and two read from the generated R class
 * when the class initialises. None of the fields are final, so any code can replace a value at
 * runtime.
 */
package app.media.picker;

import com.torvivo.fizz.R;

public abstract class LayoutResources {

    /**
     * The literal values are fixed in this source and do not change when the R class is
     * regenerated; the two fields at the end do follow it.
     */
    public static int layout1 = 2131558698;
    public static int layout2 = 2131558699;
    public static int layout3 = 2131558700;
    public static int layout4 = 2131558701;
    public static int layout5 = 2131558702;
    public static int layout6 = 2131558703;
    public static int layout7 = 2131558704;
    public static int layout8 = 2131558705;
    /**
     * Values skip some numbers from here on, so neighbouring names do not hold neighbouring
     * values.
     */
    public static int layout9 = 2131558707;
    public static int layout10 = 2131558709;
    public static int layout11 = 2131558711;
    public static int layout12 = 2131558712;
    /**
     * The value drops below layout1 here, so the names are not in value order.
     */
    public static int layout13 = 2131558444;
    public static int layout14 = 2131558445;
    public static int layout15 = 2131558446;
    public static int layout16 = 2131558450;
    public static int layout17 = 2131558451;
    public static int layout18 = 2131558661;
    public static int layout19 = 2131558662;
    public static int layout20 = 2131558667;
    public static int layout21 = 2131558671;
    public static int layout22 = 2131558673;
    public static int layout23 = 2131558674;
    public static int layout24 = 2131558676;
    public static int layout25 = 2131558679;
    public static int layout26 = 2131558682;
    public static int layout27 = 2131558683;
    public static int layout28 = 2131558684;
    public static int layout29 = 2131558685;
    public static int layout30 = 2131558687;
    public static int layout31 = 2131558688;
    public static int layout32 = 2131558689;
    public static int layout33 = 2131558690;
    public static int layout34 = 2131558691;
    public static int layout35 = 2131558693;
    public static int layout36 = 2131558694;
    public static int layout37 = 2131558695;
    public static int layout38 = 2131558696;

    /**
     * Layouts of the legal prompt activities.
     */
    public static int legalPrompt = R.layout.camerakit_legal_prompt;
    /**
     * Taken from R like legalPrompt, so it stays in step with the resources the build generates.
     */
    public static int legalPrePromptVariantG = R.layout.camerakit_legal_pre_prompt_variant_g;
}
