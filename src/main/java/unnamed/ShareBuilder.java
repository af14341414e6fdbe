/*
 * Holds sharing parameters. The constructor sets text and url and starts an empty mutable category
 * list. The other fields stay null or false until same-package code assigns them, and build passes
 * this builder to a new ShareChooserBuilder.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ShareBuilder {

    String text;
    String url;
    String title;
    String subject;
    String message;
    List<ShareCategory> categories;
    boolean includeImage;
    Uri imageUri;
    String[] tags;
    String caption;
    String link;

    public ShareBuilder(String text, String url) {

        this.text = text;
        this.url = url;

        categories = new ArrayList<ShareCategory>();
    }

    /**
     * Configures and builds {@link ShareChooserBuilder}
     *
     * @return {@link ShareChooserBuilder}
     */
    public final ShareChooserBuilder build() {

        return new ShareChooserBuilder(this);
    }
}
