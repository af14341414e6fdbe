/*
 * Lists the entries of one Aesop.SporTotoMatchDetail list, one row per entry, numbered from 1. The
 * index given at construction picks which of four parallel field sets is shown: option1 to option4
 * decide which of three bet labels is highlighted, and status1 to status4 pick a win image, a lose
 * image or none. Rows are recycled through a ViewHolder kept in the view's tag, so each bind
 * resets every visibility and colour it touches before applying the current entry.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

public class STCouponsListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Aesop.SporTotoMatchDetail> matches;
    private final LayoutInflater inflater;
    /**
     * Expected to be 1 to 4; any other value skips the switch in getView, leaving bet colours and
     * the status image as a recycled row left them.
     */
    private int index;

    public STCouponsListAdapter(Context context, ArrayList<Aesop.SporTotoMatchDetail> matches, int index) {
        this.matches = matches;
        this.context = context;
        this.index = index;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Aesop.SporTotoMatchDetail matchDetail = (Aesop.SporTotoMatchDetail) getItem(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout parameters are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.st_coupon_detail_list_item, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.teamNames = (TextView) convertView.findViewById(R.id.stCouponItemTeamNames);
            viewHolder.order = (TextView) convertView.findViewById(R.id.stCouponItemOrder);
            viewHolder.scoreText = (TextView) convertView.findViewById(R.id.scoreText);
            viewHolder.score = (TextView) convertView.findViewById(R.id.score);
            viewHolder.separator = (TextView) convertView.findViewById(R.id.separator);
            viewHolder.result = (TextView) convertView.findViewById(R.id.result);
            viewHolder.bet1 = (TextView) convertView.findViewById(R.id.stCouponFirstBet);
            viewHolder.bet2 = (TextView) convertView.findViewById(R.id.stCouponSecondBet);
            viewHolder.bet3 = (TextView) convertView.findViewById(R.id.stCouponThirdBet);
            viewHolder.status = (ImageView) convertView.findViewById(R.id.statusImage);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.teamNames.setText(matchDetail.teams);
        // Position 0 is shown as "1".
        viewHolder.order.setText(String.valueOf(position + 1));

        // Without a score the score label, separator and value are all hidden; with one, all three
        // are shown again.
        if (matchDetail.score == null) {
            viewHolder.scoreText.setVisibility(View.GONE);
            viewHolder.separator.setVisibility(View.GONE);
            viewHolder.score.setVisibility(View.GONE);
        } else {
            // a recycled row may have hidden these views
            viewHolder.scoreText.setVisibility(View.VISIBLE);
            viewHolder.separator.setVisibility(View.VISIBLE);
            viewHolder.score.setVisibility(View.VISIBLE);
            viewHolder.score.setText(matchDetail.score);
        }

        viewHolder.result.setText(matchDetail.result);

        // Each case differs only in the field set it reads: status number N and optionN.
        switch (index) {

            case 1:
                setStatus(matchDetail, viewHolder, 1);
                lightsOn(matchDetail.option1, viewHolder);
                break;
            case 2:
                setStatus(matchDetail, viewHolder, 2);
                lightsOn(matchDetail.option2, viewHolder);
                break;
            case 3:
                setStatus(matchDetail, viewHolder, 3);
                lightsOn(matchDetail.option3, viewHolder);
                break;
            case 4:
                setStatus(matchDetail, viewHolder, 4);
                lightsOn(matchDetail.option4, viewHolder);
                break;
        }
        return convertView;
    }

    private void lightsOn(final String detail, final ViewHolder v) {
        // All three labels start black, so highlights from a recycled row do not carry over.
        v.bet1.setTextColor(context.getResources().getColor(R.color.black));
        v.bet2.setTextColor(context.getResources().getColor(R.color.black));
        v.bet3.setTextColor(context.getResources().getColor(R.color.black));
        // Each character lights one label: '1' lights the first, 'x' or 'X' the middle, '2' the
        // third, and other characters are ignored. For example "1X" lights the first and middle
        // labels, and an empty string leaves all three black.
        for (int j = 0; j < detail.length(); j++) {
            if (detail.charAt(j) == '1') {
                v.bet1.setTextColor(context.getResources().getColor(R.color.view_pager_tab_line));
            } else if (detail.charAt(j) == '2') {
                v.bet3.setTextColor(context.getResources().getColor(R.color.view_pager_tab_line));
            } else if (detail.charAt(j) == 'x' || detail.charAt(j) == 'X') {
                v.bet2.setTextColor(context.getResources().getColor(R.color.view_pager_tab_line));
            }
        }
    }

    /**
     * The index parameter hides the field of the same name; getView always passes the same value
     * as the field.
     */
    private void setStatus(final Aesop.SporTotoMatchDetail matchDetail, final ViewHolder viewHolder, int index) {
        // a recycled row may have hidden the status image
        viewHolder.status.setVisibility(View.VISIBLE);
        switch (index) {
            case 1:
                // A status of 1 shows the win image, 2 the lose image, and any other value hides
                // the image; the three later cases follow the same rule for their own status
                // fields.
                if (matchDetail.status1 == 1) {
                    viewHolder.status.setImageResource(R.drawable.toto_win);
                } else if (matchDetail.status1 == 2) {
                    viewHolder.status.setImageResource(R.drawable.toto_loose);
                } else {
                    viewHolder.status.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (matchDetail.status2 == 1) {
                    viewHolder.status.setImageResource(R.drawable.toto_win);
                } else if (matchDetail.status2 == 2) {
                    viewHolder.status.setImageResource(R.drawable.toto_loose);
                } else {
                    viewHolder.status.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (matchDetail.status3 == 1) {
                    viewHolder.status.setImageResource(R.drawable.toto_win);
                } else if (matchDetail.status3 == 2) {
                    viewHolder.status.setImageResource(R.drawable.toto_loose);
                } else {
                    viewHolder.status.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (matchDetail.status4 == 1) {
                    viewHolder.status.setImageResource(R.drawable.toto_win);
                } else if (matchDetail.status4 == 2) {
                    viewHolder.status.setImageResource(R.drawable.toto_loose);
                } else {
                    viewHolder.status.setVisibility(View.GONE);
                }
                break;
        }
    }

    private static class ViewHolder {
        // Item Items
        TextView teamNames;
        TextView order;
        TextView scoreText;
        TextView score;
        TextView separator;
        TextView result;
        TextView bet1;
        TextView bet2;
        TextView bet3;
        ImageView status;
    }
}
