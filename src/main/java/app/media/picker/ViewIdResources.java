/*
 * Holds fifty-two static int literals plus nine values read from the generated R id class, all in
 * non-final fields that any code can reassign at runtime. There are no methods or other state.
 */
package app.media.picker;

import com.torvivo.fizz.R;

public abstract class ViewIdResources {
    /**
     * Values from view1 on rise with gaps, so neighbouring names do not hold neighbouring values.
     */
    public static int view1 = 2131362734;
    public static int view2 = 2131362735;
    public static int view3 = 2131362737;
    public static int view4 = 2131362739;
    public static int view5 = 2131362741;
    public static int view6 = 2131362743;
    public static int view7 = 2131362745;
    public static int view8 = 2131362748;
    public static int view9 = 2131362750;
    public static int view10 = 2131362752;
    public static int view11 = 2131362754;
    public static int view12 = 2131362758;
    public static int view13 = 2131362760;
    public static int view14 = 2131362762;
    public static int view15 = 2131362769;
    public static int view16 = 2131362772;
    public static int view17 = 2131362774;
    public static int view18 = 2131362776;
    public static int view19 = 2131362784;
    public static int view20 = 2131362810;
    /**
     * Values jump higher here and then drop again at view27, so the field order does not follow
     * value order.
     */
    public static int view21 = 2131363029;
    public static int view22 = 2131363030;
    public static int view23 = 2131363196;
    public static int view24 = 2131363287;
    public static int view25 = 2131363444;
    public static int view26 = 2131363445;
    /**
     * view27 to view52 rise again from a lower start than view1; look fields up by name, not by
     * position or sorted value.
     */
    public static int view27 = 2131361953;
    public static int view28 = 2131361997;
    public static int view29 = 2131361999;
    public static int view30 = 2131362000;
    public static int view31 = 2131362002;
    public static int view32 = 2131362004;
    public static int view33 = 2131362041;
    public static int view34 = 2131362136;
    public static int view35 = 2131362282;
    public static int view36 = 2131362674;
    public static int view37 = 2131362680;
    public static int view38 = 2131362693;
    public static int view39 = 2131362695;
    public static int view40 = 2131362696;
    public static int view41 = 2131362697;
    public static int view42 = 2131362698;
    public static int view43 = 2131362699;
    public static int view44 = 2131362700;
    public static int view45 = 2131362703;
    public static int view46 = 2131362704;
    public static int view47 = 2131362710;
    public static int view48 = 2131362717;
    public static int view49 = 2131362722;
    public static int view50 = 2131362727;
    public static int view51 = 2131362731;
    public static int view52 = 2131362732;

    /**
     * Views of the legal prompt layouts.
     */
    public static int promptMessage = R.id.promptMessage;
    /**
     * Like promptMessage, these fields read R.id values when the class initialises, so they follow
     * the generated resources, unlike the literal fields above.
     */
    public static int promptDefaultTitle = R.id.promptDefaultTitle;
    public static int promptTitle = R.id.promptTitle;
    public static int acceptButton = R.id.acceptButton;
    public static int declineButton = R.id.declineButton;
    public static int prePromptTitle = R.id.prePromptTitle;
    public static int prePromptPrimaryButton = R.id.prePromptPrimaryButton;
    public static int prePromptPreviousButton = R.id.prePromptPreviousButton;
    public static int prePromptNextButton = R.id.prePromptNextButton;
}
