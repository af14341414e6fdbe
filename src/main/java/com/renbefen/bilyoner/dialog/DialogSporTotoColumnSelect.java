/*
 * Abstract popup with four buttons. Each press maps to an index from 0 to 3, which goes to the
 * subclass's onColumnSelected, and then the dialog closes. The constructor sets the title text and
 * allows closing by touching outside. It also pins a 180 dp wide window to the bottom-left corner,
 * 10 dp from the left and 48 dp from the bottom.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.UiUtils;

public abstract class DialogSporTotoColumnSelect extends Dialog {

    /**
     * A field initializer runs after super returns but before the rest of the constructor body, so
     * contentLayout already exists when setContentView is called.
     */
    LinearLayout contentLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sporntoto_special_weeks_column_select, null, false);

    @BindView(R.id.dialog_tribune_delete_question_title)
    PZTTextView title;

    @OnClick({R.id.buttonSporntotoColumnOne, R.id.buttonSporntotoColumnX, R.id.buttonSporntotoColumnTwo, R.id.buttonSporntotoColumnEmpty})
    public void buttonClicked(View v) {
        // Mapping: One gives 0, X gives 1, Two gives 2, Empty gives 3; any other id selects
        // nothing, but dismiss still runs.
        switch (v.getId()) {
            case R.id.buttonSporntotoColumnOne:
                onColumnSelected(0);
                break;
            case R.id.buttonSporntotoColumnX:
                onColumnSelected(1);
                break;
            case R.id.buttonSporntotoColumnTwo:
                onColumnSelected(2);
                break;
            case R.id.buttonSporntotoColumnEmpty:
                onColumnSelected(3);
                break;
        }
        dismiss();
    }

    public DialogSporTotoColumnSelect(Context context, String title) {
        super(context, R.style.DialogColumnSelect);

        setContentView(contentLayout);
        ButterKnife.bind(this, contentLayout);

        setCanceledOnTouchOutside(true);
        this.title.setText(title);

        // Edits to these attributes only take effect once they are passed back through
        // setAttributes; with BOTTOM and LEFT gravity, x and y count from the left and bottom
        // edges.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = UiUtils.dipToPixels(context, 180);
        wmlp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        wmlp.y = UiUtils.dipToPixels(context, 48);
        wmlp.x = UiUtils.dipToPixels(context, 10);
        getWindow().setAttributes(wmlp);
    }

    public abstract void onColumnSelected(int i);
}
