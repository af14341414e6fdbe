/*
 * Fills and clears the views of a commentary row holder. The constructor looks up each required
 * view by id and casts it to its field's type, and unbind releases them again.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder_ViewBinding<T extends FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws an exception naming the field if the row view lacks that id or holds a
     * different view type there.
     */
    public FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder_ViewBinding(T t, View view) {
        this.target = t;
        t.minute = Utils.findRequiredViewAsType(view, R.id.minute, "field 'minute'", PZTTextView.class);
        t.eventImage = Utils.findRequiredViewAsType(view, R.id.event_image_view, "field 'eventImage'", ImageView.class);
        t.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", PZTTextView.class);
        t.description = Utils.findRequiredViewAsType(view, R.id.description, "field 'description'", PZTTextView.class);
    }

    /**
     * Clears the four fields and then the target, so a second call throws because target is
     * already null.
     */
    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.minute = null;
        t.eventImage = null;
        t.title = null;
        t.description = null;
        this.target = null;
    }
}
