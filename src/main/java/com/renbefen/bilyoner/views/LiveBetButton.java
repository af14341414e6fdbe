/*
 * A BetButton that displays one live bet option. setBetOption stores the option, shows its subCode
 * and value as labels, enables or disables the button and recolours three paints from the enabled
 * flag. The option travels through instance-state saving in a BetOptionSavedState. Restoring only
 * reassigns the field; labels and colours are applied only by setBetOption.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.os.Parcelable;

import com.renbefen.aesop.Aesop$BetOption;
import com.renbefen.bilyoner.R;

import unnamed.BetOptionSavedState;
import android.support.v4.content.ContextCompat;

public class LiveBetButton extends BetButton {

    Aesop$BetOption betOption;

    public LiveBetButton(Context context) {
        super(context);
    }

    public Aesop$BetOption getBetOption() {
        return betOption;
    }

    public void setBetOption(Aesop$BetOption betOption) {
        this.betOption = betOption;

        setLabels(betOption.subCode, betOption.value);
        // betOption must be non-null; every line here reads from it.
        setEnabled(betOption.enabled);

        // Enabled options use one colour resource for the background and disabled ones use
        // grey_light. The middle paint's condition is inverted, giving baby_blue when disabled and
        // bg_main when enabled.
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), betOption.enabled ? 2131558701 : R.color.grey_light));
        mainPaint.setColor(ContextCompat.getColor(getContext(), betOption.enabled ?  R.color.bg_main : R.color.shadow_3));
        middlePaint.setColor(ContextCompat.getColor(getContext(), !betOption.enabled ? R.color.baby_blue : R.color.bg_main));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // The superclass state is wrapped inside, so restoring can hand it back unchanged.
        BetOptionSavedState ss = new BetOptionSavedState(superState);

        // Save the member values to the SavedState.
        ss.betOption = betOption;

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable goes straight to the superclass, and betOption is left unchanged.
        if (!(state instanceof BetOptionSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        BetOptionSavedState ss = (BetOptionSavedState) state;
        // The wrapped state is unpacked first, so the superclass receives the type it saved.
        super.onRestoreInstanceState(ss.getSuperState());

        // Restore the member values.
        this.betOption = ss.betOption;
    }
}
