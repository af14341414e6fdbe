/*
 * Shows the signed-in user's account details and recent transfers, and lets the user request a
 * withdrawal, change the bank account number, or cancel a pending transfer. onCreate fills the
 * header from the User held by BilyonerApp and wires the two buttons to onClick. It then starts a
 * ListTransfers request whose onComplete hands the results to init. init builds at most eight rows
 * with addItem, with separator lines from addSep, into the shared list layout. Tapping a pending
 * row's image opens a confirmation dialog, and confirming runs CancelWithdrawMoney, updates the
 * stored balance, clears list and reloads the transfers through init.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.CancelWithdrawMoney;
import com.renbefen.bilyoner.actions.ListTransfers;
import com.renbefen.bilyoner.actions.SetBankAccount;
import com.renbefen.bilyoner.actions.WithdrawMoney;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class AccountDetails extends BaseActivity implements View.OnClickListener {

    /**
     * Container for the transfer rows. It is assigned in init, so addItem and addSep can only run
     * after init has looked it up.
     */
    private LinearLayout list;
    /**
     * The two clickable text views that onClick compares against to decide which request to start.
     */
    private TextView moneyTransfer, ibanChange;
    private EditText ibanInput, amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_details);

        // User data is read from the application object and dereferenced without a null check, so
        // it must already be set when this screen opens.
        final BilyonerApp appState = (BilyonerApp) getApplicationContext();
        User user = appState.getUser_2();

        TextView name = (TextView) findViewById(R.id.accuntName);
        name.setText(user.getUserName());

        TextView userId = (TextView) findViewById(R.id.accountNumber);
        userId.setText(user.getUserId());

        TextView team = (TextView) findViewById(R.id.accountTeam);
        team.setText(user.getTeamName());

        TextView balance = (TextView) findViewById(R.id.accountBalance);
        balance.setText(user.getBalance());

        TextView iban = (TextView) findViewById(R.id.accountIban);
        iban.setText(user.getIban());

        moneyTransfer = (TextView) findViewById(R.id.accountAmountButton);
        moneyTransfer.setOnClickListener(this);

        ibanChange = (TextView) findViewById(R.id.accountIbanButton);
        ibanChange.setOnClickListener(this);

        ibanInput = (EditText) findViewById(R.id.accountIbanInput);
        amountInput = (EditText) findViewById(R.id.accountAmountInput);

        // Transfers arrive through the callbacks overridden here. A failure is only logged and
        // init is not called, so no rows are added.
        new ListTransfers(this) {
            @Override
            protected void onException() {
                try {
                    // Rethrows the stored exception only so the catch block can log it as a
                    // warning.
                    throw this.exception;
                } catch (Exception e) {
                    Log.w("Bilyoner", e);
                }
            }

            @Override
            protected void onComplete() {
                ArrayList<Aesop.Transfer> transfers = this.getTransfers();
                init(transfers);
            }
        }.execute();
    }

    /**
     * Dispatches on which button was tapped; taps on any other view do nothing.
     */
    public void onClick(View v) {
        if (v.equals(moneyTransfer)) {
            // Only emptiness is checked, and the raw text is passed on as the amount.
            if (amountInput.getText().toString().length() == 0) {
                Toast.makeText(this, R.string.warning_amount, Toast.LENGTH_SHORT)
                        .show();
            } else {
                new WithdrawMoney(this, amountInput.getText().toString()).execute();
            }

        } else if (v.equals(ibanChange)) {
            // Fewer than 24 characters shows a warning. Otherwise the text is sent with "TR"
            // prepended, so the input is expected without that prefix.
            if (ibanInput.getText().toString().length() < 24)
                Toast.makeText(this, R.string.warning_iban, Toast.LENGTH_SHORT)
                        .show();
            else {
                new SetBankAccount(this, "TR" + ibanInput.getText().toString()).execute();
            }
        }

    }

    /**
     * Renders transfers into list: only indexes 0 to 7 become rows, and a separator follows each
     * row except the last one shown. For example, 3 transfers give rows 0, 1 and 2 with separators
     * after 0 and 1, while 12 transfers give rows 0 to 7 with separators after 0 to 6.
     */
    private void init(ArrayList<Aesop.Transfer> transfers) {
        // Looked up here rather than in onCreate, and reused when the list is rebuilt after a
        // cancellation.
        list = (LinearLayout) findViewById(R.id.mainListAcc);

        for (int i = 0; i < transfers.size(); i++) {
            if (i < 8) {
                addItem(transfers.get(i));

                // Empty branch: no separator after the last transfer or after index 7, the eighth
                // and final row shown.
                if ((transfers.size() - 1 == i) || (!(i != 7)))
                    ;
                else
                    addSep();
            }
        }
    }

    /**
     * Inflates one row, fills it according to the transfer's status and appends it to list. A null
     * transfer still appends a row, with its views left unset.
     */
    private void addItem(final Aesop.Transfer transfer) {
        final LinearLayout newView;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        newView = (LinearLayout) inflater.inflate(R.layout.account_list_item,
                null);

        final Animation animationIn = AnimationUtils.loadAnimation(this,
                R.anim.fade_in);
        final Animation animationOut = AnimationUtils.loadAnimation(this,
                R.anim.fade_out);

        ImageView statusImage = (ImageView) newView
                .findViewById(R.id.accountStatusImage);
        TextView bankName = (TextView) newView
                .findViewById(R.id.accountBankName);
        TextView statusText = (TextView) newView
                .findViewById(R.id.accountStatusText);
        TextView accountName = (TextView) newView
                .findViewById(R.id.accountNameItem);
        TextView date = (TextView) newView.findViewById(R.id.accountDate);
        TextView amount = (TextView) newView.findViewById(R.id.accountAmount);

        if (transfer != null) {
            // Status is matched ignoring case. Each branch sets the label, the icon and the
            // direction text. An unrecognised value falls to the final else, which blanks both
            // texts and shows the question icon.
            if (transfer.status.equalsIgnoreCase("frombank")) {
                statusText.setText(R.string.success);
                statusImage.setImageResource(R.drawable.state_tick);
                accountName.setText(R.string.tobilyoner);
            } else if (transfer.status.equalsIgnoreCase("success")) {
                statusText.setText(R.string.success);
                statusImage.setImageResource(R.drawable.state_tick);
                accountName.setText(R.string.frombilyoner);
            } else if (transfer.status.equalsIgnoreCase("started")) {
                statusText.setText(R.string.bank_started);
                statusImage.setImageResource(R.drawable.question);
                accountName.setText("");
            } else if (transfer.status.equalsIgnoreCase("pending")) {
                statusText.setText(R.string.bank_pending);
                statusImage.setImageResource(R.drawable.question);
                accountName.setText(R.string.frombilyoner);

                statusImage.startAnimation(animationIn);
                statusImage.startAnimation(animationOut);

                // Only pending transfers get a tap handler, and it offers to cancel the
                // withdrawal.
                statusImage.setOnClickListener(new ImageView.OnClickListener() {
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                AccountDetails.this);
                        builder.setTitle(getString(R.string.warning_title));
                        builder.setMessage(getString(R.string.cancel_payment))
                                .setCancelable(true)
                                .setPositiveButton(getString(R.string.go_on),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The dialog is closed before the cancel request starts.
                                        dialog.cancel();

                                        // On completion, the returned balance replaces the one
                                        // stored on the User and the one shown in the header. The
                                        // list is then cleared and filled again by a fresh
                                        // ListTransfers request.
                                        new CancelWithdrawMoney(AccountDetails.this, transfer.withdrawId) {
                                            @Override
                                            protected void onComplete() {
                                                final BilyonerApp appState = (BilyonerApp) getApplicationContext();

                                                User user = appState.getUser_2();
                                                user.setBalance(this.getBalance());
                                                ((TextView) AccountDetails.this.findViewById(R.id.accountBalance))
                                                        .setText(user.getBalance());

                                                Toast.makeText(context, this.getSuccessMsg(),
                                                        Toast.LENGTH_LONG)
                                                        .show();

                                                // Clearing first is required because init only
                                                // appends; without it the reloaded rows would follow
                                                // the old ones.
                                                list.removeAllViews();

                                                new ListTransfers(AccountDetails.this) {
                                                    @Override
                                                    protected void onException() {
                                                        try {
                                                            throw this.exception;
                                                        } catch (Exception e) {
                                                            Log.w("Bilyoner", e);
                                                        }
                                                    }

                                                    @Override
                                                    protected void onComplete() {
                                                        ArrayList<Aesop.Transfer> transfers = this.getTransfers();
                                                        init(transfers);
                                                    }
                                                }.execute();
                                            }
                                        }.execute();
                                    }
                                }).setNegativeButton(
                                getString(R.string.exit),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                            int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                });
            } else if (transfer.status.equalsIgnoreCase("error")) {
                statusText.setText(R.string.unsuccess);
                statusImage.setImageResource(R.drawable.state_warning);
                accountName.setText(R.string.frombilyoner);
            } else if (transfer.status.equalsIgnoreCase("cancelled")) {
                statusText.setText(R.string.cancelled);
                statusImage.setImageResource(R.drawable.state_warning);
                accountName.setText(R.string.frombilyoner);
            } else {
                statusText.setText("");
                statusImage.setImageResource(R.drawable.question);
                accountName.setText("");
            }

            // The bank name goes through Utils.shortenWord with 12 as its length argument before
            // display.
            bankName.setText(Utils.shortenWord(transfer.bankName, 12));
            accountName.setText(transfer.withdrawId);
            date.setText(transfer.date);
            // The amount is shown with the R.string.tl text appended after a space.
            amount.setText(transfer.amount + " " + getString(R.string.tl));
        }

        list.addView(newView);
    }

    /**
     * Appends a divider that fills the width, with its height taken from Utils.pidToPx(this, 2).
     */
    private void addSep() {
        View newView;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        newView = inflater.inflate(R.layout.line, null);

        TableLayout.LayoutParams layout = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                Utils.pidToPx(this, 2));
        list.addView(newView, layout);
    }
}
