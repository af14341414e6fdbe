/*
 * Lists bank accounts as IBAN rows, each showing whether the account is the default and offering
 * an edit button. The hosting context must implement IbanActionCallback. The constructor stores
 * it, and the static getListener exposes it. getView reuses rows through the holder kept in the
 * view tag, resets each row to display mode, and attaches a click listener that receives the
 * adapter, the account and the row's holder.
 */
package com.renbefen.bilyoner.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.IbanActionCallback;
import unnamed.IbanClickListener;
import unnamed.UiUtils;
import android.support.v4.content.ContextCompat;

public class ListAdapterIban extends BaseAdapter {

    /**
     * Public, and read directly by getCount, getItem and getView, so the list reads any
     * replacement the next time it asks for rows.
     */
    public ArrayList<Aesop$Account> accounts;
    private final LayoutInflater inflater;
    private final IbanActionCallback listener;

    public static IbanActionCallback getListener(ListAdapterIban adapter) {
        return adapter.listener;
    }

    public ListAdapterIban(Context context, ArrayList<Aesop$Account> accounts) {
        this.inflater = LayoutInflater.from(context);
        this.accounts = accounts;

        try {
            // Listener implement etmiş mi?
            this.listener = (IbanActionCallback) context;

        } catch (ClassCastException e) {
            // A context that does not implement the callback ends construction with the exception
            // built by UiUtils, which is given this class's simple name.
            throw UiUtils.newCastException((Activity) context, ListAdapterIban.class.getSimpleName()); // Hata fırlat
        }
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an account's id changes when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View itemView, ViewGroup parent) {

        ListAdapterIban$ViewHolder holder;

        if (itemView == null) {
            itemView = inflater.inflate(R.layout.li_ban_to_transfer, parent, false);
            holder = new ListAdapterIban$ViewHolder(itemView);
            // The holder is stored as the tag so a recycled view can skip the view lookups on
            // later calls.
            itemView.setTag(holder);

        } else holder = (ListAdapterIban$ViewHolder) itemView.getTag();

        final Aesop$Account account = accounts.get(position);

        if (account.isDefault) {
            holder.checkbox.setImageResource(R.drawable.ic_checkbox_selected);
        } else {
            holder.checkbox.setImageResource(R.drawable.ic_checkbox_unselected);
        }

        holder.ibanView.setAccount(account);
        // A recycled row may still be in edit mode for the account it showed before.
        holder.setEditMode(false);

        holder.imageViewEdit.setImageResource(R.drawable.ic_edit_blue);
        holder.imageViewEdit.setBackground(ContextCompat.getDrawable(holder.imageViewEdit.getContext(), R.drawable.selectable_rounded_square_button));

        // A new listener is attached on every bind, so a recycled row always acts on its current
        // account and holder.
        holder.imageViewEdit.setOnClickListener(new IbanClickListener(this, account, holder));

        return itemView;
    }

}
