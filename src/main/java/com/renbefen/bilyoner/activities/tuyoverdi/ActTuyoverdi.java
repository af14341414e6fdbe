/*
 * Hosts the Tuyoverdi coupon screen: it shows suggested events in a TuyoverdiView and turns the
 * user's likes and dislikes into selections on the shared coupon state. The view reports through
 * the TuyoverdiCallback methods. A finished page or an explicit request triggers
 * GetOnerimatikEventsAction, whose response or error is fed back into the view as a suggestion
 * list. On open, a tutorial starts from the first step not yet seen. The balance listener is
 * registered only between onResume and onPause, and the back key is consumed instead of closing
 * the screen.
 */
package com.renbefen.bilyoner.activities.tuyoverdi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$GetOnerimatikEventsActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.BaseCouponActivity;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

import java.util.ArrayList;

import unnamed.ButtonListDialog;
import unnamed.CouponSource;
import unnamed.BetOptionHelper;
import unnamed.CouponState;
import unnamed.DemoPageStorage;
import unnamed.GetOnerimatikEventsAction;
import unnamed.GetOnerimatikEventsCallback;
import unnamed.IconGroup;
import unnamed.NoMatchesException;
import unnamed.ResourceException;
import unnamed.SessionManager;
import unnamed.BalanceListener;
import unnamed.TuyoverdiCallback;
import unnamed.TuyoverdiCloseDialogListener;

public class ActTuyoverdi extends BaseCouponActivity implements GetOnerimatikEventsCallback, BalanceListener, TuyoverdiCallback {

    @BindView(R.id.view_tuyoverdi) TuyoverdiView tuyoverdiView;

    public static Intent newIntent(Context context) {
        return new Intent(context, ActTuyoverdi.class);
    }

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.act_tuyoverdi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        tuyoverdiView.setListener(this);

        // Kontrol butonlarını gizle
        couponLayout.getFirstButton().setVisibility(View.GONE);
        couponLayout.getSecondButton().setVisibility(View.GONE);
        couponLayout.getThirdButton().setVisibility(View.GONE);

        // Son görmediği sayfadan başlayan tutorial
        int pageIndex = DemoPageStorage.getIntPref(this, "bilyonerPreferences", "tuyoverdiDemoPageLastStepSeen");

        // The stored value is set to the total icon count before the tutorial starts, so the next
        // open skips it. Example: with 5 icons and a stored value of 2, the tutorial starts from
        // index 2 and the value becomes 5. When the stored value is already 5 or more, nothing
        // starts.
        if (pageIndex < IconGroup.TUYOVERDI.icons.size()) {
            DemoPageStorage.saveIntPref(this, "bilyonerPreferences", "tuyoverdiDemoPageLastStepSeen", IconGroup.TUYOVERDI.icons.size());
            startActivity(ActTutorial.newIntent(this, IconGroup.TUYOVERDI.getIconsFrom(pageIndex)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main_actions, menu);
        // loginAction is assigned here, when the menu is created. handleConnectionChange uses it
        // when the user is not logged in.
        loginAction = (BilyonerLoginAction) menu.findItem(R.id.menu_action_login).getActionView();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so balance updates reach this activity only while it
        // is in the foreground. onBalanceChanged itself ignores them.
        SessionManager.addBalanceListener(this);
    }

    @Override
    protected void onPause() {
        SessionManager.removeBalanceListener(this);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and never closes the activity by itself. The exit dialog appears
        // only when there is no coupon layout or the coupon is invalid.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (couponLayout == null || !isCouponValid()) {
                // The dialog's two choices are handled by TuyoverdiCloseDialogListener. With a
                // valid coupon the key press is swallowed and no dialog appears.
                new ButtonListDialog(this, null, getString(R.string.tuyoverdi_exit_dialog_title), new TuyoverdiCloseDialogListener(this), new String[]{getString(R.string.go_to_tuyoverdi_watch), getString(R.string.exit_tuyoverdi)}).show();
            }

            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onSessionCleared() {
        // main'e dön
        startActivity(ActMain.createIntent(this));
    }

    @Override
    public final void onReset() {
        // main'e dön
        startActivity(ActMain.createIntent(this));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onBalanceChanged(String newBalance) {
    }

    /**
     * Plays the coupon through the base class when a session exists. Otherwise it tells the login
     * action view that the session ended.
     */
    public final void handleConnectionChange() {

        if (SessionManager.loggedIn) {
            super.playCoupon();

        } else {
            loginAction.onSessionEnded();
        }
    }

    @Override
    public final CouponSource getCouponType() {
        return CouponSource.TUYOVERDI;
    }

    @Override
    public final void onCouponPlayed() {
        handleConnectionChange();
    }

    @Override
    public final void onPageFinished() {
        // Each finished page asks for a new batch of suggestions.
        requestSuggestions();
    }

    @Override
    public final void onPageReady() {
        Toast.makeText(this, getString(R.string.toast_tuyoverdi_done), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void onLike(String eventId, String option) {

        try {
            // Kuponun seçim eklenmeden önceki geçerlilik durumunu al
            boolean previousCouponValidity = CouponState.getWarningMessage(this) == null;

            // A null warning message from CouponState means the coupon is valid, so comparing it
            // before and after adding the selection detects the moment it becomes valid. Example:
            // invalid before and valid after shows the toast and enables play. Valid before and
            // after does nothing more.
            CouponState.addSelection(eventId, BetOptionHelper.parseOption(option), this);

            // Kuponun seçim eklendikten sonraki geçerlilik durumunu al
            boolean currentCouponValidity = CouponState.getWarningMessage(this) == null;

            // Kupon geçerli hale geldiyse
            if (!previousCouponValidity && currentCouponValidity) {
                // Bilgi ver ve butonları aç
                Toast.makeText(this, getString(R.string.toast_tuyoverdi_optin_validity), Toast.LENGTH_LONG).show();
                couponLayout.enablePlay();
            }

        } catch (NoMatchesException e) {
            Toast.makeText(this, getString(R.string.toast_tuyoverdi_nomatches), Toast.LENGTH_LONG).show();

        } catch (ResourceException e) {
            Toast.makeText(this, getString(R.string.toast_tuyoverdi_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDislike(String eventId, String option) {
        // Unlike onLike, no validity check follows the removal.
        CouponState.removeSelection(eventId, BetOptionHelper.parseOption(option));
    }

    @Override
    public final void onExit() {
        // Opens ActBulten with argument 0. This activity is not finished here.
        startActivity(ActBulten.createIntent(activity, 0));
    }

    @Override
    public final void onSuggestionRequest() {
        requestSuggestions();
    }

    @Override
    public final void onEventsLoaded(Aesop$GetOnerimatikEventsActionResponse response) {
        tuyoverdiView.setSuggestions(response.suggestions);
    }

    @Override
    public final void onEventsError() {
        // Hata olduğunda boş liste gönder
        tuyoverdiView.setSuggestions(new ArrayList<>());
    }

    /**
     * Tuyoverdi için önerilen maçları ister.
     */
    private void requestSuggestions() {
        // This activity is passed twice and implements GetOnerimatikEventsCallback, so results
        // come back through onEventsLoaded and onEventsError.
        new GetOnerimatikEventsAction(this, this).execute();
    }
}
