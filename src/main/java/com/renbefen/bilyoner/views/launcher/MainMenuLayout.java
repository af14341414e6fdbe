/*
 * Builds the home menu as a vertical list of rows, with dividers before, between and after them.
 * setLauncherItems clears the old rows and walks the HomeMenuItem list. The live item becomes a
 * weighted CanliBahisLiveLayout card, IDDAA and KUPONLAR become full-width rows, and any other
 * item shares a two-cell row with the item after it. Clicks go to MainMenuClickListener or
 * MainMenuLiveClickListener, both built with this layout. The MainMenuCallback set here is
 * readable through the static getListener.
 */
package com.renbefen.bilyoner.views.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.HomeMenuItem;
import unnamed.MainMenuCallback;
import unnamed.MainMenuClickListener;
import unnamed.MainMenuLiveClickListener;
import android.support.v4.content.ContextCompat;

public class MainMenuLayout extends LinearLayout {

    /**
     * True after a rebuild whose list produced the live card, and false after a rebuild without
     * one.
     */
    public boolean hasLiveItem;

    private MainMenuCallback listener;

    public MainMenuLayout(Context context) {
        this(context, null);
    }

    public MainMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal));
    }

    public void setLauncherItems(ArrayList<HomeMenuItem> items) {
        removeAllViews();
        // Reset on every rebuild so a previous list's live item does not leave the flag set.
        hasLiveItem = false;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < items.size(); i++) {
            HomeMenuItem item = items.get(i);
            View view;
            switch (item) {
                case CANLI_BAHIS:
                    view = new CanliBahisLiveLayout(getContext());
                    // A height of 0 with a weight of 1 makes the live card take the space left
                    // over after the other rows, inside the side margins.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    params.leftMargin = params.rightMargin = getResources().getDimensionPixelSize(R.dimen.section_margin);
                    params.weight = 1f;
                    view.setLayoutParams(params);
                    view.setOnClickListener(new MainMenuLiveClickListener(this));
                    hasLiveItem = true;
                    break;
                case IDDAA:
                case KUPONLAR:
                    view = inflater.inflate(R.layout.item_main_menu, this, false);
                    bindMenuItem(view, item, false);
                    break;
                default:
                    // the pair row consumes this item and the next one
                    view = inflatePairRow(inflater, items, i);
                    // Skips the partner item. For example, items [A, B, IDDAA] give a pair row of
                    // A and B at i = 0, then the loop increment moves i to 2 and IDDAA gets its
                    // own row. The partner is consumed whatever its type, even the live item.
                    i++;
            }
            addView(view);
        }
    }

    /**
     * Sets the title, takes the text colour from item.layoutRes read as a colour resource, and
     * places the icon above the text for pair cells or to the left of it for full rows.
     */
    private void bindMenuItem(View view, HomeMenuItem item, boolean alignIconTop) {
        TextView textView = ButterKnife.findById(view, R.id.mainMenuItemText);
        textView.setText(item.titleRes);
        textView.setTextColor(ContextCompat.getColor(getContext(), item.layoutRes));
        int iconRes = item.iconRes;
        if (alignIconTop)
            textView.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        else
            textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        view.setOnClickListener(new MainMenuClickListener(this, item));
    }

    public void setListener(MainMenuCallback listener) {
        this.listener = listener;
    }

    public static MainMenuCallback getListener(MainMenuLayout view) {
        return view.listener;
    }

    /**
     * Fills up to two cells of the pair layout starting at position. For example, with position 4
     * in a list of 5 items, only the first cell is bound, because 4 + 1 < 5 fails; the second cell
     * keeps its inflated defaults.
     */
    private View inflatePairRow(LayoutInflater inflater, ArrayList<HomeMenuItem> items, int position) {
        View pairLayout = inflater.inflate(R.layout.item_main_menu_pair, this, false);
        ViewGroup pairViewGroup = (ViewGroup) pairLayout;
        int pairCount = 0;
        HomeMenuItem item;

        // The do-while binds at least one cell, so position must be a valid index, which the
        // caller's loop guarantees.
        do {
            item = items.get(position + pairCount);
            View itemView = pairViewGroup.getChildAt(pairCount);
            bindMenuItem(itemView, item, true);
            pairCount++;
        } while (position + pairCount < items.size() && pairCount < 2);

        return pairLayout;
    }

}
