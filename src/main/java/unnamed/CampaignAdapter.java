/*
 * Feeds a list of campaigns to a list view, one row per campaign, with the position used as the
 * id. Each row's views are looked up once and kept in a tag holder. Binding then picks a banner
 * size for the screen density, loads the image, and shows either the joined details or the
 * campaign dates. Each row also gets a click listener that opens its campaign.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.renbefen.aesop.Aesop$Campaign;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;

public final class CampaignAdapter extends BaseAdapter {
    Context context;
    private ArrayList<Aesop$Campaign> campaigns;
    private final LayoutInflater inflater;

    public CampaignAdapter(Context context, ArrayList<Aesop$Campaign> getResponse) {
        this.context = context;
        this.campaigns = getResponse;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.campaigns.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.campaigns.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CampaignViewHolder campaignViewHolder;
        if (view == null) {
            campaignViewHolder = new CampaignViewHolder((byte) 0);
            // Rows are inflated without a parent; on reuse the holder is read back from the tag
            // instead of repeating findViewById.
            view = this.inflater.inflate(R.layout.list_item_campaign, null);
            campaignViewHolder.image = (NetworkImageView) view.findViewById(R.id.campaign_image);
            campaignViewHolder.root = (RelativeLayout) view.findViewById(R.id.campaign_root);
            campaignViewHolder.joinedInfoLayout = (LinearLayout) view.findViewById(R.id.ll_join_info);
            campaignViewHolder.startDate = (PZTTextView) view.findViewById(R.id.start_date);
            campaignViewHolder.endDate = (PZTTextView) view.findViewById(R.id.end_date);
            campaignViewHolder.datesLayout = (LinearLayout) view.findViewById(R.id.ll_date);
            campaignViewHolder.joinedDate = (PZTTextView) view.findViewById(R.id.joined_date);
            campaignViewHolder.drawCount = (PZTTextView) view.findViewById(R.id.draw_count);
            view.setTag(campaignViewHolder);
        } else {
            campaignViewHolder = (CampaignViewHolder) view.getTag();
        }

        Aesop$Campaign campaign = this.campaigns.get(i);
        // The base URL carries a {0} placeholder that is replaced by a width x height string;
        // String.replace swaps every occurrence and leaves a URL without it unchanged.
        String imageBaseUrl = campaign.imageBaseUrl;
        // Pick the banner size that matches the screen density
        switch (this.context.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_HIGH /* 240 */:
                imageBaseUrl = imageBaseUrl.replace("{0}", "480x148");
                break;
            case DisplayMetrics.DENSITY_XHIGH /* 320 */:
            // Any density not listed, such as 213 or 640 dpi, falls through to default and gets
            // the same 720x220 banner as 320 dpi.
            default:
                imageBaseUrl = imageBaseUrl.replace("{0}", "720x220");
                break;
            case DisplayMetrics.DENSITY_XXHIGH /* 480 */:
                imageBaseUrl = imageBaseUrl.replace("{0}", "1080x330");
                break;
            case DisplayMetrics.DENSITY_MEDIUM /* 160 */:
                imageBaseUrl = imageBaseUrl.replace("{0}", "320x98");
                break;
        }

        campaignViewHolder.image.setImageUrl(imageBaseUrl, NetworkClients.plainImageLoader);
        // Both layouts are set on every bind because a recycled row may still show the other
        // state; a joined campaign shows its join date and draw count, otherwise the start and end
        // dates.
        if (campaign.customerJoined) {
            campaignViewHolder.joinedInfoLayout.setVisibility(View.GONE);
            campaignViewHolder.datesLayout.setVisibility(View.VISIBLE);
            campaignViewHolder.joinedDate.setText(campaign.joinedDate);
            campaignViewHolder.drawCount.setText(Integer.toString(campaign.drawCount));
        } else {
            campaignViewHolder.datesLayout.setVisibility(View.GONE);
            campaignViewHolder.joinedInfoLayout.setVisibility(View.VISIBLE);
            campaignViewHolder.startDate.setText(campaign.startDate);
            campaignViewHolder.endDate.setText(campaign.endDate);
        }
        // A new listener is set on each bind so a recycled row opens the campaign now shown in it
        // rather than the one it last showed.
        campaignViewHolder.root.setOnClickListener(new CampaignClickListener(this, campaign));
        return view;
    }
}
