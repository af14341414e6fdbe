/*
 * Lets the user mark outcomes "1", "X" or "2" for each match in four columns, keeping one bit mask
 * per match and column. It drives the match list through its adapter and keeps the column count
 * and coupon cost up to date. initViews sizes the columns, prepares the inflater and scroll list,
 * starts SporTotoPlayLoadTask and registers with SessionManager; onDestroyView unregisters. Each
 * row's scroll view reports to onScrolled, which scrolls the other rows and moves the column bar
 * handle. Dragging the bar arrives through onProgress and scrolls every row. The play button turns
 * the active columns into match lists for the host's MatchListCallback.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$MatchList;
import com.renbefen.aesop.Aesop$SporTotoMatch;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.HorizontalScrollViewWithScrollListener;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.SporTotoColumnBarDragLayout;

import java.util.ArrayList;

import unnamed.AmountUtils;
import unnamed.BalanceListener;
import unnamed.BaseProgressFragment;
import unnamed.ButtonListDialog;
import unnamed.HorizontalScrollListener;
import unnamed.MatchListCallback;
import unnamed.OnSlideProgressListener;
import unnamed.SessionListener;
import unnamed.SessionManager;
import unnamed.SporTotoClearColumnDialog;
import unnamed.SporTotoPlayLoadTask;
import unnamed.SporTotoPopularColumnDialog;
import unnamed.SporTotoRandomColumnDialog;
import unnamed.UiUtils;

public class FragSporTotoPlay extends BaseProgressFragment implements SessionListener, BalanceListener, HorizontalScrollListener, OnSlideProgressListener {

    public @BindView(R.id.misliGallery) InfiniteMisliGallery misliGallery;
    public @BindView(R.id.weekName) PZTTextView weekName;
    public @BindView(R.id.weekDate) PZTTextView weekDate;
    public @BindView(R.id.mainLayout) LinearLayout mainLayout;
    public @BindView(R.id.listView) ListView listView;
    public @BindView(R.id.progressBar) ProgressBar progressBar;

    @BindView(R.id.columnCount) PZTTextView columnCount;
    @BindView(R.id.couponCost) PZTTextView couponCost;

    @BindView(R.id.buttonCouponCount) PZTButton buttonCouponCount;
    @BindView(R.id.column1) PZTTextView column1;
    @BindView(R.id.column2) PZTTextView column2;
    @BindView(R.id.column3) PZTTextView column3;
    @BindView(R.id.column4) PZTTextView column4;
    @BindView(R.id.columnBarLayout) SporTotoColumnBarDragLayout columnBarLayout;
    @BindView(R.id.layoutCouponCount) LinearLayout layoutCouponCount;
    LayoutInflater inflater;
    /**
     * The host activity, cast in onAttach; it receives either the finished coupons or the close
     * request.
     */
    private MatchListCallback listener;
    /**
     * The unit price as text, parsed with AmountUtils only when the cost is computed.
     */
    private String unitPrice;
    /**
     * The sum of columnCounts, shown in the columnCount view.
     */
    private int totalColumns;
    public FragSporTotoPlay$ListAdapterSporToto listAdapter;
    /**
     * The four column header views in column order; a header is selected when its column is fully
     * filled.
     */
    PZTTextView columnViews[] = new PZTTextView[4];
    /**
     * True when every match in the column has a pick; it is refreshed only by updateCouponSummary.
     */
    private boolean columnActive[] = new boolean[4];
    /**
     * True when at least one match in the column has a pick, even if other matches are empty.
     */
    private boolean columnHasBet[] = new boolean[4];
    /**
     * Combinations per column: the product of picked outcomes per match, or 0 when any match is
     * empty.
     */
    private int columnCounts[] = new int[4];
    /**
     * Pixel width shared by the ratio cells and every bet check box.
     */
    int columnWidth;
    /**
     * The last horizontal offset, taken from either a row scroll or a bar drag.
     */
    private int scrollX;
    /**
     * Every row scroll view made so far; onScrolled and onProgress scroll each of them.
     */
    ArrayList<HorizontalScrollViewWithScrollListener> scrollViews;
    /**
     * When false, the next onScrolled call leaves the column bar handle where it is.
     */
    private boolean syncScroll = true;
    public ArrayList<Aesop$SporTotoMatch> matches;

    /**
     * Indexed as [column][match]. Each entry is a mask with 4 for "1", 2 for "X" and 1 for "2",
     * and 0 means no pick.
     */
    public int selections[][];

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_spor_toto_play;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement MatchListCallback; otherwise attaching fails with the exception
        // UiUtils builds.
        try {
            this.listener = (MatchListCallback) activity;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException(activity, FragSporTotoPlay.class.getSimpleName());
        }
    }

    @Override
    protected final void initViews() {
        // Headers are collected in column order, so index i lines up with selections[i] and the
        // summary flags.
        columnViews[0] = column1;
        columnViews[1] = column2;
        columnViews[2] = column3;
        columnViews[3] = column4;

        // getView inflates rows with this inflater.
        inflater = LayoutInflater.from(activity);

        setHasOptionsMenu(true);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        // Screen width, minus eight times 10dp and one pixel, is split into six. For example, a
        // 1080 px screen at 30 px per 10dp gives (1080 - 240 - 1) / 6 = 139.
        columnWidth = (pt.x - (UiUtils.dipToPixels(activity, 10) << 3) - 1) / 6;
        // Row holders add to this list from their constructors, so it must exist before any row is
        // made.
        scrollViews = new ArrayList<HorizontalScrollViewWithScrollListener>();

        mainLayout.setVisibility(View.GONE);

        new SporTotoPlayLoadTask(this, activity).execute();

        misliGallery.setCallbackDuringFling(false);
        columnBarLayout.setListener(this);

        SessionManager.addSessionListener(this);
        SessionManager.addBalanceListener(this);
    }

    @Override
    public final void onDestroyView() {
        // initViews adds both listeners again when the view is made anew.
        SessionManager.removeSessionListener(this);
        SessionManager.removeBalanceListener(this);
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @OnClick( {R.id.buttonCouponCount, R.id.buttonPopularColumn, R.id.buttonRandomColumn, R.id.buttonClearColumn, R.id.buttonPlay})
    public void buttonClicked(View v) {
        switch (v.getId()) {
            case R.id.buttonPlay:
                // A logged-out user gets listener.onClose instead of a coupon.
                if (SessionManager.loggedIn) {
                    ArrayList<Aesop$MatchList> coupons = new ArrayList<Aesop$MatchList>();
                    boolean columnExists = false;
                    boolean columnAllDone = true;
                    // Each active column becomes one match list. An inactive column that has some
                    // picks blocks play, and a column with no picks at all is skipped. These flags
                    // come from the last updateCouponSummary call.
                    for (int i = 0; i < 4; i++) {
                        if (columnActive[i]) {
                            Aesop$MatchList matchList = new Aesop$MatchList();
                            matchList.matches = new ArrayList<String>();

                            // Each mask turns into its outcomes in "1", "X", "2" order: 6 gives
                            // "1X", 5 gives "12" and 7 gives "1X2".
                            for (int j = 0; j < matches.size(); j++) {
                                String str = "";
                                if ((selections[i][j] & 4) != 0) {
                                    str = "1";
                                }
                                if ((selections[i][j] & 2) != 0) {
                                    str += "X";
                                }
                                if ((selections[i][j] & 1) != 0) {
                                    str += "2";
                                }
                                matchList.matches.add(str);
                            }
                            coupons.add(matchList);
                            columnExists = true;
                        } else if (columnHasBet[i]) {
                            columnAllDone = false;
                        }
                    }

                    if (!columnExists) {
                        new ButtonListDialog(activity, R.string.sporToto_playAlert_header_noColumnSelected).show();
                    } else if (!columnAllDone) {
                        new ButtonListDialog(activity, R.string.sporToto_playAlert_header_fillColumn).show();
                    } else {
                        // The cost passed on is the text last written by updateCouponSummary.
                        listener.onMatchesLoaded(coupons.size(), couponCost.getText().toString(), misliGallery.getValue(), coupons);
                    }
                } else {
                    listener.onClose();
                }
                break;
            case R.id.buttonPopularColumn:
                new SporTotoPopularColumnDialog(this, activity, getString(R.string.sporToto_popularColumn_empty)).show();
                break;
            case R.id.buttonRandomColumn:
                new SporTotoRandomColumnDialog(this, activity, getString(R.string.sporToto_play_randomColumnEmpty)).show();
                break;
            case R.id.buttonClearColumn:
                new SporTotoClearColumnDialog(this, activity, getString(R.string.sporToto_clearColumn_empty)).show();
                break;
            // This button has no action here.
            case R.id.buttonCouponCount:
                break;
        }
    }

    public static Activity getHostActivity(FragSporTotoPlay fragment) {
        return fragment.activity;
    }

    /**
     * Each static setter stores its argument in the fragment and returns it unchanged.
     */
    public static FragSporTotoPlay$ListAdapterSporToto setListAdapter(FragSporTotoPlay fragment, FragSporTotoPlay$ListAdapterSporToto listAdapter) {
        fragment.listAdapter = listAdapter;
        return listAdapter;
    }

    public static String setUnitPrice(FragSporTotoPlay fragment, String unitPrice) {
        fragment.unitPrice = unitPrice;
        return unitPrice;
    }

    public static ArrayList setMatches(FragSporTotoPlay fragment, ArrayList matches) {
        fragment.matches = matches;
        return matches;
    }

    /**
     * The array must hold four rows, each at least as long as the match list, before
     * updateCouponSummary or getView runs.
     */
    public static int[][] setSelections(FragSporTotoPlay fragment, int[][] selections) {
        fragment.selections = selections;
        return selections;
    }

    /**
     * Recounts the playable combinations of every column and the coupon cost.
     * Each selection is a bit mask: 4 = "1", 2 = "X", 1 = "2". A column is active
     * only when every match has a selection; its combinations are the product
     * of the selected outcomes per match.
     */
    public static void updateCouponSummary(FragSporTotoPlay fragment) {
        fragment.totalColumns = 0;
        for (int i = 0; i < 4; i++) {
            // Each column starts active with a count of 1 and is cleared by any empty match. With
            // no matches, every column stays active and counts 1, giving a total of 4.
            fragment.columnActive[i] = true;
            fragment.columnHasBet[i] = false;
            fragment.columnViews[i].setSelected(true);
            fragment.columnCounts[i] = 1;
            for (int j = 0; j < fragment.matches.size(); j++) {
                if (fragment.selections[i][j] == 0) {
                    fragment.columnActive[i] = false;
                    fragment.columnCounts[i] = 0;
                    fragment.columnViews[i].setSelected(false);
                } else {
                    fragment.columnHasBet[i] = true;
                    int bet = fragment.selections[i][j];
                    int count = 0;
                    // Counts the set bits: mask 6 gives 2 and mask 7 gives 3. So picks of 4, 6 and
                    // 7 over three matches give 1 * 2 * 3 = 6 combinations.
                    while (bet != 0) {
                        count += bet % 2;
                        bet >>= 1;
                    }
                    fragment.columnCounts[i] *= count;
                }
            }
            fragment.totalColumns += fragment.columnCounts[i];
        }

        fragment.columnCount.setText(String.valueOf(fragment.totalColumns));
        // Cost is total combinations times misliGallery's value times the parsed unit price. For
        // example, 6 combinations at a value of 2 cost 12 unit prices, formatted as money with "
        // TL" appended.
        fragment.couponCost.setText(UiUtils.formatMoney(UiUtils.parseMoney(String.valueOf(fragment.totalColumns * fragment.misliGallery.getValue() * AmountUtils.parseAmount(fragment.unitPrice)))) + " TL");
    }

    public static ArrayList getMatches(FragSporTotoPlay fragment) {
        return fragment.matches;
    }

    public static FragSporTotoPlay$ListAdapterSporToto getListAdapter(FragSporTotoPlay fragment) {
        return fragment.listAdapter;
    }

    public static Activity getParentActivity(FragSporTotoPlay fragment) {
        return fragment.activity;
    }

    public static Activity getOwnerActivity(FragSporTotoPlay fragment) {
        return fragment.activity;
    }

    public static int[][] getSelections(FragSporTotoPlay fragment) {
        return fragment.selections;
    }

    public static Activity getAttachedActivity(FragSporTotoPlay fragment) {
        return fragment.activity;
    }

    public static Activity getCurrentActivity(FragSporTotoPlay fragment) {
        return fragment.activity;
    }

    public static int getScrollX(FragSporTotoPlay fragment) {
        return fragment.scrollX;
    }

    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void onSessionEnded() {
    }

    @Override
    public final void onSessionCleared() {
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
    }

    @Override
    public final void onSessionRefresh() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onBalanceChanged(String balance) {
    }

    @Override
    public final void onScrolled(HorizontalScrollViewWithScrollListener scrollView, int x, int y) {
        // Other rows are scrolled to the same offset; the source view is skipped since it is
        // already there.
        scrollX = x;
        if (scrollViews != null) {
            for (HorizontalScrollViewWithScrollListener i : scrollViews) {
                if (i != scrollView) {
                    i.scrollTo(x, y);
                }
            }
        }

        if (syncScroll) {
            // Move the column bar handle to the same relative position as the rows
            double ratio = (double) x / (double) scrollView.getWidth();
            SporTotoColumnBarDragLayout barLayout = this.columnBarLayout;
            barLayout.touched = false;
            int paddingLeft = barLayout.getPaddingLeft();
            // The handle's target left edge is the padding plus the ratio times its free travel.
            // For example, x 200 on a 1000 px row, with a 1080 px bar, a 280 px handle and 20 px
            // padding, gives 0.2 * 780 + 20 = 176; a handle now at 100 moves by 76.
            int offset = (int) (ratio * (barLayout.getWidth() - barLayout.dragView.getWidth() - paddingLeft) + paddingLeft)
                    - barLayout.dragView.getLeft();
            barLayout.dragView.offsetLeftAndRight(offset);
        }
        // The flag is restored after every call, so a bar drag holds the handle still for only one
        // scroll callback.
        syncScroll = true;
    }

    @Override
    public final void onProgress(double progress) {
        // Clearing syncScroll keeps the next onScrolled call from moving the handle the user is
        // dragging.
        syncScroll = false;
        if (scrollViews != null) {
            for (HorizontalScrollViewWithScrollListener i : scrollViews) {
                // Each row scrolls to its own width times progress: 0.25 on a 1000 px row gives
                // 250. scrollX keeps the value computed for the last row.
                scrollX = (int) ((double) i.getWidth() * progress);
                i.scrollTo(scrollX, 0);
            }
        }
    }
}
