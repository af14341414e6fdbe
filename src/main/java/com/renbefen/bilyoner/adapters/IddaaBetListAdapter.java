/*
 * Feeds an expandable list whose groups are date and time headers and whose children are events.
 * Each event row is a ViewFlipper that moves between a strip of up to 36 bet cells and one or two
 * faces of category menu buttons. getGroupView and getChildView inflate a row only when no
 * recycled view is offered, keep its widgets in a ViewHolder tag, and refresh it from the current
 * model on every call. Menu clicks change the event's selected category and redraw the row through
 * setViewOfChildElements. Bet clicks pass the chosen Bet to EventModel and Bet methods, then copy
 * the static rate and selection count into the two footer texts. The menu buttons are built from
 * the adapter's betType but interpreted by the event's type, so the code relies on the two
 * agreeing.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.GetMatchStatistics;
import com.renbefen.bilyoner.models.Bet;
import com.renbefen.bilyoner.models.EventModel;
import com.renbefen.bilyoner.models.EventModel.EventCategory;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BetButtonsHorizontalScrollView;
import com.renbefen.bilyoner.views.BetMenuAnimation;
import com.renbefen.bilyoner.views.ItemView;

import java.util.ArrayList;
import java.util.HashMap;

public class IddaaBetListAdapter extends BaseExpandableListAdapter {

    // global olarak paylasilan degiskenler
    public static int selectedBetNumbers = 0;
    /**
     * Together with selectedBetNumbers above, this is a static shared by every adapter instance,
     * and this class only reads it. setToplamOranAndSecilenMac writes rate into bottomtext1 and
     * selectedBetNumbers into bottomtext2 after each bet cell click. rate starts at 1 and the
     * count at 0, and neither is reset when a new adapter is constructed.
     */
    public static double rate = 1;

    /**
     * Parentlar (tarih grouplari)
     */
    private ArrayList<Aesop.DateGroup> filteredDateGroups;

    /**
     * Childlar (eventler)
     */
    private HashMap<String, EventModel> eventModelHashMap;

    /**
     * Activity'nin kontekst degiskeni.
     */
    private Context context;

    /**
     * 1, 2, -2, 6, 15 gibi hangi betlerin gosterilecegini belirleyen id degeri.
     */
    private int betType;

    /**
     * Orani gosteren text.
     */
    private TextView bottomtext1;

    /**
     * Secilim sayisini gosteren text.
     */
    private TextView bottomtext2;

    /**
     * Constructor.
     * @param filteredDateGroups
     * @param eventModelHashMap
     * @param betType
     */
    public IddaaBetListAdapter(Context context,
            ArrayList<Aesop.DateGroup> filteredDateGroups,
            HashMap<String, EventModel> eventModelHashMap,
            int betType,
            TextView bottomtext1, TextView bottomtext2) {
        // Stores the references as given. getGroupCount, getChildrenCount and getChild read the
        // list and the map directly, so changes the caller makes to them are seen on the next
        // call. The two footer texts are written only by setToplamOranAndSecilenMac.
        this.context = context;
        this.filteredDateGroups = filteredDateGroups;
        this.eventModelHashMap = eventModelHashMap;
        // Fixed for the adapter's lifetime. It chooses which menu buttons setFirstMenuButtons and
        // setSecondMenuButtons create, so every event row built by this adapter gets the same menu
        // set.
        this.betType = betType;
        this.bottomtext1 = bottomtext1;
        this.bottomtext2 = bottomtext2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Reports every header and event row as enabled; clickability of event rows is granted
        // separately by isChildSelectable.
        return true;
    }

    @Override
    public int getGroupCount() {
        // One header per entry of filteredDateGroups; an empty list yields an empty, headerless
        // list.
        return filteredDateGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the keys in the group's events list. eventModelHashMap is consulted only later,
        // in getChild, when a row is actually drawn.
        return filteredDateGroups.get(groupPosition).events.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the DateGroup itself; getGroupView casts it back and reads only its date and
        // time.
        return filteredDateGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two-step lookup: the group's events list gives the key at childPosition, and that key
        // selects the EventModel in eventModelHashMap. HashMap.get returns null for a key the map
        // does not hold.
        return eventModelHashMap.get(filteredDateGroups.get(groupPosition).events.get(childPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Gruplari (tarih) olusturan metodumuz.
     * 
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The inflater is fetched from the context on every call, including when a recycled header
        // is reused and it goes unused.
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Aesop.DateGroup parentObject = (Aesop.DateGroup) getGroup(groupPosition);
        ViewHolder holder;

        // A null convertView means no recycled header is available. In that case the code inflates
        // one, attaches a new ViewHolder as its tag and caches the two label views through
        // initParent. Otherwise it reads back the holder cached when that view was first built.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflator.inflate(R.layout.iddaa_bet_list_item_label, parent, false);
            convertView.setTag(holder);
            initParent(convertView, holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on both paths, so a reused header shows this group's date and time and not those of
        // the group it last displayed.
        setParent(holder, parentObject);
        return convertView;
    }

    /**
     * Eventleri olusturan metodumuz.
     * 
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return view
     */
    @Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			final ViewGroup parent) {
    	
        // getChild does the two-step key-then-map lookup; the event it returns drives everything
        // drawn and wired for this row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final EventModel event = (EventModel) getChild(groupPosition, childPosition);
        final ViewHolder holder;

        // Only a newly inflated row goes through initChild, which looks up all widgets, builds the
        // menu faces and wires the plus and right-icon listeners. A recycled row keeps all of that
        // from when it was first built. The casts need iddaa_bet_list_item to have a ViewFlipper
        // as its root.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.iddaa_bet_list_item, parent, false);
            convertView.setTag(holder);
            // The event passed here affects only the first drawing of the menu buttons, such as
            // the stats icon state. Later binds restyle those buttons through
            // setViewOfChildElements, so a reused row does not keep the first event's look.
            initChild((ViewFlipper) convertView, holder, event);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // setChild runs on every bind. The row's texts, highlights and click listeners therefore
        // always refer to this event, even when the view was first built for another one.
        setChild((ViewFlipper) convertView, holder, event);
        return convertView;
    }

    /**
     * Tum children (eventler) secilebilirlik icin true olmali.
     * Aksi halde events group'unu acip bet'leri secemeyiz.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One holder class serves both row kinds: header rows fill only labelDate and labelTime, and
     * event rows fill only the remaining fields. buttons, textTypes and textRates are
     * index-aligned, so entry i of each belongs to the same bet cell, 36 cells in all. The two
     * menu arrays keep the on-screen button order that the menu click switches and the background
     * methods index into.
     */
    private static class ViewHolder {
        // group
        TextView labelDate;
        TextView labelTime;
        // child
        LinearLayout layout;
        TextView code;
        TextView mbs;
        TextView name;
        LinearLayout plus;
        ImageView rightIcon;
        LinearLayout[] buttons;
        TextView[] textTypes;
        TextView[] textRates;
        TextView[] menuButtonsFirstFace;
        TextView[] menuButtonsSecondFace;
        View separator;
        /**
         * Scroller that holds the bet cell strip. setChild hands it the bound event on every bind,
         * and the IMF branch of the bet click handler scrolls it by screen widths.
         */
        BetButtonsHorizontalScrollView horizontalScroll;
    }

    /**
     * Called once per inflated header; the found views are reused on every later bind through the
     * holder tag.
     */
    private void initParent(View convertView, ViewHolder holder) {
        holder.labelDate = (TextView) convertView.findViewById(R.id.listitem_label_text);
        holder.labelTime = (TextView) convertView.findViewById(R.id.listitem_label_time);
    }

    /**
     * Here parent is the DateGroup being shown, not a ViewGroup; its date and time strings go
     * straight into the two labels.
     */
    private void setParent(ViewHolder holder, Aesop.DateGroup parent) {
        holder.labelDate.setText(parent.date);
        holder.labelTime.setText(parent.time);
    }

    /**
     * Bir child view'inin initialize edilme evresinde available olan tum degiskenleri belirler.
     * Boylelikle her bir button icin findviewbyid cagirmamis oluruz.
     * @param holder
     */
    private void initChild(final ViewFlipper convertView, final ViewHolder holder, final EventModel event) {
        // bahis tiplerinin secime gore gosterilecegi layout
        holder.layout = (LinearLayout) convertView.findViewById(R.id.bet);
        // The right icon is looked up on the flipper itself, while the code, mbs, name, scroller,
        // bet cells and plus button are all searched inside holder.layout.
        holder.rightIcon = (ImageView) convertView.findViewById(R.id.right_icon);

        // code, mbs ve team name texts
        holder.code = (TextView) holder.layout.findViewById(R.id.code);
        holder.mbs = (TextView) holder.layout.findViewById(R.id.mbs);
        holder.name = (TextView) holder.layout.findViewById(R.id.name);

        // horizontal scroll view
        holder.horizontalScroll = (BetButtonsHorizontalScrollView) holder.layout.findViewById(R.id.scroll);

        // button layouts
        LinearLayout btn1 = (LinearLayout) holder.layout.findViewById(R.id.btn1);
        LinearLayout btn2 = (LinearLayout) holder.layout.findViewById(R.id.btn2);
        LinearLayout btn3 = (LinearLayout) holder.layout.findViewById(R.id.btn3);
        LinearLayout btn4 = (LinearLayout) holder.layout.findViewById(R.id.btn4);
        LinearLayout btn5 = (LinearLayout) holder.layout.findViewById(R.id.btn5);
        LinearLayout btn6 = (LinearLayout) holder.layout.findViewById(R.id.btn6);
        LinearLayout btn7 = (LinearLayout) holder.layout.findViewById(R.id.btn7);
        LinearLayout btn8 = (LinearLayout) holder.layout.findViewById(R.id.btn8);
        LinearLayout btn9 = (LinearLayout) holder.layout.findViewById(R.id.btn9);
        LinearLayout btn10 = (LinearLayout) holder.layout.findViewById(R.id.btn10);
        LinearLayout btn11 = (LinearLayout) holder.layout.findViewById(R.id.btn11);
        LinearLayout btn12 = (LinearLayout) holder.layout.findViewById(R.id.btn12);
        LinearLayout btn13 = (LinearLayout) holder.layout.findViewById(R.id.btn13);
        LinearLayout btn14 = (LinearLayout) holder.layout.findViewById(R.id.btn14);
        LinearLayout btn15 = (LinearLayout) holder.layout.findViewById(R.id.btn15);
        LinearLayout btn16 = (LinearLayout) holder.layout.findViewById(R.id.btn16);
        LinearLayout btn17 = (LinearLayout) holder.layout.findViewById(R.id.btn17);
        LinearLayout btn18 = (LinearLayout) holder.layout.findViewById(R.id.btn18);
        LinearLayout btn19 = (LinearLayout) holder.layout.findViewById(R.id.btn19);
        LinearLayout btn20 = (LinearLayout) holder.layout.findViewById(R.id.btn20);
        LinearLayout btn21 = (LinearLayout) holder.layout.findViewById(R.id.btn21);
        LinearLayout btn22 = (LinearLayout) holder.layout.findViewById(R.id.btn22);
        LinearLayout btn23 = (LinearLayout) holder.layout.findViewById(R.id.btn23);
        LinearLayout btn24 = (LinearLayout) holder.layout.findViewById(R.id.btn24);
        LinearLayout btn25 = (LinearLayout) holder.layout.findViewById(R.id.btn25);
        LinearLayout btn26 = (LinearLayout) holder.layout.findViewById(R.id.btn26);
        LinearLayout btn27 = (LinearLayout) holder.layout.findViewById(R.id.btn27);
        LinearLayout btn28 = (LinearLayout) holder.layout.findViewById(R.id.btn28);
        LinearLayout btn29 = (LinearLayout) holder.layout.findViewById(R.id.btn29);
        LinearLayout btn30 = (LinearLayout) holder.layout.findViewById(R.id.btn30);
        LinearLayout btn31 = (LinearLayout) holder.layout.findViewById(R.id.btn31);
        LinearLayout btn32 = (LinearLayout) holder.layout.findViewById(R.id.btn32);
        LinearLayout btn33 = (LinearLayout) holder.layout.findViewById(R.id.btn33);
        LinearLayout btn34 = (LinearLayout) holder.layout.findViewById(R.id.btn34);
        LinearLayout btn35 = (LinearLayout) holder.layout.findViewById(R.id.btn35);
        LinearLayout btn36 = (LinearLayout) holder.layout.findViewById(R.id.btn36);
        // The array order fixes the cell index that the bet click handler, setBetButtonsInvisible,
        // setBetButtonTextsByCategory and the selected-bet highlight all share. Index 0 is btn1
        // and index 35 is btn36, so reordering this list changes which bet each cell stands for.
        holder.buttons = new LinearLayout[] { btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
                btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19,
                btn20, btn21, btn22, btn23, btn24, btn25, btn26, btn27, btn28, btn29,
                btn30, btn31, btn32, btn33, btn34, btn35, btn36 };

        // button types ve button oranlari
        TextView btn1Type = (TextView) holder.layout.findViewById(R.id.btn1_type);
        TextView btn2Type = (TextView) holder.layout.findViewById(R.id.btn2_type);
        TextView btn3Type = (TextView) holder.layout.findViewById(R.id.btn3_type);
        TextView btn4Type = (TextView) holder.layout.findViewById(R.id.btn4_type);
        TextView btn5Type = (TextView) holder.layout.findViewById(R.id.btn5_type);
        TextView btn6Type = (TextView) holder.layout.findViewById(R.id.btn6_type);
        TextView btn7Type = (TextView) holder.layout.findViewById(R.id.btn7_type);
        TextView btn8Type = (TextView) holder.layout.findViewById(R.id.btn8_type);
        TextView btn9Type = (TextView) holder.layout.findViewById(R.id.btn9_type);
        TextView btn10Type = (TextView) holder.layout.findViewById(R.id.btn10_type);
        TextView btn11Type = (TextView) holder.layout.findViewById(R.id.btn11_type);
        TextView btn12Type = (TextView) holder.layout.findViewById(R.id.btn12_type);
        TextView btn13Type = (TextView) holder.layout.findViewById(R.id.btn13_type);
        TextView btn14Type = (TextView) holder.layout.findViewById(R.id.btn14_type);
        TextView btn15Type = (TextView) holder.layout.findViewById(R.id.btn15_type);
        TextView btn16Type = (TextView) holder.layout.findViewById(R.id.btn16_type);
        TextView btn17Type = (TextView) holder.layout.findViewById(R.id.btn17_type);
        TextView btn18Type = (TextView) holder.layout.findViewById(R.id.btn18_type);
        TextView btn19Type = (TextView) holder.layout.findViewById(R.id.btn19_type);
        TextView btn20Type = (TextView) holder.layout.findViewById(R.id.btn20_type);
        TextView btn21Type = (TextView) holder.layout.findViewById(R.id.btn21_type);
        TextView btn22Type = (TextView) holder.layout.findViewById(R.id.btn22_type);
        TextView btn23Type = (TextView) holder.layout.findViewById(R.id.btn23_type);
        TextView btn24Type = (TextView) holder.layout.findViewById(R.id.btn24_type);
        TextView btn25Type = (TextView) holder.layout.findViewById(R.id.btn25_type);
        TextView btn26Type = (TextView) holder.layout.findViewById(R.id.btn26_type);
        TextView btn27Type = (TextView) holder.layout.findViewById(R.id.btn27_type);
        TextView btn28Type = (TextView) holder.layout.findViewById(R.id.btn28_type);
        TextView btn29Type = (TextView) holder.layout.findViewById(R.id.btn29_type);
        TextView btn30Type = (TextView) holder.layout.findViewById(R.id.btn30_type);
        TextView btn31Type = (TextView) holder.layout.findViewById(R.id.btn31_type);
        TextView btn32Type = (TextView) holder.layout.findViewById(R.id.btn32_type);
        TextView btn33Type = (TextView) holder.layout.findViewById(R.id.btn33_type);
        TextView btn34Type = (TextView) holder.layout.findViewById(R.id.btn34_type);
        TextView btn35Type = (TextView) holder.layout.findViewById(R.id.btn35_type);
        TextView btn36Type = (TextView) holder.layout.findViewById(R.id.btn36_type);
        // Same 36-slot order as holder.buttons. setBetButtonTextsByCategory writes a bet's name
        // into textTypes at the same index where it enables the matching button.
        holder.textTypes = new TextView[] { btn1Type, btn2Type, btn3Type, btn4Type, btn5Type,
                btn6Type, btn7Type, btn8Type, btn9Type, btn10Type, btn11Type, btn12Type,
                btn13Type, btn14Type, btn15Type, btn16Type, btn17Type, btn18Type,
                btn19Type, btn20Type, btn21Type, btn22Type, btn23Type, btn24Type, btn25Type,
                btn26Type, btn27Type, btn28Type, btn29Type, btn30Type, btn31Type, btn32Type,
                btn33Type, btn34Type, btn35Type, btn36Type };

        TextView btn1Rates = (TextView) holder.layout.findViewById(R.id.btn1_rate);
        TextView btn2Rates = (TextView) holder.layout.findViewById(R.id.btn2_rate);
        TextView btn3Rates = (TextView) holder.layout.findViewById(R.id.btn3_rate);
        TextView btn4Rates = (TextView) holder.layout.findViewById(R.id.btn4_rate);
        TextView btn5Rates = (TextView) holder.layout.findViewById(R.id.btn5_rate);
        TextView btn6Rates = (TextView) holder.layout.findViewById(R.id.btn6_rate);
        TextView btn7Rates = (TextView) holder.layout.findViewById(R.id.btn7_rate);
        TextView btn8Rates = (TextView) holder.layout.findViewById(R.id.btn8_rate);
        TextView btn9Rates = (TextView) holder.layout.findViewById(R.id.btn9_rate);
        TextView btn10Rates = (TextView) holder.layout.findViewById(R.id.btn10_rate);
        TextView btn11Rates = (TextView) holder.layout.findViewById(R.id.btn11_rate);
        TextView btn12Rates = (TextView) holder.layout.findViewById(R.id.btn12_rate);
        TextView btn13Rates = (TextView) holder.layout.findViewById(R.id.btn13_rate);
        TextView btn14Rates = (TextView) holder.layout.findViewById(R.id.btn14_rate);
        TextView btn15Rates = (TextView) holder.layout.findViewById(R.id.btn15_rate);
        TextView btn16Rates = (TextView) holder.layout.findViewById(R.id.btn16_rate);
        TextView btn17Rates = (TextView) holder.layout.findViewById(R.id.btn17_rate);
        TextView btn18Rates = (TextView) holder.layout.findViewById(R.id.btn18_rate);
        TextView btn19Rates = (TextView) holder.layout.findViewById(R.id.btn19_rate);
        TextView btn20Rates = (TextView) holder.layout.findViewById(R.id.btn20_rate);
        TextView btn21Rates = (TextView) holder.layout.findViewById(R.id.btn21_rate);
        TextView btn22Rates = (TextView) holder.layout.findViewById(R.id.btn22_rate);
        TextView btn23Rates = (TextView) holder.layout.findViewById(R.id.btn23_rate);
        TextView btn24Rates = (TextView) holder.layout.findViewById(R.id.btn24_rate);
        TextView btn25Rates = (TextView) holder.layout.findViewById(R.id.btn25_rate);
        TextView btn26Rates = (TextView) holder.layout.findViewById(R.id.btn26_rate);
        TextView btn27Rates = (TextView) holder.layout.findViewById(R.id.btn27_rate);
        TextView btn28Rates = (TextView) holder.layout.findViewById(R.id.btn28_rate);
        TextView btn29Rates = (TextView) holder.layout.findViewById(R.id.btn29_rate);
        TextView btn30Rates = (TextView) holder.layout.findViewById(R.id.btn30_rate);
        TextView btn31Rates = (TextView) holder.layout.findViewById(R.id.btn31_rate);
        TextView btn32Rates = (TextView) holder.layout.findViewById(R.id.btn32_rate);
        TextView btn33Rates = (TextView) holder.layout.findViewById(R.id.btn33_rate);
        TextView btn34Rates = (TextView) holder.layout.findViewById(R.id.btn34_rate);
        TextView btn35Rates = (TextView) holder.layout.findViewById(R.id.btn35_rate);
        TextView btn36Rates = (TextView) holder.layout.findViewById(R.id.btn36_rate);
        // Rate texts in the same order. Each used cell shows a dash until its bet has a non-empty
        // value.
        holder.textRates = new TextView[] { btn1Rates, btn2Rates, btn3Rates, btn4Rates, btn5Rates,
                btn6Rates, btn7Rates, btn8Rates, btn9Rates, btn10Rates, btn11Rates, btn12Rates,
                btn13Rates, btn14Rates, btn15Rates, btn16Rates, btn17Rates, btn18Rates,
                btn19Rates, btn20Rates, btn21Rates, btn22Rates, btn23Rates, btn24Rates,
                btn25Rates, btn26Rates, btn27Rates, btn28Rates, btn29Rates, btn30Rates,
                btn31Rates, btn32Rates, btn33Rates, btn34Rates, btn35Rates, btn36Rates };

        // plus button
        holder.plus = (LinearLayout) holder.layout.findViewById(R.id.buttonMenu);
        // Plus button handler. It flips the row forward to the first menu face with a
        // right-to-left animation, stores this flipper in Utils.vfOpened and sets
        // Utils.isFromPlus. The listener captures only the flipper and holder, not the event, so
        // it stays correct when the row is later rebound to another event.
        holder.plus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.isFromPlus = true;
                // Clears the pressed state of the right icon, the other control that opens the
                // same menu face.
                holder.rightIcon.setPressed(false);
                convertView.setInAnimation(BetMenuAnimation.inFromRightAnimation());
                convertView.setOutAnimation(BetMenuAnimation.outToLeftAnimation());
                convertView.showNext();
                Utils.vfOpened = convertView;
            }
        });

        // right icon
        holder.rightIcon.setOnClickListener(new OnClickListener() {

            // The right icon repeats the plus button's steps, clearing the plus button's pressed
            // state instead of its own.
            @Override
            public void onClick(View v) {
                Utils.isFromPlus = true;
                holder.plus.setPressed(false);
                convertView.setInAnimation(BetMenuAnimation.inFromRightAnimation());
                convertView.setOutAnimation(BetMenuAnimation.outToLeftAnimation());
                convertView.showNext();
                Utils.vfOpened = convertView;
            }
        });

        // first face menu buttons
        holder.menuButtonsFirstFace = setFirstMenuButtons(convertView, event);

        // second face menu buttons
        holder.menuButtonsSecondFace = setSecondMenuButtons(convertView, event);

        // separator
        holder.separator = holder.layout.findViewById(R.id.separator);
    }

    /**
     * Binds an event to a row on every getChildView call. It first redraws all visible state, then
     * replaces the click listeners of the 36 bet cells, the first menu face and, for events of
     * type 1, the second menu face. Listeners are recreated on each bind because they close over
     * event, holder and vf; one left from an earlier bind would act on the previous event.
     */
    private void setChild(final ViewFlipper vf, final ViewHolder holder, final EventModel event) {
        // secili kategori ve bahse gore child gorunumunu guncelle
        setViewOfChildElements(event, holder);

        // scroll ozelligini set et
        event.setScrolling(true);
        // horizontal scroll
        holder.horizontalScroll.setEvent(event);

        // ekran boyutunu cek
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels, read once per bind and captured by the IMF scroll calls. For a
        // 480-pixel display the scroll targets are 450 and 900.
        final int deviceWidth = windowManager.getDefaultDisplay().getWidth();

        // bet secim buttonlari bahis tiplerine gore onclick listener atiyoruz
        for (int position = 0; position < holder.buttons.length; position++) {
            // The listener needs a final copy of the loop index. Each listener keeps its own i,
            // the index of the cell it is attached to.
            final int i = position;
            // setOnClickListener replaces the listener a previous bind attached, so each cell
            // holds one listener, the one for the event shown now.
            holder.buttons[i].setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The bet map and the current selection are read when the click happens, not
                    // when the listener is attached, so they reflect selections made since the
                    // last bind.
                    HashMap<String, Bet> betModelHashMap = event.getBetsModel();
                    Bet selectedBet = event.getSelectedBet();
                    LinearLayout[] buttons = holder.buttons;
                    LinearLayout layout = holder.layout;
                    // Stays null when the selected category has no branch for the tapped index. No
                    // event or bet method is then called, but the footer is still refreshed at the
                    // end.
                    Bet betInAction = null;

                    // secili olan categoriye gore secilen butona tiklandiginda
                    // ilgili  bu if metotlarinin icinde tekrar update olacaktir
                    switch (event.getSelectedCategoryOfEvent()) {
                        case MSF: // 1
                            if (i == 0) {
                                betInAction = betModelHashMap.get("MS_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = betModelHashMap.get("MS_X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = betModelHashMap.get("MS_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Index 1 has no branch here. In this category setBetButtonTextsByCategory
                        // turns the middle cell into a disabled handicap cell, so only cells 0 and
                        // 2 carry bets.
                        case MSB: // 2
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("MS_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("MS_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Two cells, 0 and 1, matching the two cells setBetButtonsInvisible shows
                        // for AUF.
                        case AUF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("AU_ALTI");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("AU_USTU");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Same keys as AUF, but on cells 0 and 2, because cell 1 holds the limit
                        // value for this category.
                        case TSB: // 2
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("AU_ALTI");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("AU_USTU");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        case CSF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("CS_1X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("CS_X2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("CS_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        case IYF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("IY_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("IY_X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("IY_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Like MSB: cell 1 is the half-time handicap cell, so only cells 0 and 2
                        // are handled.
                        case IYB: // 2
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("IY_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("IY_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Four cells, 0 to 3, one per key, matching the four cells
                        // setBetButtonsInvisible shows for TGF.
                        case TGF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("TG_01");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("TG_23");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("TG_46");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 3) {
                                betInAction = event.getBetsModel().get("TG_7P");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Nine cells holding the SF keys in the order shown. Cells from index 4 on
                        // also scroll the strip before the bet methods run.
                        case IMF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("SF_11");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("SF_1X");
                            	event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                            	betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("SF_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                    			betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 3) {
                                betInAction = event.getBetsModel().get("SF_X1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 4) {
                                // Cells 4 to 7 scroll to one screen width minus 30 pixels, and
                                // cell 8 scrolls to twice that. With deviceWidth 480 these are x =
                                // 450 and x = 900.
                                holder.horizontalScroll.scrollTo(deviceWidth - 30, 0);
                                betInAction = event.getBetsModel().get("SF_XX");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 5) {
                                holder.horizontalScroll.scrollTo(deviceWidth - 30, 0);
                                betInAction = event.getBetsModel().get("SF_X2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 6) {
                                holder.horizontalScroll.scrollTo(deviceWidth - 30, 0);
                                betInAction = event.getBetsModel().get("SF_21");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 7) {
                                holder.horizontalScroll.scrollTo(deviceWidth - 30, 0);
                                betInAction = event.getBetsModel().get("SF_2X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 8) {
                                holder.horizontalScroll.scrollTo((deviceWidth - 30) * 2, 0);
                                betInAction = event.getBetsModel().get("SF_22");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Four cells using SF_11, SF_12, SF_21 and SF_22. Under IMF the same keys
                        // sit at cells 0, 2, 6 and 8, which is why the selected-bet highlight uses
                        // the bet type to tell them apart.
                        case IMB: // 2
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("SF_11");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("SF_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("SF_21");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 3) {
                                betInAction = event.getBetsModel().get("SF_22");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        case HF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("H_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("H_X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("H_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        case KGF: // 1
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("KG_VAR");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("KG_YOK");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // All 36 cells. Index i maps to SK_ab with a = i / 6 and b = i % 6; for
                        // example, index 14 gives SK_22 and index 35 gives SK_55.
                        case SKF: // 1
                            if (i == 0) {
                                betInAction = betModelHashMap.get("SK_00");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = betModelHashMap.get("SK_01");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = betModelHashMap.get("SK_02");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 3) {
                                betInAction = betModelHashMap.get("SK_03");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 4) {
                                betInAction = betModelHashMap.get("SK_04");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 5) {
                                betInAction = betModelHashMap.get("SK_05");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 6) {
                                betInAction = betModelHashMap.get("SK_10");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 7) {
                                betInAction = betModelHashMap.get("SK_11");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 8) {
                                betInAction = betModelHashMap.get("SK_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 9) {
                                betInAction = betModelHashMap.get("SK_13");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 10) {
                                betInAction = betModelHashMap.get("SK_14");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 11) {
                                betInAction = betModelHashMap.get("SK_15");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 12) {
                                betInAction = betModelHashMap.get("SK_20");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 13) {
                                betInAction = betModelHashMap.get("SK_21");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 14) {
                                betInAction = betModelHashMap.get("SK_22");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 15) {
                                betInAction = betModelHashMap.get("SK_23");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 16) {
                                betInAction = betModelHashMap.get("SK_24");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 17) {
                                betInAction = betModelHashMap.get("SK_25");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 18) {
                                betInAction = betModelHashMap.get("SK_30");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 19) {
                                betInAction = betModelHashMap.get("SK_31");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 20) {
                                betInAction = betModelHashMap.get("SK_32");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 21) {
                                betInAction = betModelHashMap.get("SK_33");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 22) {
                                betInAction = betModelHashMap.get("SK_34");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 23) {
                                betInAction = betModelHashMap.get("SK_35");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 24) {
                                betInAction = betModelHashMap.get("SK_40");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 25) {
                                betInAction = betModelHashMap.get("SK_41");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 26) {
                                betInAction = betModelHashMap.get("SK_42");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 27) {
                                betInAction = betModelHashMap.get("SK_43");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 28) {
                                betInAction = betModelHashMap.get("SK_44");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 29) {
                                betInAction = betModelHashMap.get("SK_45");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 30) {
                                betInAction = betModelHashMap.get("SK_50");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 31) {
                                betInAction = betModelHashMap.get("SK_51");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 32) {
                                betInAction = betModelHashMap.get("SK_52");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 33) {
                                betInAction = betModelHashMap.get("SK_53");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 34) {
                                betInAction = betModelHashMap.get("SK_54");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 35) {
                                betInAction = betModelHashMap.get("SK_55");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Same three keys and cells as MSF, used for the -2 event type.
                        case MSD: // - 2
                            if (i == 0) {
                                betInAction = betModelHashMap.get("MS_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = betModelHashMap.get("MS_X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = betModelHashMap.get("MS_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Same three keys and cells as CSF, used for the -2 event type.
                        case CSD: // - 2
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("CS_1X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("CS_X2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("CS_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Only two cells, MS_1 then MS_2. MS_X is left out, which matches the MSV
                        // exclusion in setBetButtonTextsByCategory and the two cells shown for
                        // MSV.
                        case MSV: // 6
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("MS_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("MS_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // The 15 event type uses the MSF layout: three cells for MS_1, MS_X and
                        // MS_2.
                        case MSH: // 15
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("MS_1");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("MS_X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("MS_2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // The 15 event type uses the CSF layout: three cells for CS_1X, CS_X2 and
                        // CS_12.
                        case CSH: // 15
                            if (i == 0) {
                                betInAction = event.getBetsModel().get("CS_1X");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 1) {
                                betInAction = event.getBetsModel().get("CS_X2");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            } else if (i == 2) {
                                betInAction = event.getBetsModel().get("CS_12");
                                event.unSelectThePrevious(buttons, betInAction, selectedBet, i);
                                betInAction.actionPressed(buttons[i], layout);
                            }

                            break;
                        // Any other category makes the click do nothing except refresh the footer.
                        default:
                            break;
                    }

                    // Runs after the bet methods on every click, even when no branch matched. It
                    // shows whatever values rate and selectedBetNumbers hold at that moment.
                    setToplamOranAndSecilenMac();
                }
            });
        }

        // first face menu
        for (int position = 0; position < holder.menuButtonsFirstFace.length; position++) {
            // The first-face buttons are indexed as setFirstMenuButtons built them for the
            // adapter's betType, but the switch below decides by event.getEventType(). The two
            // values must agree for an index to mean the same button.
            final int i = position;
            holder.menuButtonsFirstFace[i].setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A category button sets the event's selected category for its type and flips
                    // back to the bet row with a left-to-right animation, clearing Utils.isArrow
                    // and Utils.isFromPlus. A stats button calls getStatsAndComments instead.
                    switch (i) {
                        case 0:
                            // Index 0 is the first category button for every type, and the
                            // category it picks depends only on the event type: 1, 2, -2, 6 or 15.
                            // Any other type leaves the category as it was but still flips back.
                            if (event.getEventType() == 1) {
                                event.setSelectedEventCategory(EventCategory.MSF);
                            } else if (event.getEventType() == 2) {
                                event.setSelectedEventCategory(EventCategory.MSB);
                            } else if (event.getEventType() == -2) {
                                event.setSelectedEventCategory(EventCategory.MSD);
                            } else if (event.getEventType() == 6) {
                                event.setSelectedEventCategory(EventCategory.MSV);
                            } else if (event.getEventType() == 15) {
                                event.setSelectedEventCategory(EventCategory.MSH);
                            }

                            vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                            vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                            vf.showPrevious();
                            Utils.isArrow = false;
                            Utils.isFromPlus = false;

                            break;
                        // For type 6, index 1 is the stats button, so it fetches statistics. The
                        // flip back after this if-chain still runs for every type.
                        case 1:
                            if (event.getEventType() == 1) {
                                event.setSelectedEventCategory(EventCategory.AUF);
                            } else if (event.getEventType() == 2) {
                                event.setSelectedEventCategory(EventCategory.TSB);
                            } else if (event.getEventType() == -2) {
                                event.setSelectedEventCategory(EventCategory.CSD);
                            } else if (event.getEventType() == 6) {
                                getStatsAndComments(event);
                            } else if (event.getEventType() == 15) {
                                event.setSelectedEventCategory(EventCategory.CSH);
                            }

                            vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                            vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                            vf.showPrevious();
                            Utils.isArrow = false;
                            Utils.isFromPlus = false;

                            break;
                        // Types 1 and 2 set a category, flip back and leave the switch early. For
                        // types -2 and 15, index 2 is the stats button, so the row stays on the
                        // menu face.
                        case 2:
                            if (event.getEventType() == 1) {
                                event.setSelectedEventCategory(EventCategory.CSF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;
                                break;
                            } else if (event.getEventType() == 2) {
                                event.setSelectedEventCategory(EventCategory.IYB);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;
                                break;
                            } else if (event.getEventType() == -2) {
                                getStatsAndComments(event);
                            } else if (event.getEventType() == 15) {
                                getStatsAndComments(event);
                            }

                            break;
                        // Only types 1 and 2 have a fourth button, so every type other than 1 is
                        // treated as type 2 and selects IMB.
                        case 3:
                            if (event.getEventType() == 1) {
                                event.setSelectedEventCategory(EventCategory.IYF);
                            } else {
                                event.setSelectedEventCategory(EventCategory.IMB);
                            }

                            vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                            vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                            vf.showPrevious();
                            Utils.isArrow = false;
                            Utils.isFromPlus = false;

                            break;
                        // For type 1, index 4 is the left arrow: it flips forward to the second
                        // menu face and sets Utils.isArrow. For the other types that have a fifth
                        // button, it is stats.
                        case 4:
                            if (event.getEventType() == 1) {
                                vf.setInAnimation(BetMenuAnimation.inFromRightAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToLeftAnimation());
                                vf.showNext();
                                Utils.isArrow = true;
                            } else {
                                getStatsAndComments(event);
                            }

                            break;
                        // Only type 1 has a sixth button, its stats button.
                        case 5:
                            if (event.getEventType() == 1) {
                                getStatsAndComments(event);
                            }

                            break;
                        default:
                            break;
                    }

                    // Redraws the row after every menu click, including stats presses, so the new
                    // category's cells, highlight, right icon and texts appear at once.
                    setViewOfChildElements(event, holder);
                }
            });
        }

        // second face menu, sadece futbol (1) icin
        if (event.getEventType() == 1) {
            for (int position = 0; position < holder.menuButtonsSecondFace.length; position++) {
                final int i = position;
                holder.menuButtonsSecondFace[i].setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Index 0 is the right arrow: one showPrevious returns to the first menu
                        // face, and isFromPlus is set to true as when the menu was opened. Indexes
                        // 1 to 5 each set a category and call showPrevious twice to return to the
                        // bet row.
                        switch (i) {
                            case 0:
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = true;
                                break;
                            case 1:
                                event.setSelectedEventCategory(EventCategory.TGF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                // The second step moves from the first menu face to the bet row;
                                // with only one call the row would stay on the menu.
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;

                                break;
                            case 2:
                                event.setSelectedEventCategory(EventCategory.IMF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;

                                break;
                            case 3:
                                event.setSelectedEventCategory(EventCategory.HF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;

                                break;
                            case 4:
                                event.setSelectedEventCategory(EventCategory.KGF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;

                                break;
                            case 5:
                                event.setSelectedEventCategory(EventCategory.SKF);
                                vf.setInAnimation(BetMenuAnimation.inFromLeftAnimation());
                                vf.setOutAnimation(BetMenuAnimation.outToRightAnimation());
                                vf.showPrevious();
                                vf.showPrevious();
                                Utils.isArrow = false;
                                Utils.isFromPlus = false;

                                break;
                            default:
                                break;
                        }

                        // Same redraw as for the first face, so the second face's new category is
                        // shown on the bet strip and its button is highlighted.
                        setViewOfChildElements(event, holder);
                    }
                });
            }
        }
    }

    /**
     * Runs once per inflated row. It inflates a horizontal container, adds one button per category
     * of the adapter's betType plus a stats button (and, for betType 1, a left arrow), and adds
     * the container to the ItemView. It returns the buttons in on-screen order, the order the
     * setChild click switch and the background methods index into. For a betType other than 1, 2,
     * -2, 6 and 15 nothing is added and null is returned.
     */
    private TextView[] setFirstMenuButtons(View view, EventModel event) {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemView viewMenu = (ItemView) view.findViewById(R.id.menu_btns_first_view);
        // Inflated without a parent; it receives llp just before being added to the ItemView in
        // each case.
        LinearLayout layoutMenu = (LinearLayout) inflator.inflate(R.layout.bet_categories_flipper, null);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 3 dp to pixels and truncates to int, used as the top and bottom margin. Density
        // 1.5 gives 4 (4.5 truncated) and density 2.0 gives 6.
        int margin = (int) (3 * context.getResources().getDisplayMetrics().density);
        llp.setMargins(0, margin, 0, margin);
        llp.gravity = Gravity.CENTER;

        // ilgili bahisler new textview'lere atiyoruz
        // bu de findviewbyid cagirmamaya yariyacak
        TextView[] buttonsB;

        // 1, 2, -2, 6, 15 gibi hangi bahis grubunun icerik olarak eklenecegini
        // betType ile belirliyoruz
        switch (betType) {
            // Six buttons: four categories, the left arrow leading to the second face, and stats.
            // The other cases build 5, 3, 3 and 2 buttons for betType 2, 15, -2 and 6, each with
            // stats last.
            case 1:
                TextView msf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                msf.setBackgroundResource(R.drawable.ms_bg);
                msf.setText(context.getResources().getString(R.string.ms));
                layoutMenu.addView(msf);

                TextView auf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                auf.setBackgroundResource(R.drawable.au_bg);
                auf.setText(context.getResources().getString(R.string.au));
                layoutMenu.addView(auf);

                TextView csf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                csf.setBackgroundResource(R.drawable.cs_bg);
                csf.setText(context.getResources().getString(R.string.cs));
                layoutMenu.addView(csf);

                TextView iyf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                iyf.setBackgroundResource(R.drawable.iy_bg);
                iyf.setText(context.getResources().getString(R.string.iy));
                layoutMenu.addView(iyf);

                TextView leftArrowF = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                leftArrowF.setBackgroundResource(R.drawable.left_arrow_bg);
                layoutMenu.addView(leftArrowF);

                TextView statsF = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                // The stats button gets the disabled-looking background when the event has neither
                // comments nor stats; pressing it then does nothing, because getStatsAndComments
                // checks the same two flags.
                if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                    statsF.setBackgroundResource(R.drawable.stats_dis_bg);
                } else {
                    statsF.setBackgroundResource(R.drawable.stats_bg);
                }
                layoutMenu.addView(statsF);


                layoutMenu.setLayoutParams(llp);
                // The container is added only once per inflated row, because initChild is not run
                // again when the view is recycled.
                viewMenu.addView(layoutMenu);

                // The index order must match the first-face click switch and
                // deselectAllMenuButtons: 0 MS, 1 AU, 2 CS, 3 IY, 4 arrow, 5 stats.
                buttonsB = new TextView[] { msf, auf, csf, iyf, leftArrowF, statsF };
                break;
            case 2:
                TextView msb = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                msb.setBackgroundResource(R.drawable.ms_bg);
                msb.setText(context.getResources().getString(R.string.ms));
                layoutMenu.addView(msb);

                TextView tsb = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                tsb.setBackgroundResource(R.drawable.ts_bg);
                tsb.setText(context.getResources().getString(R.string.ts));
                layoutMenu.addView(tsb);

                TextView iyb = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                iyb.setBackgroundResource(R.drawable.iy_bg);
                iyb.setText(context.getResources().getString(R.string.iy));
                layoutMenu.addView(iyb);

                TextView imb = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                imb.setBackgroundResource(R.drawable.im_bg);
                imb.setText(context.getResources().getString(R.string.im));
                layoutMenu.addView(imb);

                TextView statsB = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                    statsB.setBackgroundResource(R.drawable.stats_dis_bg);
                } else {
                    statsB.setBackgroundResource(R.drawable.stats_bg);
                }
                layoutMenu.addView(statsB);

                layoutMenu.setLayoutParams(llp);
                viewMenu.addView(layoutMenu);

                // For betType 2, index 1 is TS, 2 is IY, 3 is IM and 4 is stats. setMenuButtonsBg
                // therefore marks IYB at index 2 and IMB at index 3.
                buttonsB = new TextView[] { msb, tsb, iyb, imb, statsB };
                break;
            case 15:
                TextView msh = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                msh.setBackgroundResource(R.drawable.ms_bg);
                msh.setText(context.getResources().getString(R.string.ms));
                layoutMenu.addView(msh);

                TextView csh = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                csh.setBackgroundResource(R.drawable.cs_bg);
                csh.setText(context.getResources().getString(R.string.cs));
                layoutMenu.addView(csh);

                TextView statsH = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                    statsH.setBackgroundResource(R.drawable.stats_dis_bg);
                } else {
                    statsH.setBackgroundResource(R.drawable.stats_bg);
                }
                layoutMenu.addView(statsH);

                layoutMenu.setLayoutParams(llp);
                viewMenu.addView(layoutMenu);

                buttonsB = new TextView[] { msh, csh, statsH };
                break;
            case -2:
                TextView msd = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                msd.setBackgroundResource(R.drawable.ms_bg);
                msd.setText(context.getResources().getString(R.string.ms));
                layoutMenu.addView(msd);

                TextView csd = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                csd.setBackgroundResource(R.drawable.cs_bg);
                csd.setText(context.getResources().getString(R.string.cs));
                layoutMenu.addView(csd);

                TextView statsD = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                    statsD.setBackgroundResource(R.drawable.stats_dis_bg);
                } else {
                    statsD.setBackgroundResource(R.drawable.stats_bg);
                }
                layoutMenu.addView(statsD);

                layoutMenu.setLayoutParams(llp);
                viewMenu.addView(layoutMenu);

                buttonsB = new TextView[] { msd, csd, statsD };
                break;
            case 6:
                TextView msv = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                msv.setBackgroundResource(R.drawable.ms_bg);
                msv.setText(context.getResources().getString(R.string.ms));
                layoutMenu.addView(msv);

                TextView statsV = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                    statsV.setBackgroundResource(R.drawable.stats_dis_bg);
                } else {
                    statsV.setBackgroundResource(R.drawable.stats_bg);
                }
                layoutMenu.addView(statsV);

                layoutMenu.setLayoutParams(llp);
                viewMenu.addView(layoutMenu);

                buttonsB = new TextView[] { msv, statsV };
                break;
            default:
                buttonsB = null;
                break;
        }

        return buttonsB;
    }

    /**
     * Builds the second menu face in the same way but with zero margin, and only for betType 1: a
     * right arrow back to the first face, then five categories. For any other betType it adds
     * nothing and returns null.
     */
    private TextView[] setSecondMenuButtons(View view, EventModel event) {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemView viewMenu = (ItemView) view.findViewById(R.id.menu_btns_second_view);
        // ikinci panel sadece futbolda gorunur, layoutlar dinamik olarak ekleniyor
        LinearLayout layoutMenu = (LinearLayout) inflator.inflate(R.layout.bet_categories_flipper, null);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, 0, 0);
        llp.gravity = Gravity.CENTER;

        TextView[] buttonsT;

        // ikinci panel sadece betType 1 icin olusturulur
        switch (betType) {
            case 1:
                TextView rightArrowF = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                rightArrowF.setBackgroundResource(R.drawable.right_arrow_bg);
                layoutMenu.addView(rightArrowF);

                TextView tgf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                tgf.setBackgroundResource(R.drawable.tg_bg);
                tgf.setText(context.getResources().getString(R.string.tg));
                layoutMenu.addView(tgf);

                TextView imf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                imf.setBackgroundResource(R.drawable.im_bg);
                imf.setText(context.getResources().getString(R.string.im));
                layoutMenu.addView(imf);

                TextView hf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                hf.setBackgroundResource(R.drawable.h_bg);
                hf.setText(context.getResources().getString(R.string.h));
                layoutMenu.addView(hf);

                TextView kgf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                kgf.setBackgroundResource(R.drawable.kg_bg);
                kgf.setText(context.getResources().getString(R.string.kg));
                layoutMenu.addView(kgf);

                TextView skf = (TextView) inflator.inflate(R.layout.bet_categories_flipper_button, null);
                skf.setBackgroundResource(R.drawable.sk_bg);
                skf.setText(context.getResources().getString(R.string.sk));
                layoutMenu.addView(skf);

                layoutMenu.setLayoutParams(llp);
                viewMenu.addView(layoutMenu);

                // The order must match the second-face click switch and setMenuButtonsBg: 0 arrow,
                // 1 TGF, 2 IMF, 3 HF, 4 KGF, 5 SKF.
                buttonsT = new TextView[] { rightArrowF, tgf, imf, hf, kgf, skf };
                break;
            default:
                buttonsT = null;
                break;
        }

        return buttonsT;
    }

    /**
     * Secili bahis kategorisine gore buton yazilarini ve oranlarini set eder.
     * 
     * @param event
     * @param textTypes
     * @param textRates
     * @param linearlayouts
     * @param eventType
     */
    private void setBetButtonTextsByCategory(EventModel event,
            TextView[] textTypes,
            TextView[] textRates,
            LinearLayout[] linearlayouts,
            int eventType) {

        // basketbolda ortadaki buton handikap / limit gosterir
        if (eventType == 2) {
        	// For eventType 2 under MSB, TSB or IYB, the middle cell (index 1) becomes a green,
        	// disabled info cell with a label and a value. The value falls back to this dash when
        	// the event supplies none. The loop below never writes cell 1 for these categories, so
        	// the info cell is kept.
        	String mbs = "-";
            switch (event.getSelectedCategoryOfEvent()) {
                case MSB: // msh
                    linearlayouts[1].setBackgroundResource(R.drawable.mini_kutu_yesil);
                    linearlayouts[1].setClickable(false);
                    linearlayouts[1].setEnabled(false);
                    textTypes[1].setText("MSH");

                    // The away value is taken first, and the home value overwrites it when both
                    // are non-empty, so a non-empty home handicap wins. When both are null or
                    // empty the dash remains.
                    if (event.getFullTimeHandikapAway() != null && event.getFullTimeHandikapAway().length() != 0) {
                        mbs = event.getFullTimeHandikapAway();
                    }
                    if (event.getFullTimeHandikapHome() != null && event.getFullTimeHandikapHome().length() != 0) {
                        mbs = event.getFullTimeHandikapHome();
                    }
                    if(mbs != null){
                    	textRates[1].setText(mbs);
                    }

                    break;
                case TSB: // lim
                    linearlayouts[1].setBackgroundResource(R.drawable.mini_kutu_yesil);
                    linearlayouts[1].setClickable(false);
                    linearlayouts[1].setEnabled(false);
                    textTypes[1].setText("L\u0130M"); // LIMIT

                    // Shows the event's total score when it is non-empty, otherwise the dash.
                    if (event.getTotalScore() != null && event.getTotalScore().length() != 0) {
                    	mbs = event.getTotalScore();
                    }
                    if(mbs != null){
                    	textRates[1].setText(mbs);
                    }

                    break;
                case IYB:
                	linearlayouts[1].setBackgroundResource(R.drawable.mini_kutu_yesil);
                	linearlayouts[1].setClickable(false);
                	linearlayouts[1].setEnabled(false);
                	textTypes[1].setText("\u0130YH");

                    // Same rule as MSB but with the half-time values: the home value wins over the
                    // away value, and the dash is used when both are empty.
                    if (event.getHalfTimeHandikapAway() != null && event.getHalfTimeHandikapAway().length() != 0) {
                        mbs = event.getHalfTimeHandikapAway();
                    }
                    if (event.getHalfTimeHandikapHome() != null && event.getHalfTimeHandikapHome().length() != 0) {
                        mbs = event.getHalfTimeHandikapHome();
                    }
                    if(mbs != null){
                    	textRates[1].setText(mbs);
                    }
                default:
                    break;
            }
        }

        // order number
        int orderOfLinearLayout = 0;

        // Walks every bet key in the order Utils.getAllBetTypes gives. Each key whose category
        // equals the selected category is written into the next free cell, so cell order follows
        // that list's order. orderOfLinearLayout counts cells, not keys.
        for (String eachBetType : Utils.getAllBetTypes()) {
            Bet betModel = event.getBetsModel().get(eachBetType);
            EventCategory eventCategory = event.getCategoryOfBetType(eachBetType);

            if (event.getSelectedCategoryOfEvent().equals(eventCategory)) {
                // ekstra exceptionlar
                if (orderOfLinearLayout == 1 && eventCategory == EventCategory.TSB) {
                    // For TSB, cell 1 is the limit cell, so the second matching bet is moved to
                    // cell 2 and still written there; the click handler reads TSB cells 0 and 2.
                    orderOfLinearLayout++;
                } else if (orderOfLinearLayout == 1 && (eventCategory == EventCategory.MSB || eventCategory == EventCategory.IYB)) {
                    // For MSB and IYB, the bet that would fill cell 1 is dropped and the counter
                    // moves to 2. If the list yields MS_1, MS_X and MS_2 in that order, MS_X is
                    // skipped and MS_2 lands in cell 2, as the click handler expects.
                    orderOfLinearLayout++;
                    continue;
                } else if (eventCategory == EventCategory.IMB &&
                        (eachBetType.equals("SF_1X") || eachBetType.equals("SF_2X") || eachBetType.equals("SF_X1") ||
                                eachBetType.equals("SF_X2") || eachBetType.equals("SF_XX")) ||
                        eventCategory == EventCategory.MSV &&
                                eachBetType.equals("MS_X")) {
                    // && binds tighter than ||, so this skips the five listed SF keys under IMB
                    // and MS_X under MSV. What remains fills 4 cells for IMB and 2 for MSV, the
                    // counts setBetButtonsInvisible shows.
                    continue;
                }

                // uygun textViews'lara setle
                textTypes[orderOfLinearLayout].setText(betModel.getBetName());
                // Each used cell starts as a disabled dash and is enabled only when its bet has a
                // non-empty value. This also clears a cell that a reused row had enabled for
                // another event.
                textRates[orderOfLinearLayout].setText(" - ");

                // oran yoksa buton kapali kalir
                linearlayouts[orderOfLinearLayout].setClickable(false);
                linearlayouts[orderOfLinearLayout].setEnabled(false);

                // oran varsa
                if (betModel.getBetValue() != null && betModel.getBetValue().length() != 0) {
                    textRates[orderOfLinearLayout].setText(betModel.getBetValue());
                    linearlayouts[orderOfLinearLayout].setClickable(true);
                    linearlayouts[orderOfLinearLayout].setEnabled(true);
                }

                // Advances only after a bet has been written, so skipped keys leave no gaps apart
                // from the deliberate cell-1 skips above.
                orderOfLinearLayout++;
            }
        }
    }

    /**
     * Bahis kategorisine gore gereksiz buttonlari gizler.
     * 
     * @param linearlayouts
     * @param eventCategory
     */
    private void setBetButtonsInvisible(LinearLayout[] linearlayouts, EventCategory eventCategory) {
        // Number of cells to show for each category. A category not listed keeps 0, which hides
        // all 36 cells.
        int visibleNum = 0;
        // bunlar visible olacak buttonlarin sayilaridir
        switch (eventCategory) {
            case MSF:
            case MSB:
            case TSB:
            case CSF:
            case IYF:
            case IYB:
            case HF:
            case MSD:
            case CSD:
            case MSH:
            case CSH:
                visibleNum = 3;
                break;
            case AUF:
            case KGF:
            case MSV:
                visibleNum = 2;
                break;
            case TGF:
            case IMB:
                visibleNum = 4;
                break;
            case IMF:
                visibleNum = 9;
                break;
            case SKF:
                visibleNum = 36;
                break;
            default:
                break;
        }

        // Shows the first visibleNum cells and sets the rest to GONE, so hidden cells take no
        // space in the strip. SKF with 36 shows every cell; IMF with 9 hides the last 27.
        for (int i = 0; i < visibleNum; i++) {
            linearlayouts[i].setVisibility(View.VISIBLE);
        }
        for (int i = visibleNum; i < linearlayouts.length; i++) {
            linearlayouts[i].setVisibility(View.GONE);
        }
    }

    /**
     * Event tipine gore tum menu buttonlarini secilmemis duruma getirir.
     * 
     * @param eventType
     * @param holder
     * @param event
     */
    private void deselectAllMenuButtons(int eventType, ViewHolder holder, EventModel event) {
        // tumunu nötr yapiyoruz
        if (eventType == 1) {
            // Type 1 resets both faces: first-face indexes 0 to 4 are the four categories and the
            // left arrow, and all six second-face buttons follow.
            holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_bg);
            holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.au_bg);
            holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.cs_bg);
            holder.menuButtonsFirstFace[3].setBackgroundResource(R.drawable.iy_bg);
            holder.menuButtonsFirstFace[4].setBackgroundResource(R.drawable.left_arrow_bg);

            holder.menuButtonsSecondFace[0].setBackgroundResource(R.drawable.right_arrow_bg);
            holder.menuButtonsSecondFace[1].setBackgroundResource(R.drawable.tg_bg);
            holder.menuButtonsSecondFace[2].setBackgroundResource(R.drawable.im_bg);
            holder.menuButtonsSecondFace[3].setBackgroundResource(R.drawable.h_bg);
            holder.menuButtonsSecondFace[4].setBackgroundResource(R.drawable.kg_bg);
            holder.menuButtonsSecondFace[5].setBackgroundResource(R.drawable.sk_bg);

            // Index 5 is type 1's stats button. It keeps the disabled look when neither comments
            // nor stats exist, the same test setFirstMenuButtons used.
            if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                holder.menuButtonsFirstFace[5].setBackgroundResource(R.drawable.stats_dis_bg);
            } else {
                holder.menuButtonsFirstFace[5].setBackgroundResource(R.drawable.stats_bg);
            }
        } else if (eventType == 2) {
            // The stats button is always the last index, matching setFirstMenuButtons: 4 for type
            // 2, 2 for -2 and 15, and 1 for 6.
            holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_bg);
            holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.ts_bg);
            holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.iy_bg);
            holder.menuButtonsFirstFace[3].setBackgroundResource(R.drawable.im_bg);

            if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                holder.menuButtonsFirstFace[4].setBackgroundResource(R.drawable.stats_dis_bg);
            } else {
                holder.menuButtonsFirstFace[4].setBackgroundResource(R.drawable.stats_bg);
            }
        } else if (eventType == -2) {
            holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_bg);
            holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.cs_bg);

            if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.stats_dis_bg);
            } else {
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.stats_bg);
            }
        } else if (eventType == 6) {
            holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_bg);

            if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.stats_dis_bg);
            } else {
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.stats_bg);
            }
        } else if (eventType == 15) {
            holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_bg);
            holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.cs_bg);

            if (!event.isCommentsAvailable() && !event.isStatsAvailable()) {
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.stats_dis_bg);
            } else {
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.stats_bg);
            }
        }
    }

    /**
     * Secili bahis kategorisine ait menu buttonunu secili gosterir.
     * 
     * @param category
     * @param holder
     */
    private void setMenuButtonsBg(EventCategory category, ViewHolder holder) {
        // Must run after deselectAllMenuButtons, which resets every button; this then marks only
        // the selected category's button. Indexes differ by face: IYB is index 2 on the type-2
        // face while IYF is index 3 on the type-1 face, and TGF, IMF, HF, KGF and SKF are on the
        // second face.
        switch (category) {
            case MSF:
                holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_pressed_bg);
                break;
            case MSB:
                holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_pressed_bg);
                break;
            case AUF:
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.au_pressed_bg);
                break;
            case TSB:
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.ts_pressed_bg);
                break;
            case CSF:
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.cs_pressed_bg);
                break;
            case IYF:
                holder.menuButtonsFirstFace[3].setBackgroundResource(R.drawable.iy_pressed_bg);
                break;
            case IYB:
                holder.menuButtonsFirstFace[2].setBackgroundResource(R.drawable.iy_pressed_bg);
                break;
            case TGF:
                holder.menuButtonsSecondFace[1].setBackgroundResource(R.drawable.tg_pressed_bg);
                break;
            case IMF:
                holder.menuButtonsSecondFace[2].setBackgroundResource(R.drawable.im_pressed_bg);
                break;
            case IMB:
                holder.menuButtonsFirstFace[3].setBackgroundResource(R.drawable.im_pressed_bg);
                break;
            case HF:
                holder.menuButtonsSecondFace[3].setBackgroundResource(R.drawable.h_pressed_bg);
                break;
            case KGF:
                holder.menuButtonsSecondFace[4].setBackgroundResource(R.drawable.kg_pressed_bg);
                break;
            case SKF:
                holder.menuButtonsSecondFace[5].setBackgroundResource(R.drawable.sk_pressed_bg);
                break;
            case MSD:
                holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_pressed_bg);
                break;
            case CSD:
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.cs_pressed_bg);
                break;
            case MSV:
                holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_pressed_bg);
                break;
            case MSH:
                holder.menuButtonsFirstFace[0].setBackgroundResource(R.drawable.ms_pressed_bg);
                break;
            case CSH:
                holder.menuButtonsFirstFace[1].setBackgroundResource(R.drawable.cs_pressed_bg);
                break;
            default:
                break;
        }
    }

    /**
     * Orani ve secim numarasini update eder.
     */
    private void setToplamOranAndSecilenMac() {
        // Copies the shared static values into the footer; rate goes through
        // Utils.getFormattedNumber with 2 as its second argument.
        bottomtext1.setText(Utils.getFormattedNumber(rate, 2));
        bottomtext2.setText(String.valueOf(selectedBetNumbers));
    }

    /**
     * Redraws one event row from the event's state in a fixed order: texts and right icon, menu
     * backgrounds (reset, then highlight), row and cell backgrounds for the selected bet, cell
     * visibility, and cell texts. It runs on each bind and after every menu click. The texts come
     * last so that the green middle cell for eventType 2 is not overwritten by the reset to
     * mini_kutu.
     */
    private void setViewOfChildElements(EventModel event, ViewHolder holder) {
        setTeamNamesAndMbs(event, holder);
        Utils.setRightCategoryImage(event.getSelectedCategoryOfEvent(), holder.rightIcon);
        deselectAllMenuButtons(event.getEventType(), holder, event);
        setMenuButtonsBg(event.getSelectedCategoryOfEvent(), holder);

        Bet selectedBetOfEvent = event.getSelectedBet();
        // With no selection, the row background is transparent and every cell is plain. With a
        // selection, the row gets the pressed colour and all cells are reset first, so at most one
        // cell ends up marked.
        if (selectedBetOfEvent == null) {
            holder.layout.setBackgroundResource(R.color.transparent);
            for (LinearLayout button : holder.buttons) {
                button.setBackgroundResource(R.drawable.mini_kutu);
            }
        } else {
            // mac secili
            holder.layout.setBackgroundResource(R.color.event_pressed);

            for (LinearLayout button : holder.buttons) {
                button.setBackgroundResource(R.drawable.mini_kutu);
            }

            // secili bahsin butonu sadece ayni kategori gosterilirken isaretlenir
            if (event.getSelectedCategoryOfEvent() == selectedBetOfEvent.getCategory()) {
                // Marking happens only when the selected bet's category is the one on display,
                // because the same cell index means a different bet in another category. The key
                // chooses the cell. Keys used by two categories at different cells are told apart
                // by getBetType(), so the order of this else-if chain matters.
                String betKey = selectedBetOfEvent.getBetKey();

                // Cell 0 receives the first key of each category's cell order.
                if (betKey.equals("MS_1") || betKey.equals("AU_ALTI") || betKey.equals("CS_1X") || betKey.equals("IY_1") ||
                        betKey.equals("TG_01") || betKey.equals("SF_11") || betKey.equals("H_1") || betKey.equals("KG_VAR") || betKey.equals("SK_00")) {
                    holder.buttons[0].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if ((betKey.equals("MS_X") && selectedBetOfEvent.getBetType() != 2 && selectedBetOfEvent.getBetType() != 6) ||
                        (betKey.equals("AU_USTU") && selectedBetOfEvent.getBetType() != 2) || (betKey.equals("MS_2") && selectedBetOfEvent.getBetType() == 6) ||
                        betKey.equals("CS_X2") || (betKey.equals("IY_X") && selectedBetOfEvent.getBetType() != 2) || betKey.equals("TG_23") || (betKey.equals("SF_1X") && selectedBetOfEvent.getBetType() != 2) ||
                        (betKey.equals("SF_12") && selectedBetOfEvent.getBetType() == 2) || betKey.equals("H_X") || betKey.equals("KG_YOK") || betKey.equals("SK_01")) {
                    // SF_12 goes to cell 1 for bet type 2 (IMB order SF_11, SF_12, SF_21, SF_22)
                    // and otherwise to cell 2 (IMF order). MS_2 goes to cell 1 for bet type 6,
                    // where MS_X is dropped. An MS_X bet of type 2 or 6 matches no branch and
                    // marks no cell.
                    holder.buttons[1].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("MS_2") || (betKey.equals("AU_USTU") && selectedBetOfEvent.getBetType() == 2) ||
                        betKey.equals("CS_12") || betKey.equals("IY_2") || betKey.equals("TG_46") || (betKey.equals("SF_12") && selectedBetOfEvent.getBetType() != 2) || (betKey.equals("SF_21") && selectedBetOfEvent.getBetType() == 2) ||
                        betKey.equals("H_2") || betKey.equals("SK_02")) {
                    // AU_USTU lands here for type 2, because cell 1 is then the limit cell. SF_21
                    // of type 2 is caught here, before the later SF_21 branch sends other types to
                    // cell 6.
                    holder.buttons[2].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("TG_7P") || (betKey.equals("SF_X1") && selectedBetOfEvent.getBetType() != 2) || (betKey.equals("SF_22") && selectedBetOfEvent.getBetType() == 2)
                        || betKey.equals("SK_03")) {
                    // SF_22 of type 2 ends here at cell 3, the last IMB cell; other types fall
                    // through to the SF_22 branch at cell 8.
                    holder.buttons[3].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SF_XX") || betKey.equals("SK_04")) {
                    // From cell 4 on, only IMF and SKF keys remain. An SKF key sits at 6 × first
                    // digit + second digit; for example, SK_43 is at cell 27.
                    holder.buttons[4].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SF_X2") || betKey.equals("SK_05")) {
                    holder.buttons[5].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SF_21") || betKey.equals("SK_10")) {
                    holder.buttons[6].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SF_2X") || betKey.equals("SK_11")) {
                    holder.buttons[7].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SF_22") || betKey.equals("SK_12")) {
                    holder.buttons[8].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_13")) {
                    holder.buttons[9].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_14")) {
                    holder.buttons[10].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_15")) {
                    holder.buttons[11].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_20")) {
                    holder.buttons[12].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_21")) {
                    holder.buttons[13].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_22")) {
                    holder.buttons[14].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_23")) {
                    holder.buttons[15].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_24")) {
                    holder.buttons[16].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_25")) {
                    holder.buttons[17].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_30")) {
                    holder.buttons[18].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_31")) {
                    holder.buttons[19].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_32")) {
                    holder.buttons[20].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_33")) {
                    holder.buttons[21].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_34")) {
                    holder.buttons[22].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_35")) {
                    holder.buttons[23].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_40")) {
                    holder.buttons[24].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_41")) {
                    holder.buttons[25].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_42")) {
                    holder.buttons[26].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_43")) {
                    holder.buttons[27].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_44")) {
                    holder.buttons[28].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_45")) {
                    holder.buttons[29].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_50")) {
                    holder.buttons[30].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_51")) {
                    holder.buttons[31].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_52")) {
                    holder.buttons[32].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_53")) {
                    holder.buttons[33].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_54")) {
                    holder.buttons[34].setBackgroundResource(R.drawable.mini_kutu_secili);
                } else if (betKey.equals("SK_55")) {
                    holder.buttons[35].setBackgroundResource(R.drawable.mini_kutu_secili);
                }
            }
        }

        // bahis buttonlarin gorunurlugunu belirliyoruz
        setBetButtonsInvisible(holder.buttons, event.getSelectedCategoryOfEvent());
        // Runs after the visibility pass on the same 36-cell array. For eventType 2 it also
        // restyles cell 1 after the background reset above.
        setBetButtonTextsByCategory(event, holder.textTypes, holder.textRates, holder.buttons, event.getEventType());
    }

    /**
     * Mac kodunu, takim isimlerini ve lig kodu ile mbs bilgisini yazar.
     * @param event
     * @param holder
     */
    private void setTeamNamesAndMbs(EventModel event, ViewHolder holder) {
        // The team text and the mbs part both depend on the selected category, which is why this
        // reruns on every category change through setViewOfChildElements.
        holder.code.setText(event.getMatchCode());
        holder.name.setText(event.getTeamNameShowingText(event.getSelectedCategoryOfEvent(), true, true));
        // Shown as the league code, a space-dash-space separator, then the value the event returns
        // for its selected category.
        holder.mbs.setText(event.getLeagueCode() + " - " + event.getMbsBySelectedCategory());
    }

    /**
     * Istatistik veya yorum varsa bunlarin cekilmesini baslatir.
     * @param event
     */
    private void getStatsAndComments(final EventModel event) {
        // Does nothing when the event has neither comments nor stats, the same state in which the
        // stats button is drawn disabled. Otherwise it builds a GetMatchStatistics with the
        // event's id, both team names and both availability flags, and calls execute on it.
        if (event.isCommentsAvailable() || event.isStatsAvailable()) {
            new GetMatchStatistics(context, event.getPuId(), event.getHomeTeamName(), event.getAwayTeamName(),
                    event.isStatsAvailable(), event.isCommentsAvailable()).execute();
        }
    }
}
