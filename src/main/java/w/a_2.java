package w;

/**
 * Public static final arrays stay mutable: writing any element changes it for every reader of
 * these tables.
 */
public abstract class a_2 {
    public static final int[] a = {16843173, 16843551, 16844359, 2130903095, 2130903664};
    public static final int[] b = {2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903558, 2130903567, 2130903568, 2130903569, 2130904281};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] e = {16843173, 16844052};
}
