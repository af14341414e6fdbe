/*
 * Lets the user edit tribune preferences and the profile photo. onCreate restores the preferences
 * from saved state, or fetches them with GetPreferencesAction while a progress bar shows.
 * onPreferencesLoaded then builds the tab pager and enables saving. Save sends the userPreferences
 * object through UpdatePreferencesAction, and a photo picked in another screen goes through
 * ChoosePhotoAction. A changed photo is written to tribuneUser and returned as RESULT_OK with the
 * new image URL.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$TribunGetPreferencesActionResponse;
import com.renbefen.aesop.Aesop$TribunPhoto;
import com.renbefen.aesop.Aesop$TribunPhotoActionResponse;
import com.renbefen.aesop.Aesop$TribunUser;
import com.renbefen.aesop.Aesop$UserPreferences;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences;
import com.renbefen.bilyoner.views.PZTButton;

import unnamed.BaseToolbarActivity;
import unnamed.ChoosePhotoAction;
import unnamed.ChoosePhotoCallback;
import unnamed.GetPreferencesAction;
import unnamed.GetPreferencesCallback;
import unnamed.RemovePhotoCallback;
import unnamed.TribunePreferencesPagerAdapter;
import unnamed.UpdatePreferencesAction;
import unnamed.UpdatePreferencesCallback;

public class ActTribunePreferences extends BaseToolbarActivity implements ChoosePhotoCallback, GetPreferencesCallback, RemovePhotoCallback, UpdatePreferencesCallback {
    /**
     * Null until loaded or restored; it is saved into the instance state so a rotation does not
     * fetch it again.
     */
    public Aesop$UserPreferences userPreferences;
    /**
     * Comes from the launch intent extra; its picture is overwritten when the photo changes.
     */
    public Aesop$TribunUser tribuneUser;
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.preferencesViewPager)
    ViewPager viewPager;
    @BindView(R.id.buttonSave)
    PZTButton buttonSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textViewError)
    TextView textViewError;
    /**
     * Created only in showPreferences, so it stays null until preferences are available.
     */
    private TribunePreferencesPagerAdapter pagerAdapter;

    public static Intent createPreferencesIntent(Context context, Aesop$TribunUser user) {
        return new Intent(context, ActTribunePreferences.class).putExtra("tribunUser", user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the preferences come from the bundle written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.userPreferences = (Aesop$UserPreferences) savedInstanceState.getSerializable("userPreferences");
        }
        this.tribuneUser = (Aesop$TribunUser) this.getIntent().getSerializableExtra("tribunUser");
        if (this.userPreferences == null) {
            // While loading, the progress bar shows and the save button is hidden and disabled;
            // onPreferencesLoaded or onPreferencesError ends this state.
            this.progressBar.setVisibility(View.VISIBLE);
            this.buttonSave.setVisibility(View.GONE);
            this.buttonSave.setEnabled(false);
            this.textViewError.setVisibility(View.GONE);
            new GetPreferencesAction(this, this).execute();
        } else {
            this.showPreferences();
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.layout_tribune_preferences;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("userPreferences", this.userPreferences);
        super.onSaveInstanceState(outState);
    }

    private void showPreferences() {
        this.pagerAdapter = new TribunePreferencesPagerAdapter(this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabStrip.setShouldExpand(true);
        this.tabStrip.setViewPager(this.viewPager);
        this.progressBar.setVisibility(View.GONE);
        this.viewPager.setVisibility(View.VISIBLE);
        this.buttonSave.setVisibility(View.VISIBLE);
        this.buttonSave.setEnabled(true);
    }

    @OnClick(R.id.buttonSave)
    public void onSaveButtonClick(View view) {
        // Save stays disabled until onPreferencesUpdated or onUpdateError re-enables it, so only
        // one update request runs at a time.
        this.buttonSave.setEnabled(false);
        new UpdatePreferencesAction(this, this.userPreferences, this).execute();
    }

    @Override
    public final void onPreferencesLoaded(Aesop$TribunGetPreferencesActionResponse response) {
        this.userPreferences = response.preferences;
        this.showPreferences();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo pick is handled; the team name and name of the picked photo
        // identify it to ChoosePhotoAction.
        if (resultCode == -1 && requestCode == this.getResInteger(R.integer.request_tribune_profile_prefrenceous_choosen)) {
            Aesop$TribunPhoto photo = (Aesop$TribunPhoto) data.getSerializableExtra("selectedImage");
            new ChoosePhotoAction(this, photo.teamName, photo.name, this).execute();
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this, R.string.tribuneChoosePhotoErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPhotoChosen(Aesop$TribunPhotoActionResponse response) {
        // Choosing and removing a photo both end in finishWithNewImage, using the URL from the
        // response.
        this.tribuneUser.picture = response.result.url;
        this.finishWithNewImage();
    }

    @Override
    public final void onRemoveError() {
        Toast.makeText(this, R.string.tribuneRemovePhotoError, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPhotoRemoved(Aesop$TribunPhotoActionResponse response) {
        this.tribuneUser.picture = response.result.url;
        this.finishWithNewImage();
    }

    @Override
    public final void onUpdateError() {
        this.buttonSave.setEnabled(true);
        Toast.makeText(this, R.string.tribunePreferencesSavingFailed, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPreferencesUpdated() {
        this.buttonSave.setEnabled(true);
        Toast.makeText(this, R.string.tribunePreferencesSavedSuccessfully, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPreferencesError() {
        // A load failure swaps the progress bar for the error text, and the save button stays
        // hidden.
        this.progressBar.setVisibility(View.GONE);
        this.textViewError.setVisibility(View.VISIBLE);
    }

    private void finishWithNewImage() {
        // This only sets the result; the screen stays open and delivers the result when it
        // finishes.
        this.setResult(-1, new Intent().putExtra("newProfileImage", this.tribuneUser.picture));
        // The fragment of tab 0 is found by its tag and reloads the picture, if it exists.
        String itemTag = this.pagerAdapter.getItemTag(0);
        FragTribuneProfilePreferences fragmentPreferences = (FragTribuneProfilePreferences) this.getSupportFragmentManager().findFragmentByTag(itemTag);
        if (fragmentPreferences != null) {
            fragmentPreferences.loadProfileImage();
        }
    }
}
