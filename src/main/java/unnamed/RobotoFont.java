/*
 * Roboto font variants, each with a numeric id and the asset path of its file, read by FontCache.
 */
package unnamed;

public enum RobotoFont {

    robotoBlack(0, "fonts/Roboto-Black.ttf"),
    robotoBlackItalic(1, "fonts/Roboto-BlackItalic.ttf"),
    robotoBold(2, "fonts/Roboto-Bold.ttf"),
    robotoBoldItalic(3, "fonts/Roboto-BoldItalic.ttf"),
    robotoBoldCondensed(4, "fonts/Roboto-BoldCondensed.ttf"),
    robotoBoldCondensedItalic(5, "fonts/Roboto-BoldCondensedItalic.ttf"),
    robotoItalic(6, "fonts/Roboto-Italic.ttf"),
    robotoLight(7, "fonts/Roboto-Light.ttf"),
    robotoLightItalic(8, "fonts/Roboto-LightItalic.ttf"),
    robotoMedium(9, "fonts/Roboto-Medium.ttf"),
    robotoMediumItalic(10, "fonts/Roboto-MediumItalic.ttf"),
    robotoRegular(11, "fonts/Roboto-Regular.ttf"),
    robotoThin(12, "fonts/Roboto-Thin.ttf"),
    robotoThinItalic(13, "fonts/Roboto-ThinItalic.ttf");

    /**
     * Each id equals the constant's ordinal. FontCache indexes values() by the number it is given
     * and caches by this id, so reordering constants or changing ids breaks that match.
     */
    public int id;
    String assetPath;

    RobotoFont(int id, String assetPath) {
        this.id = id;
        this.assetPath = assetPath;
    }

}
