/*
 * Shows the outcome of a coupon share. After the base class handles the reply, it inflates a
 * dialog layout and shows it with a positive and a negative label and TribunShareDialogListener.
 * It then puts the server's success message into the content view and styles the buttons.
 * onResponse only casts the reply and passes it on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCouponShareActionResponse;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.R;

public final class TribunShareResponseHandler extends TribunCouponShareTask {
    final FragCouponsIddaaDetail fragment;

    public TribunShareResponseHandler(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context, String couponId, String optionalMessage) {
        super(context, couponId, optionalMessage);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        onCouponShareResponse((Aesop$TribunCouponShareActionResponse) actionResponse);
    }

    @Override
    public final void onCouponShareResponse(Aesop$TribunCouponShareActionResponse response) {
        super.onCouponShareResponse(response);
        View dialogView = View.inflate(this.fragment.getActivity(), R.layout.layout_dialog_split, null);
        ButtonListDialog buttonListDialog = new ButtonListDialog(this.fragment.getActivity(), dialogView, new TribunShareDialogListener(this), this.fragment.getString(R.string.label_button_dialog_split_positive), this.fragment.getString(R.string.label_button_dialog_split_negetive));
        // A dialog that is not cancelable cannot be closed with back or an outside tap, so the
        // user has to pick one of its buttons.
        buttonListDialog.setCancelable(false);
        buttonListDialog.show();
        ((TextView) dialogView.findViewById(R.id.content)).setText(response.successMessage);
        // Styling runs after show(), once the dialog's buttons exist.
        DialogButtonStyler.style(this.fragment.getResources(), buttonListDialog);
    }
}
