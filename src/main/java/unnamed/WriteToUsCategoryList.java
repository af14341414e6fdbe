/*
 * String list owned by the write-to-us fragment. It holds exactly one entry when it is built.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;

import java.util.ArrayList;

public final class WriteToUsCategoryList extends ArrayList<String> {
    final FragWriteToUs fragment;

    public WriteToUsCategoryList(FragWriteToUs fragWriteToUs) {
        this.fragment = fragWriteToUs;
        add("dummytext");
    }
}
