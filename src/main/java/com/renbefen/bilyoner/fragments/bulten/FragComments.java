/*
 * Shows a match's comments, passed in through the fragment arguments, or an empty message when
 * there are none. onCreate reads the "comments" list and the "puId" event id and looks the event
 * up in EventCache. initViews then shows either the list with its adapter or the empty text.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$MatchComment;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.MatchCommentAdapter;

public class FragComments extends BaseProgressFragment {

    @BindView(R.id.listViewComment)
    ListView listViewComment;

    @BindView(R.id.commentsEmpty)
    PZTTextView commentsEmpty;

    private ArrayList<Aesop$MatchComment> comments;
    private MatchCommentAdapter adapter;
    private EventModel event;
    private String eventId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate. The comments entry may be absent, and initViews
        // treats that as empty.
        comments = (ArrayList<Aesop$MatchComment>) getArguments().getSerializable("comments");
        eventId = getArguments().getString("puId");
        // The lookup happens once here, and the adapter receives this reference.
        event = EventCache.getEvents().get(eventId);
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903164;
    }

    @Override
    protected final void initViews() {

        // Null and empty lists both take the empty-text path, and no adapter is created for them.
        if (comments != null && comments.size() > 0) {
            commentsEmpty.setVisibility(View.GONE);
            listViewComment.setVisibility(View.VISIBLE);
            adapter = new MatchCommentAdapter(activity, comments, event, eventId);
            listViewComment.setAdapter(adapter);
        } else {
            commentsEmpty.setVisibility(View.VISIBLE);
            listViewComment.setVisibility(View.GONE);
        }
    }
}
