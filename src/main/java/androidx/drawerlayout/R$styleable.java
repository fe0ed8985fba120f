/*
 * Holds generated attribute-ID arrays for styled-attribute lookups, assigned once in the static
 * initializer. Each array lists resource IDs in the order that the index constants refer to.
 */
package androidx.drawerlayout;

public final class R$styleable {
    public static final int DrawerLayout_elevation;
    public static final int[] ColorStateListItem;
    public static final int[] DrawerLayout;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;

    static {
        // Index 0 points at the sole entry of the DrawerLayout array, so this attribute is read
        // from that position in the typed result.
        DrawerLayout_elevation = 0;
        ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969220};
        DrawerLayout = new int[]{2130969018};
        FontFamily = new int[]{2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969110, 2130969119, 2130969120, 2130969121, 2130969799};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
    }
}
