/*
 * Holds nine static int literals plus five values read from the generated R string class, all in
 * non-final fields that any code can reassign.
 */
package app.media.picker;

import com.torvivo.fizz.R;

public abstract class StringResources {

    public static int string1 = 2131951695;

    public static int string2 = 2131951724;

    public static int string3 = 2131951727;

    public static int string4 = 2131951728;

    public static int string5 = 2131951737;

    public static int string6 = 2131951738;

    public static int string7 = 2131951741;

    public static int string8 = 2131951742;

    public static int string9 = 2131952597;

    /**
     * Texts of the legal pre-prompt and the launcher.
     */
    public static int prePromptInitialMessage = R.string.prePromptInitialMessage;
    /**
     * These R-backed fields follow the generated resources, unlike the literals above.
     */
    public static int prePromptInitialAction = R.string.prePromptInitialAction;
    public static int prePromptFollowUpMessage = R.string.prePromptFollowUpMessage;
    public static int prePromptFollowUpAction = R.string.prePromptFollowUpAction;
    public static int childrenProtectionTitle = R.string.childrenProtectionTitle;
}
