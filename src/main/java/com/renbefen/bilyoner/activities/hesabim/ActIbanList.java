/*
 * Shows the bank accounts passed in the intent as a list of IBANs, with an input row as the list
 * footer for adding a new one. Adding, updating, deleting and reloading are each started as
 * callback tasks that receive this activity. The static helpers expose the private list, adapter
 * and selected IBAN, and start those tasks from outside the class.
 */
package com.renbefen.bilyoner.activities.hesabim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.ListAdapterIban;
import com.renbefen.bilyoner.views.IbanInputField;

import java.util.ArrayList;

import unnamed.ButtonListDialog;
import unnamed.IbanActionCallback;
import unnamed.IbanAddClickListener;
import unnamed.IbanAddResponseCallback;
import unnamed.IbanDeleteConfirmListener;
import unnamed.IbanItemClickListener;
import unnamed.IbanItemLongClickListener;
import unnamed.IbanListResponseCallback;
import unnamed.IbanUpdateResponseCallback;
import unnamed.ThemedActivity;
import com.renbefen.bilyoner.adapters.ListAdapterIban$ViewHolder;

public class ActIbanList extends ThemedActivity implements IbanActionCallback {
  @BindView(R.id.iban_list_view) ListView listViewIban;
  private ListAdapterIban adapter;
  private String selectedIban;
  private ArrayList<Aesop$Account> bankAccounts;

  public static ArrayList getBankAccounts(ActIbanList list) {
    return list.bankAccounts;
  }

  public static ArrayList setBankAccounts(ActIbanList list, ArrayList accounts) {
    list.bankAccounts = accounts;
    return accounts;
  }

  public static void addIban(ActIbanList list, IbanInputField field) {
    String ibanText = field.getIbanText();
    // Empty input only shows a message dialog, and nothing is sent.
    if (TextUtils.isEmpty(ibanText)) {
      new ButtonListDialog(list, 2131230980).show();
    } else {
      // the first two characters are dropped before sending
      new IbanAddResponseCallback(list, list, ibanText.substring(2), field).execute();
    }
  }

  public static void confirmDeleteIban(ActIbanList list, String iban) {
    // The dialog's listener is built with the IBAN, so its confirmation refers to this entry.
    new ButtonListDialog(list, list.getString(2131230910), true, new IbanDeleteConfirmListener(list, iban)).show();
  }

  public static void saveNewIban(ActIbanList list, String iban, String name) {
    // New entries go through the same update task as edits, with newAddition true and no view
    // holder.
    list.saveIbanRecord(iban, name, true, null);
  }

  public static String getSelectedIban(ActIbanList list) {
    return list.selectedIban;
  }

  public static String setSelectedIban(ActIbanList list, String iban) {
    list.selectedIban = iban;
    return iban;
  }

  public static void reloadIbanList(ActIbanList list) {
    new IbanListResponseCallback(list, list).execute();
  }

  public static ListAdapterIban getAdapter(ActIbanList list) {
    return list.adapter;
  }

  /**
   * The list travels as a Serializable extra under "bankAccounts", the key that onCreate reads
   * back.
   */
  public static Intent createIntent(Context context, ArrayList<Aesop$Account> accounts) {
    Intent intent = new Intent(context, ActIbanList.class);
    intent.putExtra("bankAccounts", accounts);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This is an unchecked cast of the extra written by createIntent. The adapter is built around
    // this same list object.
    bankAccounts = (ArrayList<Aesop$Account>) getIntent().getSerializableExtra("bankAccounts");
    adapter = new ListAdapterIban(this, bankAccounts);
    listViewIban.setOnItemClickListener(new IbanItemClickListener(this));
    listViewIban.setOnItemLongClickListener(new IbanItemLongClickListener(this));

    IbanInputField inputField = new IbanInputField(this);
    inputField.setActionClickListener(new IbanAddClickListener(this, inputField));

    // The footer is added before setAdapter, which ListView requires on Android versions before
    // 4.4.
    listViewIban.addFooterView(inputField);
    listViewIban.setAdapter(adapter);
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.act_iban_list;
  }

  @Override
  protected final String getScreenName() {
    return "Hesabim.IbanListe";
  }

  @Override
  public final void onConfirm(String iban, String name, boolean newAddition, ListAdapterIban$ViewHolder viewHolder) {
    saveIbanRecord(iban, name, newAddition, viewHolder);
  }

  private void saveIbanRecord(String iban, String name, boolean newAddition, ListAdapterIban$ViewHolder viewHolder) {
    // newAddition is passed twice: once next to the view holder and once as the last argument.
    new IbanUpdateResponseCallback(this, this, iban, name, newAddition, viewHolder, newAddition).execute();
  }

}
