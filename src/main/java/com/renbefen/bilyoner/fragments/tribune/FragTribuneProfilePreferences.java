/*
 * Shows and edits a Tribune user's profile settings inside an ActTribunePreferences host: the
 * username, the profile picture, and two toggles for allowing comments and displaying stats.
 * onAttach keeps a reference to the host. initViews then copies the host's profile preferences and
 * user into fields, fills the switches and registers the fragment as their toggle listener.
 * Because profilePreferences is the same object the host holds, each toggle writes straight into
 * the host's data. Tapping the picture opens a two-entry dialog whose clicks come back through
 * onClick, either to remove the photo or to start an image picker whose result goes to the host
 * activity.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$ProfilePreferences;
import com.renbefen.aesop.Aesop$TribunUser;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.tribune.ActTribunePreferences;
import com.renbefen.bilyoner.activities.tribune.ActTribuneSelectProfileImage;
import com.renbefen.bilyoner.views.tribune.TribunePreferencesItemView;

import unnamed.ButtonListDialog;
import unnamed.BaseProgressFragment;
import unnamed.DialogButtonStyler;
import unnamed.ImageLoader;
import unnamed.RemovePhotoAction;
import unnamed.UiUtils;
import unnamed.ViewToggleListener;

/**
 * Acts as the click listener for the photo dialog's entries and as the toggle listener for both
 * preference switches.
 */
public class FragTribuneProfilePreferences extends BaseProgressFragment implements View.OnClickListener, ViewToggleListener {
    @BindView(R.id.editTextUsername)
    EditText editTextUsername;
    @BindView(R.id.imageViewUser)
    ImageView imageViewUser;
    @BindView(R.id.switchAllowComments)
    TribunePreferencesItemView switchAllowComments;
    @BindView(R.id.switchDisplayStats)
    TribunePreferencesItemView switchDisplayStats;
    /**
     * The host activity: null before onAttach and again after onDetach, and onClick dereferences
     * it without a check.
     */
    private ActTribunePreferences preferencesActivity;
    /**
     * Holds the most recently shown photo dialog, so onClick can dismiss it whichever entry was
     * tapped.
     */
    private ButtonListDialog imageChooserDialog;
    /**
     * Refers to the host's userPreferences.profile object, so updates made through this field
     * change the host's copy.
     */
    private Aesop$ProfilePreferences profilePreferences;
    private Aesop$TribunUser tribunUser;

    /**
     * Takes no arguments, because all of the fragment's data is read from the host in initViews.
     */
    public static FragTribuneProfilePreferences newInstance(){
        return new FragTribuneProfilePreferences();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_tribune_profile_preferences;
    }

    @Override
    protected void initViews() {
        // preferencesActivity is set only in onAttach, and only when the host is an ActTribunePreferences.
        // Otherwise profilePreferences and tribunUser keep their earlier values.
        if(preferencesActivity != null) {
            profilePreferences = preferencesActivity.userPreferences.profile;
            tribunUser = preferencesActivity.tribuneUser;
        }

        // Without preferences, the switches keep their layout defaults and get no listener, so
        // onToggle is never reached.
        if(profilePreferences != null){
            updateSwitches();
            switchAllowComments.setOnCheckedChangeListener(this);
            switchDisplayStats.setOnCheckedChangeListener(this);
        }
        // Requires tribunUser to be set by this point, either from the host or from an earlier
        // initViews.
        editTextUsername.setText(tribunUser.username);
        loadProfileImage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host is of another type, preferencesActivity stays null and initViews never copies the
            // preferences from it.
            preferencesActivity = (ActTribunePreferences) activity;
        } catch (ClassCastException e) {
            UiUtils.newCastException(activity, getClass().getSimpleName());
        }
    }

    @Override
    public void onDetach() {
        // Drops the activity reference so the fragment does not hold the host after detaching.
        preferencesActivity = null;
        super.onDetach();
    }

    /**
     * Pushes the model values into the switches; it runs at init and after every toggle, so the
     * views always mirror profilePreferences.
     */
    private void updateSwitches() {
        switchAllowComments.setChecked(profilePreferences.allowComment);
        switchDisplayStats.setChecked(profilePreferences.displayStats);
    }

    @Override
    public void onToggle(View v, boolean isChecked) {
        // A view id other than the two switches leaves the preferences unchanged, but the switches
        // are still refreshed afterwards.
        switch (v.getId()){
            case R.id.switchAllowComments:
                profilePreferences.allowComment = isChecked;
                break;
            case R.id.switchDisplayStats:
                profilePreferences.displayStats = isChecked;
                break;
        }
        updateSwitches();
    }

    @OnClick(R.id.linearLayoutRedirection)
    public void onRedirectionLayoutClicked(){
        // Hands a fixed web address to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app does.
        Intent redirectIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.betting-site.example/kisisel-bilgilerim#/kisisel-bilgilerim"));

        startActivity(redirectIntent);
    }

    /**
     * This handler is bound by a raw id, the same one its binding class uses for the picture's
     * click listener.
     */
    @OnClick(2131690170)
    public void onProfileImageClicked(){
        View v = View.inflate(getContext(), R.layout.dialog_tribune_change_photo, null);
        TextView textViewRemovePhoto = ButterKnife.findById(v, R.id.textViewRemovePhoto);
        TextView textViewSelectFromGallery = ButterKnife.findById(v, R.id.textViewSelectFromGallery);
        textViewRemovePhoto.setOnClickListener(this);
        textViewSelectFromGallery.setOnClickListener(this);

        // Kept in a field so that onClick can close the dialog after an entry is chosen.
        imageChooserDialog = new ButtonListDialog(getContext(),
                      v,
                      getString(R.string.profile_change_photo));
        imageChooserDialog.show();
        DialogButtonStyler.style(getResources(), imageChooserDialog);
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it goes away whichever entry was tapped.
        if(imageChooserDialog != null){
            imageChooserDialog.dismiss();
        }

        switch (v.getId()){
            case R.id.textViewRemovePhoto:
                ActTribunePreferences preferencesActivity = this.preferencesActivity;
                RemovePhotoAction removePhotoAction = new RemovePhotoAction(preferencesActivity, preferencesActivity);
                removePhotoAction.execute();
                break;
            case R.id.textViewSelectFromGallery:
                preferencesActivity = this.preferencesActivity;
                // The picker gets the host's current tribuneUser.
                Intent intent = ActTribuneSelectProfileImage.newIntent(preferencesActivity, preferencesActivity.tribuneUser);
                // The request code comes from an integer resource, and the result arrives in the
                // host's onActivityResult rather than in this fragment.
                preferencesActivity.startActivityForResult(intent, preferencesActivity.getResInteger(R.integer.request_code_select_profile_picture));
                break;
        }
    }

    /**
     * Reads tribunUser.picture when called, so calling it again after that field changes shows the
     * new image.
     */
    public final void loadProfileImage() {
        ImageLoader.with(this).load(tribunUser.picture).into(imageViewUser);

    }
}
