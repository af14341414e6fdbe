/*
 * Shows a ranked list of users fetched by a GetStarsTask, with a sort label that opens a sort
 * dialog. Once setRequestObject hands over the task, the view registers itself as the task's
 * listener and loads the first page. Picking a sort entry only stores the chosen StatsPeriod, and
 * the list reloads when the dialog is dismissed. Each non-empty response is passed to showUsers
 * and moves the request offset on for the next page. When the adapter holds no users at all, the
 * no-items text replaces the list.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$BaseTribunGetDataActionRequest;
import com.renbefen.aesop.Aesop$TribunGetStarsActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogTribuneSort;

import unnamed.GetStarsListener;
import unnamed.GetStarsTask;
import unnamed.SortCallback;
import unnamed.StatsPeriod;
import unnamed.TribuneListType;
import unnamed.TribuneSortOrderListAdapter;

public class TribuneListVipStandView extends BaseTribuneListUserView<GetStarsTask> implements View.OnClickListener, GetStarsListener, SortCallback {

    @BindView(R.id.textView_sort) TextView textViewSort;

    /**
     * Current sort choice, COUNT until the user picks another; its label is what textViewSort
     * displays.
     */
    private StatsPeriod sortMode = StatsPeriod.COUNT;

    public TribuneListVipStandView(Context context) {
        this(context, null);
    }

    public TribuneListVipStandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TribuneListVipStandView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setRequestObject(GetStarsTask requestObject) {
        super.setRequestObject(requestObject);
        ((GetStarsTask) request).listener = this;
        loadFirstPage();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skipped when rendered in the layout editor preview.
        if (!isInEditMode()) {
            textViewSort.setOnClickListener(this);
            textViewSort.setText(sortMode.getLabel(getContext()));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_sort:
                new DialogTribuneSort(getContext(), new TribuneSortOrderListAdapter(getContext()), this, sortMode.ordinal()).show();
                break;
        }
    }

    @Override
    public final void onSortSelected(int index) {
        // index is the dialog row and maps straight to enum order, matching the sortMode.ordinal()
        // passed when the dialog opened; an index outside values() would throw.
        sortMode = StatsPeriod.values()[index];
    }

    @Override
    public final void onDismissed() {
        textViewSort.setText(sortMode.getLabel(getContext()));
        // The label and the reload happen here rather than in onSortSelected, so the list reloads
        // once per dialog close, even if the same sort was picked again.
        loadFirstPage();
    }

    private void loadFirstPage() {
        loadingMore = false;
        // Clearing loadingMore and resetting the offset to 0 restarts paging from the top.
        request.setOffset("0");
        request.setType("COUNT");

        // Maps the sort mode to the request type string: PRESS_BOX is sent as STARS, and COUNT or
        // any unlisted mode falls back to COUNT.
        switch (sortMode) {
            case ALL_TIME:
                request.setType("ALL_TIME");
                break;

            case LAST_WEEK:
                request.setType("LAST_WEEK");
                break;

            case LAST_MONTH:
                request.setType("LAST_MONTH");
                break;

            case PRESS_BOX:
                request.setType("STARS");
                break;

            default:
                request.setType("COUNT");
        }

        request.execute();
        setRequestUI(false);
    }

    @Override
    public final void onStarsLoaded(Aesop$TribunGetStarsActionResponse response) {
        showUsers(response.users, TribuneListType.RANKING);

        // Example: a non-empty response to a request at offset 20 sets the offset to 30. An empty
        // page leaves the offset unchanged, and the placeholder shows only if the adapter holds no
        // users at all.
        if (response.users.size() > 0) {
            // the next page starts 10 items further
            int offset = Integer.valueOf(((Aesop$BaseTribunGetDataActionRequest) ((GetStarsTask) request).request).offset) + 10;
            request.setOffset(String.valueOf(offset));
        } else if (adapter.users.size() == 0) {
            textViewNoItemInfo.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.setLoading(false);
        }
    }

    @Override
    public final void onStarsError() {
        handleLoadError();
    }

    @Override
    protected void setRequestUI(boolean isLoading) {
        super.setRequestUI(isLoading);
        textViewSort.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
