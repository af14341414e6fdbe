/*
 * Offers report, delete and cancel for one comment id, as a non-cancelable alert dialog whose
 * custom view is bound with ButterKnife. The constructor flags enable or disable the report and
 * delete rows. Report calls the listener's onTextPicked and delete calls onTextRemoved, both with
 * the stored id, and each of the three choices closes the dialog.
 */
package com.renbefen.bilyoner.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.CommentActionListener;

public class DialogTribuneCommentOptions extends AlertDialog {

    @BindView(R.id.dialog_tribune_comment_options_text_report)
    PZTTextView textViewReport;

    @BindView(R.id.dialog_tribune_comment_options_text_delete)
    PZTTextView textViewDelete;

    private String commentId;

    private CommentActionListener listener;

    public DialogTribuneCommentOptions(Context context, String commentId, boolean reportEnabled, boolean deleteEnabled, CommentActionListener listener) {
        super(context);

        this.commentId = commentId;
        this.listener = listener;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tribune_comment_options, null, false);
        setView(view);

        ButterKnife.bind(this, view);

        // The back button and outside touches will not close it, so it closes only through cancel,
        // report or delete, or a dismiss call from code.
        setCancelable(false);

        textViewReport.setEnabled(reportEnabled);
        textViewDelete.setEnabled(deleteEnabled);
    }

    @OnClick(R.id.dialog_tribune_comment_options_text_cancel)
    public void onCancelClick() {
        this.dismiss();
    }

    @OnClick(R.id.dialog_tribune_comment_options_text_report)
    public void onReportClick() {
        // The listener is used without a null check, so it must be non-null whenever report or
        // delete can be clicked.
        listener.onTextPicked(commentId);
        this.dismiss();
    }

    @OnClick(R.id.dialog_tribune_comment_options_text_delete)
    public void onDeleteClick() {
        listener.onTextRemoved(commentId);
        this.dismiss();
    }
}
