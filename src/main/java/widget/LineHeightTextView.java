/*
 * Applies the line height from a text appearance style, both when the view is inflated and when
 * setTextAppearance is called later, unless the view sets its own line-height attribute. A feature
 * flag read from the context gates both paths. At construction the style's resource id is resolved
 * from the view attributes, then applyLineHeightStyle takes the first non-negative height from its
 * attribute list and calls setLineHeight.
 */
package widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import resources.FeatureFlags;
import resources.TypedArrayReader;

import app.res.ResourceIds;
import app.res.ThemeAttrs;

import themes.ThemeWrappers;

/**
 * TextView which adds support for setting a line height.
 */

public class LineHeightTextView extends AppCompatTextView
{
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle attribute so inflated views pick up the theme's
        // default TextView style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The wrapped context is passed to super, so the getContext() call in loadLineHeight
        // returns it; loadLineHeight must run after super.
        super(ThemeWrappers.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        loadLineHeight(attrs, defStyleAttr, 0);
    }

    @Override
    public void setTextAppearance(final Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The base appearance is applied first, and the line height from the same style is then
        // applied on top of it.
        if (isLineHeightEnabled(context)) {
            Resources.Theme theme = context.getTheme();
            applyLineHeightStyle(theme, resId);
        }
    }

    private void applyLineHeightStyle(Resources.Theme theme, int resId) {
        TypedArray ta = theme.obtainStyledAttributes(resId, ResourceIds.LINE_HEIGHT_STYLE_ATTRS);

        // Tries the primary attribute first and then the fallback; a negative result leaves the
        // current line height unchanged.
        int lineHeight = readFirstValidInt(getContext(), ta, ResourceIds.LINE_HEIGHT_ATTR, ResourceIds.LINE_HEIGHT_ATTR_FALLBACK);

        ta.recycle();

        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    private static boolean isLineHeightEnabled(Context context) {
        return FeatureFlags.isEnabled(context, ThemeAttrs.LINE_HEIGHT_THEME_FLAG, true);
    }

    private static int resolveStyleResId(Resources.Theme theme, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        TypedArray ta = theme.obtainStyledAttributes(attrs,
                ResourceIds.TEXT_APPEARANCE_ATTRS,
                defStyleAttr, defStyleRes);
        // -1 marks a missing textAppearance reference, and loadLineHeight then skips the style.
        int resId = ta.getResourceId(ResourceIds.TEXT_APPEARANCE_ATTR, -1);
        ta.recycle();
        return resId;
    }

    private void loadLineHeight(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        if (!isLineHeightEnabled(context)) {
            return;
        }
        Resources.Theme theme = context.getTheme();
        if (hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
            // a line height set directly on the view overrides the text appearance; skip processing
            return;
        }
        int resId = resolveStyleResId(theme, attrs, defStyleAttr, defStyleRes);
        if (resId != -1) {
            applyLineHeightStyle(theme, resId);
        }
    }

    private static boolean hasLineHeightAttr(Context context,
                                             Resources.Theme theme, AttributeSet attrs,
                                             int defStyleAttr, int defStyleRes)
    {
        TypedArray a = theme.obtainStyledAttributes(attrs, ResourceIds.TEXT_APPEARANCE_ATTRS,
                defStyleAttr, defStyleRes);
        int v = readFirstValidInt(context, a, ResourceIds.LINE_HEIGHT_ENABLED_ATTR, ResourceIds.LINE_HEIGHT_ENABLED_ATTR_FALLBACK);
        a.recycle();
        return v != -1;
    }

    private static int readFirstValidInt(Context context, TypedArray a, int... resourceAttrIds) {
        int index = 0;
        int result = -1;
        // Stops at the first non-negative value; for example, ids (A, B) where A reads -1 and B
        // reads 24 return 24. If every id reads -1, or no ids are given, the result is -1.
        while (index < resourceAttrIds.length && result < 0) {
            result = TypedArrayReader.readInt(context, a, resourceAttrIds[index], -1);
            index++;
        }
        return result;
    }
}
