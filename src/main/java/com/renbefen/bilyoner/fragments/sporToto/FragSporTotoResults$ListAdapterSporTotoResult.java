/*
 * Adapts the owning FragSporTotoResults' results list to a ListView. It reads the list from the
 * fragment on every call, so a reassigned list is seen without a new adapter. getView inflates a
 * row only when none is recycled and keeps a view holder in the row's tag. It then writes the
 * order, teams and result of the match at that position.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$SporTotoMatchResult;

public final class FragSporTotoResults$ListAdapterSporTotoResult extends BaseAdapter {
   final FragSporTotoResults fragment;

   public FragSporTotoResults$ListAdapterSporTotoResult(FragSporTotoResults fragment) {
      this.fragment = fragment;
   }

   /**
    * Casts because the fragment's list is read without a type check. results must be set before
    * the adapter is used, since getCount and this method dereference it.
    */
   private Aesop$SporTotoMatchResult getResultAt(int position) {
      return (Aesop$SporTotoMatchResult)this.fragment.results.get(position);
   }

   @Override
   public final int getCount() {
      return this.fragment.results.size();
   }

   @Override
   public final Object getItem(int position) {
      return getResultAt(position);
   }

   @Override
   public final long getItemId(int position) {
      // The position doubles as the id, so ids do not stay with an item if the list changes.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      Object holder;
      // A null convertView means there is no row to recycle. The new holder is stored as the tag
      // so the else branch can retrieve it later.
      if(convertView == null) {
         convertView = this.fragment.inflater.inflate(2130903255, parent, false);
         holder = new FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder(this, convertView);
         convertView.setTag(holder);
      } else {
         holder = (FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder)convertView.getTag();
      }

      // The holder's text is overwritten on every call, so a recycled row never shows the previous
      // match. order goes through String.valueOf, so an order of 3 shows as "3".
      Aesop$SporTotoMatchResult result = this.getResultAt(position);
      ((FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder)holder).index.setText(String.valueOf(result.order));
      ((FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder)holder).matchName.setText(result.teams);
      ((FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder)holder).result.setText(result.result);
      return convertView;
   }
}
