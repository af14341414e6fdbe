package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Turns a ShareBuilder into a chooser intent for plain-text sharing.
 */
public final class ShareChooserBuilder {

    private final ShareBuilder builder;

    public ShareChooserBuilder(ShareBuilder builder) {

        this.builder = builder;
    }

    /**
     * The builder's text is the chooser title and subject; its url is the shared text.
     */
    public final Intent createIntent(Context context) throws NoShareTargetException {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, builder.text);
        intent.putExtra(Intent.EXTRA_TEXT, builder.url);

        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            throw new NoShareTargetException();
        }

        return Intent.createChooser(intent, builder.text);
    }
}
