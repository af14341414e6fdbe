/*
 * Shows a list of SelectableLabel items in a title-less dialog and marks one of them as selected.
 * markSelected sets the selected flag only on the item at the given index, clears it on all the
 * others, and then refreshes the adapter. The static helpers expose the private callback and
 * markSelected to other classes. The OK button calls onDismissed before closing.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.tribune.BaseTribuneSortItemListAdapter;

import java.util.List;

import unnamed.SelectableLabel;
import unnamed.SortCallback;
import unnamed.TribuneSortItemClickListener;

public class DialogTribuneSort extends Dialog {

    public static SortCallback getCallback(DialogTribuneSort dialog) {
        return dialog.callback;
    }

    public static void setSortSelection(DialogTribuneSort dialog, int selection) {
        dialog.markSelected(selection);
    }

    private final SortCallback callback;
    private final BaseTribuneSortItemListAdapter adapter;

    @BindView(R.id.dialog_tribune_sort_content_list)
    ListView sortList;

    public DialogTribuneSort(Context context, BaseTribuneSortItemListAdapter adapter, SortCallback callback, int selection) {

        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(context, R.layout.dialog_tribune_sort, null);

        // ButterKnife binds against the inflated view, so sortList can be used before that view is
        // set as the content.
        ButterKnife.bind(this, view);

        this.callback = callback;
        this.adapter = adapter;

        this.sortList.setAdapter(adapter);
        // The item click listener receives the dialog; the static helpers give outside code access
        // to the callback and selection.
        this.sortList.setOnItemClickListener(new TribuneSortItemClickListener(this));

        // The initial selection is applied after the adapter is set, so the refresh reaches a list
        // that already shows the items.
        this.markSelected(selection);

        this.setContentView(view);
    }

    @OnClick(R.id.dialog_tribune_sort_button_ok)
    public void okButtonClick(View button) {
        // The callback is called without a null check, so it must be non-null before OK is
        // pressed.
        this.callback.onDismissed();
        this.dismiss();
    }

    private void markSelected(int selection) {
        List<SelectableLabel> labels = this.adapter.getItems();
        for (int i = 0; i < labels.size(); i++) {
            // With four items and selection 2 the flags become false, false, true, false; an index
            // such as -1, or one past the end, leaves every item unselected.
            labels.get(i).selected = selection == i;
        }
        this.adapter.notifyDataSetChanged();
    }

}
