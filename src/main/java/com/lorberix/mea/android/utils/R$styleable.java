/*
 * Declares attribute-array constants for a custom font and a library font; each array holds one
 * attribute, read at index 0.
 */
package com.lorberix.mea.android.utils;

public final class R$styleable {
    public static final int[] MTSFonts = new int[]{2130771968};
    public static int MTSFonts_custom_font = 0;
    public static final int[] MTSLibraryFonts = new int[]{2130771969};
    public static int MTSLibraryFonts_library_font = 0;

    public R$styleable() {
    }
}
