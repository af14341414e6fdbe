/*
 * A compound IBAN entry field. It inflates its own layout into itself, binds three child views
 * with ButterKnife, then restricts the edit text and attaches a text watcher and a focus listener,
 * each given this field. getIbanText returns the entry with spaces removed, while setIbanText
 * writes text unchanged. The action click listener goes on the surrounding container, not on the
 * image.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

import unnamed.IbanTextWatcher;
import unnamed.IbanFocusChangeListener;

public class IbanInputField extends LinearLayout {

    @BindView(R.id.editTextIbanInput)
    public PZTEditText editTextIbanInput;

    @BindView(R.id.relativeLayoutContainer)
    public RelativeLayout relativeLayoutContainer;

    @BindView(R.id.imageViewAction)
    ImageView imageViewAction;


    public IbanInputField(Context context) {
        this(context, null);
    }

    public IbanInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IbanInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, this LinearLayout becomes the parent of the inflated views.
        // Inflation must come before ButterKnife.bind, which looks the ids up in this view tree.
        LayoutInflater.from(context).inflate(R.layout.layout_iban_input_field, this, true);
        ButterKnife.bind(this);

        editTextIbanInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // AllCaps runs before LengthFilter. The 27-character limit counts everything typed,
        // including spaces, which getIbanText later strips.
        editTextIbanInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(27)});

        editTextIbanInput.addTextChangedListener(new IbanTextWatcher(this));
        editTextIbanInput.setOnFocusChangeListener(new IbanFocusChangeListener(this));

    }

    public String getIbanText() {
        // Only plain space characters are removed; for example "TR12 3456" in the field returns
        // "TR123456".
        return editTextIbanInput.getText().toString().replace(" ", "");
    }

    public void setIbanText(String iban) {
        // The text watcher added in the constructor is notified of this change like any other
        // edit.
        editTextIbanInput.setText(iban);
    }

    public void setActionClickListener(View.OnClickListener onClickListener) {
        // Setting the listener on relativeLayoutContainer makes the whole container the tap target
        // for the action.
        relativeLayoutContainer.setOnClickListener(onClickListener);
    }
}
