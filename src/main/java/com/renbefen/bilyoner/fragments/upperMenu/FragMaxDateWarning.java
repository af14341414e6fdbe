/*
 * Shows a warning text passed in the fragment arguments under "warning". It adds an options menu
 * whose e-mail item opens a chooser for a mail to the first e-mail address found in that text.
 * onCreate stores the text for the menu handler and turns on the options menu, while initViews
 * reads the same argument again to display it.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseProgressFragment;

public class FragMaxDateWarning extends BaseProgressFragment {
  @BindView(R.id.textViewWarning)
  PZTTextView textViewWarning;
  private String warning;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    // Kept in a field so onOptionsItemSelected can search it for an address.
    warning = getArguments().getString("warning");
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.frag_max_date_warning;
  }

  @Override
  protected final void initViews() {
    textViewWarning.setText(getArguments().getString("warning"));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // handled stays true for the e-mail item even when no address is found; every other item is
    // passed to super.
    boolean handled = true;
    String emailAddress = null;
    switch (item.getItemId())
    {
      default:
        handled = super.onOptionsItemSelected(item);
        break;
      case R.id.action_e_mail:
        // pick the first e-mail address found in the warning text
        Matcher matcher = Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,4}\\b", Pattern.CASE_INSENSITIVE).matcher(warning);

        if (matcher.find()) {
          // The pattern has no capture groups, so groupCount is 0 and the whole match is used; the
          // else branch applies only if a group is added.
          if (matcher.groupCount() <= 0) emailAddress = matcher.group();
          else {
            emailAddress = matcher.group(1);
          }
        }
        // Nothing is started when no address matched; otherwise a SENDTO intent with a mailto URI
        // is shown in a chooser titled by msg_send_e_mail.
        if (!TextUtils.isEmpty(emailAddress)) {
          startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", emailAddress, null)), getString(R.string.msg_send_e_mail)));
        }
    }

    return handled;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    // The menu_write_us items are inflated into the menu before the base class adds its own.
    inflater.inflate(R.menu.menu_write_us, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }
}
