/*
 * Hosts the Spor Toto coupon editor: two swipeable pages, each holding two of the four columns and
 * linked to action bar tabs, plus a footer showing column count, coupon cost and multiplier. The
 * shared SporTotoModel is fetched from the application object in onStart, so every handler reads
 * the latest selections made by the column fragments. The multiplier button updates the model and
 * the footer. The play button rejects an empty coupon or a partly filled column, then either asks
 * a logged-in user to confirm before starting PlaySporToto or opens the login dialog. The clear
 * button, wired by the pager adapter, lets the user pick filled columns to reset.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.PlaySporToto;
import com.renbefen.bilyoner.fragments.STFirstColumnFragment;
import com.renbefen.bilyoner.fragments.STSecondColumnFragment;
import com.renbefen.bilyoner.models.SporTotoModel;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.BilyonerDialog;

import java.util.ArrayList;

/**
 * SporToto main bet screen.
 */

public class SporTotoBet extends BaseFragmentActivity implements ActionBar.TabListener {

    private ViewPager viewPager;
    private SporTotoModel sporTotoModel;
    private AppSectionsPagerAdapter appSectionsPagerAdapter;
    private TextView misliText, couponAmount, columnNumber;
    private BilyonerApp appState;
    /**
     * This is the week passed in the intent extra stCurrent. Its title and closing date go to both
     * column fragments.
     */
    private Aesop.Week current;
    private User user;
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_bet_main);

        // getExtras() is expected to carry stCurrent, and the value is forwarded unchanged to the
        // pager adapter.
        current = (Aesop.Week) getIntent().getExtras().getSerializable("stCurrent");
        columnNumber = (TextView) findViewById(R.id.spor_toto_main_kolon_sayisi);
        couponAmount = (TextView) findViewById(R.id.spor_toto_main_kupon_bedeli);
        misliText = (TextView) findViewById(R.id.spor_toto_main_misli);

        ImageButton misli = (ImageButton) findViewById(R.id.st_misli);
        misli.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Entries of R.array.misli are parsed with Integer.valueOf, so each must be plain
                // integer text. The chosen text is also shown as the multiplier label.
                final CharSequence[] items = getResources().getStringArray(R.array.misli);
                AlertDialog.Builder builder = new AlertDialog.Builder(SporTotoBet.this);
                builder.setTitle(getString(R.string.misli));
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        String select = items[item].toString();
                        sporTotoModel.setMultiplier(Integer.valueOf(select));
                        // Column count and cost are read back from the model rather than computed
                        // here, so the footer always matches what the model derives after the
                        // change.
                        columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
                        couponAmount.setText(sporTotoModel.calculate() + " " + getString(R.string.tl));
                        misliText.setText(select);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        ImageButton clear = (ImageButton) findViewById(R.id.st_temizle);
        ImageButton play = (ImageButton) findViewById(R.id.st_ok);
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checks run in order: no columns at all, then any column started but not
                // finished, then login. Only a logged-in user with complete columns reaches the
                // confirmation.
                if (sporTotoModel.getNumberOfColumns() == 0) {
                    new BilyonerDialog(SporTotoBet.this, getString(R.string.error_st_empty), false).show();
                } else {
                    // a started column needs all 15 matches filled in
                    if ((sporTotoModel.column1Counter > 0 && sporTotoModel.column1Counter < 15) || (sporTotoModel.column2Counter > 0 && sporTotoModel.column2Counter < 15)
                            || (sporTotoModel.column3Counter > 0 && sporTotoModel.column3Counter < 15) || (sporTotoModel.column4Counter > 0 && sporTotoModel.column4Counter < 15))
                        new BilyonerDialog(SporTotoBet.this, getString(R.string.error_st_half), false).show();
                    else {
                        if (user.isLoggedIn()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SporTotoBet.this);
                            builder.setTitle(getString(R.string.approve));
                            // The confirmation text repeats the amount and column count from the
                            // model. The dialog can be cancelled with back, and then nothing is
                            // played.
                            builder.setMessage(sporTotoModel.calculate() + " TL tutar\u0131nda " + sporTotoModel.getNumberOfColumns()
                                    + " kolondan olu\u015fan kuponunuz oynanacakt\u0131r. Onayl\u0131yor musunuz ?").setCancelable(true)
                                    .setPositiveButton(getString(R.string.approve_it), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The model values are read again at approval time, so
                                            // the request uses the coupon as it stands when the
                                            // user confirms.
                                            dialog.cancel();
                                            new PlaySporToto(SporTotoBet.this, sporTotoModel.getMultiplier(), Utils.getServiceParametersForSporToto(sporTotoModel), sporTotoModel
                                                    .getNumberOfColumns(), String.valueOf(sporTotoModel.calculate())).execute();
                                        }
                                    }).setNegativeButton(getString(R.string.abort), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            // A user who is not logged in gets the login dialog instead, and
                            // nothing is played.
                            Utils.showLoginDialog(SporTotoBet.this, 2006);
                        }
                    }
                }
            }
        });
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // The adapter receives the footer views and the clear button, so its fragments can update
        // the footer and the adapter can attach the clear handler.
        appSectionsPagerAdapter = new AppSectionsPagerAdapter(getSupportFragmentManager(), this, current, clear, columnNumber, couponAmount);
        viewPager = (ViewPager) findViewById(R.id.stMainPager);
        viewPager.setAdapter(appSectionsPagerAdapter);
        // Swiping selects the matching tab, and onTabSelected moves the pager when a tab is
        // picked, so tabs and pages stay in step in both directions.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                actionBar.setSelectedNavigationItem(position);
            }
        });
        // One tab is added per adapter page, titled by getPageTitle, which gives two tabs.
        for (int i = 0; i < appSectionsPagerAdapter.getCount(); i++) {
            actionBar.addTab(actionBar.newTab().setText(appSectionsPagerAdapter.getPageTitle(i)).setTabListener(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        appState = (BilyonerApp) getApplicationContext();
        // onStart runs before any click is possible, so the listeners set up in onCreate find
        // sporTotoModel and user already assigned. Re-reading the model here also picks up changes
        // made while the screen was hidden.
        sporTotoModel = appState.getSporTotoModel();
        user = appState.getUser_2();
        columnNumber.setText(String.valueOf(sporTotoModel.getNumberOfColumns()));
        couponAmount.setText(sporTotoModel.calculate() + " " + getString(R.string.tl));
        misliText.setText(String.valueOf(sporTotoModel.getMultiplier()));
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        // index keeps the position of the last selected tab.
        index = tab.getPosition();
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * A FragmentPagerAdapter that returns a Fragment corresponding to one of
     * the sections/tabs/pages.
     */
    public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Column labels come from R.array.columns. The first four name the four columns and are
         * used for page titles and the clear dialog.
         */
        private String[] columnNames;
        private Context context;
        private ImageButton clear;
        private STFirstColumnFragment stFirstColumnFragment;
        private Aesop.Week current;
        private STSecondColumnFragment stSecondColumnFragment;

        public AppSectionsPagerAdapter(FragmentManager fm, Context context, Aesop.Week current, ImageButton clear, TextView columnNumber, TextView couponAmount) {
            super(fm);
            this.context = context;
            columnNames = context.getResources().getStringArray(R.array.columns);
            this.current = current;
            this.clear = clear;
            // Both fragments are created once here and handed out again by getItem, so clear()
            // calls reach the same instances the pager shows.
            stFirstColumnFragment = new STFirstColumnFragment(columnNumber, couponAmount, current.title, current.closingDate);
            stSecondColumnFragment = new STSecondColumnFragment(columnNumber, couponAmount, current.title, current.closingDate);

        }

        @Override
        public Fragment getItem(int i) {
            // The clear handler is attached again on each getItem call, and each attachment
            // replaces the previous one with the same behaviour.
            clear.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final ArrayList<Integer> selectedItems = new ArrayList<Integer>();
                    final ArrayList<String> selectedItemsIds = new ArrayList<String>();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(R.string.pick_columns);
                    SporTotoModel sporTotoModel = ((BilyonerApp) context.getApplicationContext()).getSporTotoModel();
                    // The list holds only columns whose counter is above zero, in column order.
                    // For example, with columns 1 and 3 filled it holds columnNames[0] and then
                    // columnNames[2].
                    final String[] usedColumnNames = new String[sporTotoModel.getNumberOfSelectedColumns()];
                    int index = 0;
                    if (sporTotoModel.column1Counter > 0) {
                        usedColumnNames[index] = columnNames[0];
                        index++;
                    }
                    if (sporTotoModel.column2Counter > 0) {
                        usedColumnNames[index] = columnNames[1];
                        index++;
                    }
                    if (sporTotoModel.column3Counter > 0) {
                        usedColumnNames[index] = columnNames[2];
                        index++;
                    }
                    if (sporTotoModel.column4Counter > 0) {
                        usedColumnNames[index] = columnNames[3];
                    }
                    // selectedItems and selectedItemsIds are kept parallel: a tick adds the
                    // position and its label, and an untick removes both, so the positive button
                    // can walk them together.
                    builder.setMultiChoiceItems(usedColumnNames, null, new DialogInterface.OnMultiChoiceClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                            if (b) {
                                selectedItems.add(i);
                                selectedItemsIds.add(usedColumnNames[i]);
                            } else if (selectedItems.contains(i)) {
                                selectedItems.remove(Integer.valueOf(i));
                                selectedItemsIds.remove(usedColumnNames[i]);
                            }
                        }
                    }).setPositiveButton(R.string.bar_clean, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // column names start with their column number
                            for (int j = 0; j < selectedItems.size(); j++) {
                                // Columns 1 and 2 live on the first fragment and columns 3 and 4
                                // on the second. The index passed to clear is the zero-based
                                // column number.
                                switch (selectedItemsIds.get(j).charAt(0)) {
                                case '1':
                                    stFirstColumnFragment.clear(context, 0);
                                    break;
                                case '2':
                                    stFirstColumnFragment.clear(context, 1);
                                    break;
                                case '3':
                                    stSecondColumnFragment.clear(context, 2);
                                    break;
                                case '4':
                                    stSecondColumnFragment.clear(context, 3);
                                    break;

                                default:
                                    break;
                                }
                            }
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    // The dialog opens only when at least one column has entries; otherwise
                    // tapping clear does nothing.
                    if (sporTotoModel.getNumberOfSelectedColumns() > 0)
                        alertDialog.show();
                }
            });
            SherlockFragment fragment = null;
            switch (i) {
            case 0:
                Bundle bundleFirst = new Bundle();
                bundleFirst.putSerializable("stCurrent", current);
                stFirstColumnFragment.setArguments(bundleFirst);
                fragment = stFirstColumnFragment;
                break;

            case 1:
                Bundle bundle = new Bundle();
                bundle.putSerializable("stCurrent", current);
                // Both pages get the same week under stCurrent, and setArguments is called on the
                // stored instances each time getItem supplies a page.
                stSecondColumnFragment.setArguments(bundle);
                fragment = stSecondColumnFragment;
                break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // There are two pages, each holding two columns.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 joins columnNames[0] and columnNames[1], and position 1 joins
            // columnNames[2] and columnNames[3], matching the columns each fragment clears.
            return position == 0 ? columnNames[position] + " - " + columnNames[position + 1] : columnNames[position + 1] + " - " + columnNames[position + 2];
        }
    }

}
