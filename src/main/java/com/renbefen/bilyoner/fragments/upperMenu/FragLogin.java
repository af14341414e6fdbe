/*
 * Login screen: reads a member number and password, checks both locally, then encrypts the
 * password and sends a LoginRequest. The other buttons only pass a navigation index to the
 * presenter. initViews limits the password to 6 characters and attaches LoginEditorActionListener
 * to the keyboard's Done action. The static triggerLogin lets that listener reach the private
 * performLogin, so Done and the login button share one path. The static getters expose the
 * inherited app field to helper classes.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.core.AppBilyoner;

import unnamed.BasePresenterFragment;
import unnamed.LoginEditorActionListener;
import unnamed.LoginRequest;
import unnamed.RsaEncryptor;
import unnamed.SessionManager;
import unnamed.UiUtils;
import unnamed.ButtonListDialog;

public class FragLogin extends BasePresenterFragment
{
    @BindView(R.id.editTextMemberNumber)
    public EditText editTextMemberNumber;

    @BindView(R.id.editTextPassword)
    public EditText editTextPassword;

    @BindView(R.id.checkboxRememberMe)
    public CheckBox checkboxRememberMe;

    @Override
    protected final int getLayoutResId()
    {
        return R.layout.frag_login;
    }

    @Override
    protected final void initViews()
    {
        // The limit of 6 works with the length check in performLogin, so a password that passes is
        // exactly 6 characters long.
        UiUtils.setMaxLength(editTextPassword, 6);
        editTextPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTextPassword.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    @OnClick(R.id.buttonLogin)
    public void onLoginClick()
    {
        performLogin();
    }

    private void performLogin()
    {
        String memberNumber = editTextMemberNumber.getText().toString();

        // The checks run in order and stop at the first failure, so an empty member number is
        // reported even when the password is also too short.
        if (memberNumber.isEmpty())
        {
            new ButtonListDialog(activity, activity.getString(R.string.empty_membershipno)).show();
        }
        else if (editTextPassword.getText().length() < 6)
        {
            new ButtonListDialog(activity, activity.getString(R.string.empty_password)).show();
        }
        else
        {
            // The presenter may be null; the login request is still sent without it.
            if (presenter != null)
            {
                presenter.onConfirm();
            }

            SessionManager.notifySessionReady();

            String password = editTextPassword.getText().toString();
            // 1 when the password could be encrypted, 0 when it is sent as typed
            int passwordRSA = 0;

            // Any exception from encryption leaves the password as typed, with passwordRSA still
            // 0, so the request goes out either way and the flag tells which form was sent.
            try
            {
                password = RsaEncryptor.encrypt(activity, password);
                passwordRSA = 1;
            }
            catch (Exception e)
            {
                e.getMessage();
            }

            new LoginRequest(this, activity, memberNumber, password, passwordRSA).execute();
        }
    }

    @OnClick(R.id.textViewForgotPassword)
    public void onForgotPasswordClick()
    {
        if (presenter != null)
        {
            // Only the index is passed on; nothing happens when no presenter is attached, and the
            // same holds for the two handlers below.
            presenter.onIndexSelected(6);
        }
    }

    @OnClick(R.id.buttonAboutUs)
    public void onAboutUsButtonClick()
    {
        if (presenter != null)
        {
            presenter.onIndexSelected(4);
        }
    }

    @OnClick(R.id.buttonWriteToUs)
    public void onWriteToUsButtonClick()
    {
        if (presenter != null)
        {
            presenter.onIndexSelected(2);
        }
    }

    /**
     * Static so a listener object can start the same validation and request as onLoginClick.
     */
    public static void triggerLogin(FragLogin f)
    {
        f.performLogin();
    }

    public static AppBilyoner getApp(FragLogin f)
    {
        return f.app;
    }

    public static AppBilyoner getAppBilyoner(FragLogin f)
    {
        return f.app;
    }
}
