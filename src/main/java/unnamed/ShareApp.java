/*
 * Maps known Android package names to a ShareCategory. Each constant stores its package name and
 * category. findByPackage scans the constants in declaration order and compares whole names while
 * ignoring case. A null or unlisted name throws IllegalArgumentException instead of returning
 * null, so callers must handle the exception for apps that are not in the table.
 */
package unnamed;

enum ShareApp {

    // Twitter Apps
    TWITTER("com.twitter.android", ShareCategory.TWITTER),
    TWEETCASTER("com.handmark.tweetcaster", ShareCategory.TWITTER),
    PLUME("com.levelup.touiteur", ShareCategory.TWITTER),
    TWEETCASTER_PRO("com.handmark.tweetcaster.premium", ShareCategory.TWITTER),
    CARBON("com.dotsandlines.carbon", ShareCategory.TWITTER),
    FALCON_WIDGET("com.jv.falcon", ShareCategory.TWITTER),
    FALCON_PRO("com.jv.falcon.pro", ShareCategory.TWITTER),
    TWEETLANES("com.tweetlanes.android", ShareCategory.TWITTER),

    // Facebook Apps
    FACEBOOK("com.facebook.katana", ShareCategory.FACEBOOK),
    SEESMIC("com.seesmic", ShareCategory.FACEBOOK),
    HOOTSUITE("com.hootsuite.droid.full", ShareCategory.FACEBOOK),
    FRIENDCASTER_PRO("uk.co.senab.blueNotify", ShareCategory.FACEBOOK),
    FRIENDCASTER("uk.co.senab.blueNotifyFree", ShareCategory.FACEBOOK),
    FAST("app.fastfacebook.com", ShareCategory.FACEBOOK),
    FAST_PRO("app.fastpro.com", ShareCategory.FACEBOOK),

    // Mail Apps
    GMAIL("com.google.android.gm", ShareCategory.MAIL),
    EMAIL("com.google.android.email", ShareCategory.MAIL),
    ENHANCEDEMAIL("com.qs.enhancedemail", ShareCategory.MAIL),
    AQUA("org.kman.AquaMail", ShareCategory.MAIL),
    K9("com.fsck.k9", ShareCategory.MAIL),

    //Social Apps
    LINKEDIN("com.linkedin.android", ShareCategory.SOCIAL),
    GOOGLE_PLUS("com.google.android.apps.plus", ShareCategory.SOCIAL),
    FRIENDSTREAM("com.htc.friendstream", ShareCategory.SOCIAL),
    VKONTAKTE("com.vkontakte.android", ShareCategory.SOCIAL),

    // Messaging Apps
    SKYPE("com.skype.raider", ShareCategory.MESSAGING),
    SMS_MMS("com.android.mms", ShareCategory.MESSAGING),
    HANGOUT("com.google.android.talk", ShareCategory.MESSAGING),
    WHATSAPP("com.whatsapp", ShareCategory.MESSAGING),
    Viper("com.viber.voip", ShareCategory.MESSAGING),

    // Other Apps
    BARCODESCANNER("com.google.zxing.client.android", ShareCategory.OTHER),
    BLUETOOTH("com.android.bluetooth", ShareCategory.OTHER);

    /**
     * Package-private, so code in the same package reads the category directly.
     */
    ShareCategory category;

    /**
     * Private, so lookups by name go only through findByPackage.
     */
    private String packageName;

    private ShareApp(String packageName, ShareCategory category) {

        this.packageName = packageName;
        this.category = category;
    }

    /**
     * Each package name in the table is distinct even ignoring case, so the first match is the
     * only one. For example, "com.android.MMS" returns SMS_MMS. "com.jv.falcon.pro" returns
     * FALCON_PRO and never FALCON_WIDGET, because the whole string is compared.
     */
    public static ShareApp findByPackage(String packageName) {

        if (packageName != null) {

            for (ShareApp app : values()) {

                if (packageName.equalsIgnoreCase(app.packageName)) {

                    return app;
                }
            }
        }

        // Reached both for null input and for any unlisted name. There is no fallback to OTHER.
        throw new IllegalArgumentException();
    }

}
