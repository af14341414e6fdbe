/*
 * Binds the report and delete text views into the DialogTribuneCommentOptions fields. It gives
 * report, delete and cancel each their own click listener, built from this binding and the dialog.
 * The three clicked views are kept so that unbind can detach every listener. unbind also nulls
 * both dialog fields and the target, so a second call throws IllegalStateException.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.CommentCancelClickListener;
import unnamed.CommentDeleteClickListener;
import unnamed.CommentReportClickListener;

public class DialogTribuneCommentOptions_ViewBinding<T extends DialogTribuneCommentOptions> implements Unbinder {
    protected T target;
    private View report;
    private View delete;
    private View cancel;

    public DialogTribuneCommentOptions_ViewBinding(final T target, View source) {
        this.target = target;
        // For report and delete, one found view serves as both the field and the click source, so
        // it is cast after lookup rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.dialog_tribune_comment_options_text_report, "field 'textViewReport' and method 'onReportClick'");
        target.textViewReport = Utils.castView(view, R.id.dialog_tribune_comment_options_text_report, "field 'textViewReport'", PZTTextView.class);
        report = view;
        view.setOnClickListener(new CommentReportClickListener(this, target));
        // The same local variable is reused for the delete row; the report view is already saved
        // in report.
        view = Utils.findRequiredView(source, R.id.dialog_tribune_comment_options_text_delete, "field 'textViewDelete' and method 'onDeleteClick'");
        target.textViewDelete = Utils.castView(view, R.id.dialog_tribune_comment_options_text_delete, "field 'textViewDelete'", PZTTextView.class);
        delete = view;
        view.setOnClickListener(new CommentDeleteClickListener(this, target));
        // Cancel has a click handler but no dialog field, so it is found without a cast.
        View view2 = Utils.findRequiredView(source, R.id.dialog_tribune_comment_options_text_cancel, "method 'onCancelClick'");
        cancel = view2;
        view2.setOnClickListener(new CommentCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.textViewReport = null;
        t.textViewDelete = null;
        report.setOnClickListener(null);
        report = null;
        delete.setOnClickListener(null);
        delete = null;
        cancel.setOnClickListener(null);
        cancel = null;
        target = null;
    }
}
