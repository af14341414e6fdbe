/*
 * Switches the forgot-password form between member number, phone and email entry as the user picks
 * a recovery method in a radio group. Each of the three known buttons leaves exactly one field
 * visible.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.upperMenu.FragForgotPassword;

public final class ForgotPasswordRadioListener implements RadioGroup.OnCheckedChangeListener {
    final FragForgotPassword fragment;


    public ForgotPasswordRadioListener(FragForgotPassword fragForgotPassword) {
        this.fragment = fragForgotPassword;
    }

    /**
     * GONE is used rather than INVISIBLE, so hidden fields take no layout space and the visible
     * one moves into their place. Any other id, such as -1 when the group is cleared, leaves every
     * field as it was.
     */
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedRadioButtonId) {
        switch (checkedRadioButtonId) {
            case R.id.checkBoxMember:
                this.fragment.memberNo.setVisibility(View.VISIBLE);
                this.fragment.email.setVisibility(View.GONE);
                this.fragment.phone.setVisibility(View.GONE);
                return;
            case R.id.checkBoxPhone:
                this.fragment.memberNo.setVisibility(View.GONE);
                this.fragment.email.setVisibility(View.GONE);
                this.fragment.phone.setVisibility(View.VISIBLE);
                return;
            case R.id.checkBoxEmail:
                this.fragment.memberNo.setVisibility(View.GONE);
                this.fragment.email.setVisibility(View.VISIBLE);
                this.fragment.phone.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
