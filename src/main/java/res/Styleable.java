/*
 * Holds one int array of attribute ids for each styled element kind, so reordering or inserting an
 * entry shifts the index of every later attribute in that array.
 */
package res;

/**
 * Public static final arrays stay mutable: writing any element changes it for every reader of
 * these tables.
 */
public abstract class Styleable {
    /**
     * Arrays that mix both kinds list the android.R.attr ids first and the literal numeric ids
     * after them; FONT_FAMILY holds only literals and the two gradient arrays hold only platform
     * ids.
     */
    public static final int[] COLOR_STATE_LIST_ITEM = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130903095, 2130903664};
    public static final int[] FONT_FAMILY = {2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566};
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 2130903558, 2130903567, 2130903568, 2130903569, 2130904281};
    public static final int[] GRADIENT_COLOR = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};
}
