/*
 * Provides a comment entry box whose send button is enabled only while the text is non-empty, and
 * passes the entered text to the host activity when send is clicked. initViews registers the
 * fragment as the edit text's TextWatcher, and only afterTextChanged does any work. The host must
 * implement StringCallback, which onAttach stores.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.BaseProgressFragment;
import unnamed.StringCallback;
import unnamed.UiUtils;

public class FragSelectedCouponAddComment extends BaseProgressFragment implements TextWatcher {
   private StringCallback callback;
   @BindView(2131690068)
   PZTButton buttonSend;
   @BindView(2131690067)
   public PZTEditText editTextComment;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws ClassCastException if the host activity does not implement StringCallback.
      // onSendButtonClick relies on this field.
      this.callback = (StringCallback)activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Any character counts, so a lone space enables sending.
      if(editable.length() > 0) {
         this.buttonSend.setEnabled(true);
      } else {
         this.buttonSend.setEnabled(false);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onPause() {
      // Hides the keyboard before the base pause handling runs, so it does not stay open once the
      // fragment pauses.
      UiUtils.hideKeyboardForView(this.editTextComment);
      super.onPause();
   }

   @Override
   protected final int getLayoutResId() {
      return 2130903190;
   }

   @Override
   protected final void initViews() {
      this.editTextComment.addTextChangedListener(this);
      // Only a fragment whose user-visible hint is true takes focus. An instance that is not shown
      // drops focus instead.
      if(!getUserVisibleHint()) {
         this.editTextComment.clearFocus();
      } else {
         this.editTextComment.requestFocus();
      }

   }

   @OnClick({2131690068})
   public void onSendButtonClick() {
      UiUtils.hideKeyboardForView(this.editTextComment);
      // The text is passed on unchanged; no trimming or length check happens here.
      this.callback.onResult(this.editTextComment.getText().toString());
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
