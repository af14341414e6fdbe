/*
 * Holds the three text views of one results row, bound by ButterKnife.bind against that row's
 * view. It is stored as the row's tag so the adapter can reuse the views when the row is recycled.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.views.PZTTextView;

class FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder {
   @BindView(2131690263)
   PZTTextView matchName;
   @BindView(2131690361)
   PZTTextView result;
   @BindView(2131690362)
   PZTTextView index;
   final FragSporTotoResults$ListAdapterSporTotoResult adapter;

   FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder(FragSporTotoResults$ListAdapterSporTotoResult adapter, View view) {
      this.adapter = adapter;
      ButterKnife.bind(this, view);
   }
}
