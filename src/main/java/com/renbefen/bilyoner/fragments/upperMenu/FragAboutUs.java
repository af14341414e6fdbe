/*
 * Shows an about screen inside the upper-menu dialog: initViews writes a version label into the
 * bound text view, and the call button first tells the presenter to confirm, then hands a fixed
 * telephone URI to the system.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.BasePresenterFragment;
import unnamed.UiUtils;

public class FragAboutUs extends BasePresenterFragment {
    @BindView(R.id.textViewVersionName)
    PZTTextView versionName;

    @OnClick(R.id.btnCallUs)
    public void buttonClicked(View view) {
        // The presenter is told first; with FragDialogUpperMenu as presenter this closes the menu,
        // and the stored activity then launches the intent.
        presenter.onConfirm();
        Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+905550000000"));
        activity.startActivity(dialIntent);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_about_us;
    }

    @Override
    protected final void initViews() {
        String version = UiUtils.getVersionName(activity, false);
        // The label is the app_version string, one space, then the name returned by UiUtils.
        versionName.setText(activity.getResources().getString(R.string.app_version)
                .concat(" ")
                .concat(version));
    }
}
