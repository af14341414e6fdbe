/*
 * Plain holder for the views of one campaign row; CampaignAdapter fills its fields when a row is
 * inflated and stores it as the row's tag.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.renbefen.bilyoner.views.PZTTextView;

final class CampaignViewHolder {
    NetworkImageView image;
    LinearLayout datesLayout;
    LinearLayout joinedInfoLayout;
    PZTTextView drawCount;
    PZTTextView endDate;
    PZTTextView joinedDate;
    PZTTextView startDate;
    RelativeLayout root;

    private CampaignViewHolder() {
    }

    CampaignViewHolder(byte b) {
        this();
    }
}
