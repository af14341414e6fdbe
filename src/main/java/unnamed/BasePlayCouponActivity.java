/*
 * Shared base for coupon-playing screens. playCoupon validates the coupon for the current
 * SessionManager.playMode, disables the play button and starts either the Iddaa or the HMTM play
 * task. Those tasks call showPlayResult, which updates the balance, re-enables play, stores the
 * coupon id and shows either the agreement dialog or a plain message. Choices in the agreement
 * dialog flow through AgreementDialogListener to onDialogConfirmed. Text confirmed through
 * onTextConfirmed is shared with the stored coupon id by CouponShareTask. showPlayResult sets
 * couponId and rememberCheckBox, which those later steps read, so it must run before them.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActReadTerms;
import com.renbefen.bilyoner.dialog.DialogAgreementFragment;
import com.renbefen.bilyoner.dialog.DialogTribuneCouponDescription;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

public abstract class BasePlayCouponActivity extends ThemedActivity implements CreateTokenListener, AgreementListener, CouponDescriptionCallback {

    /**
     * Set only in showPlayResult and sent by onTextConfirmed. It is an empty string after an HMTM
     * play that returned anything other than exactly one coupon id.
     */
    private String couponId;

    /**
     * Captured in onCreateOptionsMenu and null when the menu lacks the login item, which is why
     * showPlayResult null-checks it.
     */
    public BilyonerLoginAction loginAction;

    /**
     * Tribune agreement dialog checkbox.
     */
    CheckBox rememberCheckBox;

    /**
     * Created lazily on the first plain result and then reused, so later plays replace the message
     * of one dialog instead of creating new ones.
     */
    public ButtonListDialog messageDialog;
    /**
     * Records whether messageDialog reported itself showing right after show() in showPlayResult.
     */
    public boolean progressShowing;

    /**
     * Coupon layout.
     */
    public CouponLayout couponLayout;

    /**
     * Shows a non-cancelable message dialog with an icon.
     */
    final void showResultDialog(final String message, final Drawable icon) {
        // Inflated without a parent; the ButtonListDialog hosts the view.
        final View dialogView = View.inflate(this, R.layout.dialog_message_with_icon, null);
        // Non-cancelable, so the back key and outside touches do not dismiss it.
        final ButtonListDialog dialog = new ButtonListDialog(this, dialogView, getString(R.string.AppCommonOK));
        dialog.setCancelable(false);
        dialog.show();

        // The button is styled after show(); on AlertDialog-based dialogs, getButton returns null
        // until the dialog has been shown.
        final Button doneButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        doneButton.setTextColor(ContextCompat.getColor(this, R.color.white));
        doneButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_dark));

        ((TextView) dialogView.findViewById(R.id.tv_title)).setText(message);
        ((ImageView) dialogView.findViewById(R.id.iv_icon)).setImageDrawable(icon);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted to the main looper, so the stake is pushed into the coupon layout after the
        // current resume work completes.
        final Handler handler = new Handler(getMainLooper());
        handler.post(new MisliGalleryRunnable(this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == -1) {
            getResInteger(R.integer.REQ_READ_TERMS);
        }
    }

    @Override
    public final void showAgreementDialog() {
        // The fragment is tagged with its simple class name.
        DialogAgreementFragment.newInstance().show(getSupportFragmentManager(), DialogAgreementFragment.class.getSimpleName());
    }

    @Override
    public final void onAgree() {
        // Agreeing opens the terms screen for a result under the REQ_READ_TERMS request code.
        startActivityForResult(ActReadTerms.createIntent(this.activity), getResInteger(R.integer.REQ_READ_TERMS));
    }

    @Override
    public final void onDecline() {
        // Declining runs ActionCompleteTask, whose response calls onCouponPlayed.
        new ActionCompleteTask(this, this.activity).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is cast only when present; menus without it leave loginAction null.
        if (menu.findItem(R.id.menu_item_bilyoner_login) != null) {

            this.loginAction = (BilyonerLoginAction) menu.findItem(R.id.menu_item_bilyoner_login).getActionView();
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Checks the coupon is valid than plays it.
     */
    public final void playCoupon() {
        // Does nothing when no coupon layout is attached.
        if (this.couponLayout != null) {

            String warningMessage = null;
            // Each mode has its own validator. A non-null string means the coupon cannot be
            // played, and that string is shown to the user instead.
            switch (SessionManager.playMode) {
                case IDDAA:
                    warningMessage = CouponState.getWarningMessage(this.activity);
                    break;

                case HMTM:
                    warningMessage = CouponManager.getEmptyLabel();
                    break;
            }

            if (warningMessage != null) {
                new ButtonListDialog(this, warningMessage).show();
                return;
            } else {
                // Disabled before the request to block a second play. enablePlay in
                // showPlayResult, or in either task's handleError, turns it back on.
                this.couponLayout.playButton.setClickable(false); // disable

                // Read at play time and carried by the Iddaa task. The HMTM task instead decides
                // from the number of coupon ids in its response.
                final boolean agreementVisible = TribuneSession.isVisible(this);

                switch (SessionManager.playMode) {
                    case IDDAA:
                        new PlayIddaaTask(this, this.activity, agreementVisible).execute();
                        break;

                    case HMTM:
                        new PlayHmtmIddaaTask(this, this.activity).execute();
                        break;
                }
            }
        }
    }

    /**
     * Reached after declining the agreement; BaseTribuneActivity implements it by calling
     * playCoupon again.
     */
    public abstract void onCouponPlayed();

    /**
     * Called by both play tasks on success. Example: an HMTM response with one coupon id arrives
     * with agreementVisible true, so the agreement dialog is shown. With two ids it arrives with
     * an empty id and false, so the plain message dialog is used.
     */
    public final void showPlayResult(final String couponId, final String successMessage, final String balance, final boolean agreementVisible) {
        // update balance
        SessionManager.setBalance(balance);
        // enable coupon layout back
        this.couponLayout.enablePlay();
        // save
        this.couponId = couponId;

        //refresh menu
        if (this.loginAction != null) {
            this.loginAction.updateState();
        }

        // The checkbox is kept in rememberCheckBox for AgreementDialogListener and CouponShareTask
        // to read later.
        if (agreementVisible) {
            final View dialogView = View.inflate(this, R.layout.dialog_coupon_agreement, null);
            rememberCheckBox = (CheckBox) dialogView.findViewById(R.id.cb_show_message_again);
            // The success message is inserted into the agreement text template.
            ButterKnife.<PZTTextView>findById(dialogView, R.id.tv_show_message).setText(getString(R.string.TextTribuneCouponAgreement, successMessage));

            final ButtonListDialog dialog = new ButtonListDialog(this, dialogView, new AgreementDialogListener(this),
                    getString(R.string.TextTribuneCouponAgree), getString(R.string.AppCommonDecline));
            dialog.setCancelable(false);
            dialog.show();

            // Button styling is applied after show(), as in showResultDialog.
            DialogButtonStyler.style(getResources(), dialog);
        } else {
            if (this.messageDialog == null) {
                messageDialog = new ButtonListDialog(this);
            }
            messageDialog.setMessage(successMessage);
            messageDialog.show();

            this.progressShowing = messageDialog.isShowing();
        }
    }

    /**
     * Hook for the agreement dialog's positive button; it is empty here.
     */
    protected void onDialogConfirmed() {
    }

    public final void showCouponDescription() {
        // The activity is also passed as an argument, since it implements
        // CouponDescriptionCallback.
        new DialogTribuneCouponDescription(this, this, getString(R.string.TextTribuneCouponAgree), getString(R.string.LogInputTitleTribuneAgreement)).show();
    }

    @Override
    public final void onTextConfirmed(final String fieldText) {
        // Shares the coupon id saved by the last showPlayResult together with the entered text.
        new CouponShareTask(this, this, this.couponId, fieldText).execute();
    }

    @Override
    public void onTokenCreated(final Aesop$TribunCreateTokenActionResponse createTokenResponse) {
        //no op
    }

    /**
     * Subclasses report their own coupon source; BaseTribuneActivity returns TRIBUN.
     */
    public CouponSource getCouponType() {
        return CouponSource.NONE;
    }
}
