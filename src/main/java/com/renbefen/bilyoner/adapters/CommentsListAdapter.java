/*
 * Binds a list of match comments to list rows, showing each comment's writer, a readable form of
 * its bet type and its text. Rows are recycled: the first inflation caches the three text views in
 * a ViewHolder stored as the row's tag, and later calls read them back instead of searching the
 * layout again.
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
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class CommentsListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<Aesop.MatchComment> comments;
    private final Context context;

    public CommentsListAdapter(Context context, ArrayList<Aesop.MatchComment> comments) {
        this.comments = comments;
		this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return comments.size();
    }

    public Object getItem(int position) {
        return comments.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // comment itself.
        return position;
    }

    /**
     * Caches the row's three text views so a reused row needs no findViewById lookups.
     */
    static class ViewHolder {
        TextView commenter;
        TextView comment;
        TextView choice;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Aesop.MatchComment comment = (Aesop.MatchComment) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the layout is inflated detached; the list view attaches it when
            // the row is returned.
            convertView = inflater.inflate(R.layout.stats_comment_item, null);
            holder = new ViewHolder();
            holder.commenter = (TextView) convertView.findViewById(R.id.statsCommentCommenter);
            holder.choice = (TextView) convertView.findViewById(R.id.statsCommentChoice);
            holder.comment = (TextView) convertView.findViewById(R.id.statsCommentComment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.commenter.setText(comment.writerName);
        // The raw bet type is turned into display text by Utils, which needs the context; that is
        // why the constructor keeps it.
        holder.choice.setText(Utils.humanizeBetName(context, comment.betType));
        holder.comment.setText(comment.comment);

        return convertView;
    }
}
