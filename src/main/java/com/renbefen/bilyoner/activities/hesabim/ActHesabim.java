/*
 * Runs the account screen, which shows a progress bar until the balance amounts are known and then
 * builds a tabbed pager. The withdraw fragment receives those amounts and the invest fragment
 * receives the operator list. The amounts come either from a BalanceInfoCallback started in
 * onCreate or from the saved state, which onSaveInstanceState fills under the same five keys.
 * Balance listening is active only between onResume and onPause, and session resets lead back to
 * ActMain.
 */
package com.renbefen.bilyoner.activities.hesabim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$Account;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.fragments.hesabim.FragInvest;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;
import com.renbefen.bilyoner.views.BilyonerLoginAction;

import java.util.ArrayList;

import unnamed.AccountPagerAdapter;
import unnamed.AccountPageChangeListener;
import unnamed.AccountsConsumer;
import unnamed.AnalyticsTracker;
import unnamed.BalanceInfoCallback;
import unnamed.BalanceListener;
import unnamed.BaseToolbarActivity;
import unnamed.SessionManager;
import unnamed.ThemedActivity;
import android.support.v4.app.FragmentPagerAdapter;

public class ActHesabim extends ThemedActivity implements AccountsConsumer, BalanceListener {
  /**
   * These are held as strings and passed unchanged into the withdraw fragment's arguments. They
   * stay null until they are loaded or restored.
   */
  public String totalAmount, quickWithdrawableAmount, withdrawableAmount, unWithdrawableAmount;
  public ArrayList<String> operators;
  public
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.tabstrip) public PagerSlidingTabStrip tabStrip;
  @BindView(R.id.viewpager) public ViewPager viewPager;
  private FragWithdraw withdrawFragment;
  private FragInvest investFragment;
  private String[] tabTitles;
  BilyonerLoginAction loginAction;

  /**
   * The static setters return the value they store, so a caller can assign and use it in one
   * expression.
   */
  public static FragInvest setInvestFragment(ActHesabim hesabim, FragInvest fragment) {
    hesabim.investFragment = fragment;
    return fragment;
  }

  public static FragWithdraw getWithdrawFragment(ActHesabim hesabim) {
    return hesabim.withdrawFragment;
  }

  public static FragWithdraw setWithdrawFragment(ActHesabim hesabim, FragWithdraw fragment) {
    hesabim.withdrawFragment = fragment;
    return fragment;
  }

  public static FragInvest getInvestFragment(ActHesabim hesabim) {
    return hesabim.investFragment;
  }

  public static void initViewPager(ActHesabim hesabim) {
    hesabim.setupViewPager();
  }

  public static String[] getTabTitles(ActHesabim hesabim) {
    return hesabim.tabTitles;
  }

  public static BaseToolbarActivity getActivity(ActHesabim hesabim) {
    return hesabim.activity;
  }

  @Override
  protected final String getScreenName() {
    return "Hesabim";
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.act_my_account;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The loading state shows only the progress bar. The restore branch below reverses these three
    // visibilities.
    progressBar.setVisibility(View.VISIBLE);
    viewPager.setVisibility(View.GONE);
    tabStrip.setVisibility(View.GONE);

    // setShouldExpand makes the tab strip spread its tabs over the full width.
    tabStrip.setShouldExpand(true);
    tabTitles = getResources().getStringArray(R.array.my_account_tab_names);

    // On a fresh start, or when no amounts were saved yet, the amounts are loaded through
    // BalanceInfoCallback. Otherwise they come from the saved state and the pager is built at once.
    if (savedInstanceState == null || savedInstanceState.getString("totalAmount") == null) {
      new BalanceInfoCallback(this, this).execute();
    } else {
      totalAmount = savedInstanceState.getString("totalAmount");
      quickWithdrawableAmount = savedInstanceState.getString("quickWithdrawableAmount");
      withdrawableAmount = savedInstanceState.getString("withdrawableAmount");
      unWithdrawableAmount = savedInstanceState.getString("unWithdrawableAmount");
      operators = savedInstanceState.getStringArrayList("operators");

      progressBar.setVisibility(View.GONE);
      viewPager.setVisibility(View.VISIBLE);
      tabStrip.setVisibility(View.VISIBLE);

      // Each fragment gets its own Bundle. args is replaced before the operator list is put in, so
      // the withdraw fragment's four amounts and the invest fragment's list are never mixed.
      Bundle args = new Bundle();

      withdrawFragment = new FragWithdraw();
      args.putString("totalAmount", totalAmount);
      args.putString("quickWithdrawableAmount", quickWithdrawableAmount);
      args.putString("withdrawableAmount", withdrawableAmount);
      args.putString("unWithdrawableAmount", unWithdrawableAmount);
      withdrawFragment.setArguments(args);

      investFragment = new FragInvest();
      args = new Bundle();
      args.putSerializable("operators", operators);
      investFragment.setArguments(args);

      setupViewPager();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The values are written with putSerializable and read back in onCreate with getString and
    // getStringArrayList. If totalAmount is still null here, the next onCreate loads the amounts
    // again instead of restoring them.
    outState.putSerializable("totalAmount", totalAmount);
    outState.putSerializable("quickWithdrawableAmount", quickWithdrawableAmount);
    outState.putSerializable("withdrawableAmount", withdrawableAmount);
    outState.putSerializable("unWithdrawableAmount", unWithdrawableAmount);
    outState.putSerializable("operators", operators);
  }

  private void setupViewPager() {
    FragmentPagerAdapter adapter = new AccountPagerAdapter(this, getSupportFragmentManager());

    viewPager.setAdapter(adapter);
    // The tab strip is attached only after the pager has its adapter, because PagerSlidingTabStrip
    // reads the adapter when it is attached.
    tabStrip.setViewPager(viewPager);
    viewPager.setVisibility(View.VISIBLE);

    tabStrip.setOnPageChangeListener(new AccountPageChangeListener(this, adapter));
    // The screen event is logged with the title of page 0. Later tab changes are handled by the
    // AccountPageChangeListener set above.
    AnalyticsTracker.trackEvent(activity, "Hesabim", "Ekran", adapter.getPageTitle(0).toString());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);

    getMenuInflater().inflate(R.menu.logged_in_home, menu);
    loginAction = (BilyonerLoginAction) menu.findItem(R.id.menu_logged_in_log_in).getActionView();

    return true;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The listener is added here and removed in onPause, so balance callbacks reach this screen
    // only while it is in the foreground.
    SessionManager.addBalanceListener(this);
  }

  @Override
  protected void onPause() {
    SessionManager.removeBalanceListener(this);
    super.onPause();
  }

  @Override
  public final void onSessionCleared() {
    // CLEAR_TOP with SINGLE_TOP returns to an existing ActMain in the task and finishes the
    // activities above it, instead of stacking a new one.
    startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }

  @Override
  public final void onReset() {
    startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }

  /**
   * Refresh and balance-change callbacks are ignored on this screen.
   */
  @Override
  public final void onRefresh() {

  }

  @Override
  public final void onBalanceChanged(String balanceStr) {

  }

  @Override
  public final void onAccountsLoaded(ArrayList<Aesop$Account> accounts) {
    // The loaded accounts are handed to the IBAN list screen through its intent.
    startActivity(ActIbanList.createIntent(this, accounts));
  }
}
