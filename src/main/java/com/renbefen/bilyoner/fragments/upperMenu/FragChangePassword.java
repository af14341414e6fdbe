/*
 * Collects the old password, a new password and its repetition, checks the two new entries,
 * encrypts both old and new values with RsaEncryptor and starts a ChangePasswordRequest. initViews
 * wires visibility checkboxes, text watchers and an editor action listener onto the three fields.
 * Submission reaches the private validateAndSubmit either from the bound button or through the
 * static triggerSubmit, which gives code outside the class a way in.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.BasePresenterFragment;
import unnamed.ButtonListDialog;
import unnamed.ChangePasswordEditorActionListener;
import unnamed.ChangePasswordRequest;
import unnamed.NewPasswordTextWatcher;
import unnamed.NewPasswordVisibilityListener;
import unnamed.OldPasswordVisibilityListener;
import unnamed.RenewPasswordVisibilityListener;
import unnamed.RenewPasswordWatcher;
import unnamed.RsaEncryptor;
import unnamed.UiUtils;
import unnamed.OldPasswordWatcher;

public class FragChangePassword extends BasePresenterFragment {
    @BindView(R.id.checkBoxShowOldPassword)
    public PZTCheckBox showOldPassword;
    @BindView(R.id.editTextOldPassword)
    public PZTEditText oldPasswordEditText;
    @BindView(R.id.checkBoxShowNewPassword)
    public PZTCheckBox showNewPassword;
    @BindView(R.id.editTextNewPassword)
    public PZTEditText newPasswordEditText;
    @BindView(R.id.checkBoxShowRenewPassword)
    public PZTCheckBox showRenewPassword;
    @BindView(R.id.editTextRenewPassword)
    public PZTEditText renewPasswordEditText;

    // static entry point to validateAndSubmit()
    public static void triggerSubmit(FragChangePassword password) {
        password.validateAndSubmit();
    }

    @OnClick(R.id.btnChangePassword)
    public void buttonClicked(View view) {
        // The switch has a single case; any other view id is ignored.
        switch (view.getId()) {
            case R.id.btnChangePassword:
                validateAndSubmit();
                break;
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_change_password;
    }

    @Override
    protected final void initViews() {
        // Each show-password box gets its own listener class, built with this fragment.
        showOldPassword.setOnCheckedChangeListener(new OldPasswordVisibilityListener(this));
        showNewPassword.setOnCheckedChangeListener(new NewPasswordVisibilityListener(this));
        showRenewPassword.setOnCheckedChangeListener(new RenewPasswordVisibilityListener(this));

        // All three show-password boxes start GONE, although their listeners are already attached
        // above.
        showOldPassword.setVisibility(View.GONE);
        showNewPassword.setVisibility(View.GONE);
        showRenewPassword.setVisibility(View.GONE);

        // Each field is capped at 6 characters; together with the length test in
        // validateAndSubmit, the new and repeated passwords must be exactly 6 characters long.
        UiUtils.setMaxLength(oldPasswordEditText, 6);
        // IME_ACTION_DONE is set on each field, so the keyboard offers a done action rather than
        // moving to the next field.
        oldPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        oldPasswordEditText.addTextChangedListener(new OldPasswordWatcher(this));

        UiUtils.setMaxLength(newPasswordEditText, 6);
        newPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        newPasswordEditText.addTextChangedListener(new NewPasswordTextWatcher(this));

        UiUtils.setMaxLength(renewPasswordEditText, 6);
        renewPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Only the repeat field gets an editor action listener; the other two fields only get text
        // watchers.
        renewPasswordEditText.setOnEditorActionListener(new ChangePasswordEditorActionListener(this));
        renewPasswordEditText.addTextChangedListener(new RenewPasswordWatcher(this));
    }

    private void validateAndSubmit() {
        // Worked example: new "123456" and repeat "123456" both have length 6 and go on to the
        // equality test, while a 5-character repeat goes straight to the dialog in the else
        // branch. The old password's length is not checked here.
        if (renewPasswordEditText.getText().length() >= 6 && newPasswordEditText.getText().length() >= 6) {
            // The two fields are compared as strings, so every character must match.
            if (!renewPasswordEditText.getText().toString().equals(newPasswordEditText.getText().toString())) {
                ButtonListDialog buttonListDialog = new ButtonListDialog(activity, activity.getString(R.string.enr_change_pass_error_message_length));
                buttonListDialog.show();
            } else {
                String oldPass = oldPasswordEditText.getText().toString();
                String newPass = newPasswordEditText.getText().toString();

                boolean shouldEncrypt = true;
                try {
                    // Old and new values are each encrypted with the activity as context before
                    // the request is built.
                    oldPass = RsaEncryptor.encrypt(activity, oldPass);
                    newPass = RsaEncryptor.encrypt(activity, newPass);
                } catch (Exception e) {
                    e.getMessage();
                    shouldEncrypt = false;

                    oldPass = oldPasswordEditText.getText().toString();
                    newPass = newPasswordEditText.getText().toString();
                }

                // A new request is created and executed on every call that passes both checks, so
                // repeated clicks start repeated requests.
                new ChangePasswordRequest(this, activity, oldPass, newPass, shouldEncrypt ? 1 : 0).execute();
            }
        } else {
            // Shown when either new-password field is shorter than 6 characters.
            ButtonListDialog buttonListDialog = new ButtonListDialog(activity, activity.getString(R.string.enr_change_pass_error_message_length));
            buttonListDialog.show();
        }
    }
}
