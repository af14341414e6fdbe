/*
 * Shows last week's Spor Toto results as list rows of order, teams, result and, when one is
 * present, the score, reading each entry from previous.matches by position. Rows are recycled
 * through a ViewHolder kept as the view tag, so getView sets every field on each bind instead of
 * relying on the state a view was inflated with.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;

/**
 * Read-only adapter: it holds no selection state and never changes the week it shows.
 */
public class STResultsListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Aesop.WeekResult previous;

    public STResultsListAdapter(Context context, Aesop.WeekResult previous) {
        this.previous = previous;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return previous.matches.size();
    }

    @Override
    public Object getItem(int position) {
        return previous.matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they shift if the match list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Aesop.SporTotoMatchResult m = (Aesop.SporTotoMatchResult) getItem(position);

        // Child views are looked up only once per inflated row and are then reached through the
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.st_results_list_item, null);
            holder = new ViewHolder();
            convertView.setTag(holder);

            holder.teams = (TextView) convertView.findViewById(R.id.stResultItemName);
            holder.order = (TextView) convertView.findViewById(R.id.stResultItemOrder);
            holder.scoreText = (TextView) convertView.findViewById(R.id.scoreText);
            holder.score = (TextView) convertView.findViewById(R.id.score);
            holder.separator = (TextView) convertView.findViewById(R.id.separator);
            holder.result = (TextView) convertView.findViewById(R.id.result);
            holder.date = (TextView) convertView.findViewById(R.id.stResultDate);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.order.setText(String.valueOf(m.order));
        holder.teams.setText(m.teams);
        // The date view is always cleared, so a recycled row never keeps text from an earlier
        // bind.
        holder.date.setText("");
        holder.result.setText(m.result);
        // A null score hides the label, separator and value together and leaves only the result;
        // scoreText and separator are never given text here.
        if (m.score==null){
            holder.scoreText.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
            holder.score.setVisibility(View.GONE);
        }else {
            // Recycled rows may have the score views hidden
            holder.scoreText.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            holder.score.setVisibility(View.VISIBLE);
            holder.score.setText(m.score);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView teams;
        TextView date;
        TextView order;
        TextView scoreText;
        TextView score;
        TextView separator;
        TextView result;
    }
}
