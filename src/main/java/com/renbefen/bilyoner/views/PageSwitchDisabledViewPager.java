/*
 * ViewPager that refuses programmatic moves to pages listed in pageMessages and shows that page's
 * message as a short toast instead. Only the one-argument setCurrentItem is checked, so the other
 * overload and swipe paging don't pass through it.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Toast;

import java.util.HashMap;

public class PageSwitchDisabledViewPager extends ViewPager {
    /**
     * Maps page index to the message shown when a move to it is refused. It is public, so any page
     * can be locked by adding an entry.
     */
    public HashMap<Integer, String> pageMessages;

    public PageSwitchDisabledViewPager(Context context) {
        this(context, null);
    }

    public PageSwitchDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageMessages = new HashMap<Integer, String>();
    }

    @Override
    public void setCurrentItem(int item) {
        if (pageMessages.containsKey(item)) {
            Toast.makeText(getContext(), pageMessages.get(item), Toast.LENGTH_SHORT).show();
        } else {
            super.setCurrentItem(item);
        }
    }

    /**
     * Locks page index 2 only. The first message stored is kept, and later calls are ignored.
     */
    public final void setLockedPageMessage(String message) {
        if (!pageMessages.containsKey(2)) {
            pageMessages.put(2, message);
        }
    }
}
