/*
 * Drives a withdrawal screen. The two amounts passed in the arguments are shown in a header view
 * that initViews inflates and adds above the transfer list, and transfer and account loads are
 * started as callbacks that hold this fragment. The callbacks and the click and text listeners
 * built here are given the fragment, and the static accessors read or replace its private lists,
 * adapters, amounts, flags and header views. The host activity must implement AccountsConsumer,
 * which onAttach checks. The header view getters return null until initViews has run.
 */
package com.renbefen.bilyoner.fragments.hesabim;

import android.app.Activity;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$Account;
import com.renbefen.aesop.Aesop$Transfer;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.IbanView;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.AccountTypeSelectClick;
import unnamed.AccountTypeToggleClick;
import unnamed.AccountsConsumer;
import unnamed.AmountTextWatcher;
import unnamed.BankAccountListCallback;
import unnamed.BaseProgressFragment;
import unnamed.HeaderAdapter;
import unnamed.SessionManager;
import unnamed.ShareMemberNumberClick;
import unnamed.TransferAdapter;
import unnamed.TransferItemClick;
import unnamed.TurkishAmountWatcher;
import unnamed.UiUtils;
import unnamed.WithdrawBalanceCallback;
import unnamed.WithdrawConfirmClick;
import unnamed.WithdrawInvokeClick;
import unnamed.WithdrawRetryClick;
import unnamed.WithdrawTransfersCallback;

public class FragWithdraw extends BaseProgressFragment {

    /**
     * Read from the arguments in onCreate and shown formatted in the header; setWithdrawableAmount
     * can replace it.
     */
    private String withdrawableAmount;

    private String quickWithdrawableAmount;

    /**
     * Null until set through setTransfers. enableTransferClicks checks it before installing the
     * row click listener.
     */
    private ArrayList<Aesop$Transfer> transfers;

    private ArrayList<Aesop$Account> accounts;

    private HeaderAdapter adapter;

    /**
     * Held under the name loader, but typed and exposed as the TransferAdapter through
     * getTransferAdapter and setTransferAdapter.
     */
    private TransferAdapter loader;

    /**
     * This field and the header fields below are found inside headerView by initViews, not bound
     * by FragWithdraw_ViewBinding, so each is null until initViews runs.
     */
    private PZTTextView titleText;

    private PZTTextView availableAmountView;

    private PZTTextView quickAmountView;

    private PZTEditText amountEditText;

    private PZTButton withdrawButton;

    private PZTButton quickButton;

    private PZTButton cancelButton;

    private ImageView upArrow;

    private ImageView downArrow;

    private IbanView ibanView;

    private RelativeLayout accountLayout;

    private ImageView infoIcon;

    private LinearLayout amountLayout;

    @BindView(R.id.withdrawListView)
    public ListView listView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.container_listView)
    public RelativeLayout container_listView;

    private boolean ready;
    private String selectedName;
    private String selectedIban;

    public ActionMode actionMode;

    private View headerView;
    /**
     * The host activity after the cast in onAttach; getAccountsConsumer hands it to other classes.
     */
    private AccountsConsumer listener;
    /**
     * Read and written only through isQuickWithdraw and setQuickWithdraw.
     */
    private boolean quickWithdraw;
    private String successMessage;

    // Transfer rows only become clickable once there is at least one transfer
    public static void enableTransferClicks(FragWithdraw withdraw) {
        // A null or empty list leaves any listener set earlier in place, since there is no else
        // branch to clear it.
        if (withdraw.transfers != null && !withdraw.transfers.isEmpty()) {
            withdraw.listView.setOnItemClickListener(new TransferItemClick(withdraw));
        }
    }

    public static void requestWithdraw(FragWithdraw withdraw) {
        // Each call starts a new WithdrawBalanceCallback with the fragment and its activity.
        new WithdrawBalanceCallback(withdraw, withdraw.activity).execute();
    }

    public static void reloadTransfers(FragWithdraw withdraw) {
        // Exposes the private fetchTransfers so other classes can reload the list.
        withdraw.fetchTransfers();
    }

    public static void setBalance(FragWithdraw withdraw, String balance) {
        // The withdraw argument is not used; the balance goes to SessionManager, not to this
        // fragment.
        SessionManager.setBalance(balance);
    }

    public static boolean isQuickWithdraw(FragWithdraw withdraw) {
        return withdraw.quickWithdraw;
    }

    public static void setQuickWithdraw(FragWithdraw withdraw, boolean quickWithdraw) {
        withdraw.quickWithdraw = quickWithdraw;
    }

    public static String getSuccessMessage(FragWithdraw withdraw) {
        return withdraw.successMessage;
    }

    public static void setSuccessMessage(FragWithdraw withdraw, String successMessage) {
        withdraw.successMessage = successMessage;
    }

    public static String getWithdrawableAmount(FragWithdraw withdraw) {
        return withdraw.withdrawableAmount;
    }

    public static void setWithdrawableAmount(FragWithdraw withdraw, String amount) {
        withdraw.withdrawableAmount = amount;
    }

    public static String getQuickWithdrawableAmount(FragWithdraw withdraw) {
        return withdraw.quickWithdrawableAmount;
    }

    public static void setQuickWithdrawableAmount(FragWithdraw withdraw, String amount) {
        withdraw.quickWithdrawableAmount = amount;
    }

    public static ArrayList<Aesop$Transfer> getTransfers(FragWithdraw withdraw) {
        return withdraw.transfers;
    }

    public static void setTransfers(FragWithdraw withdraw, ArrayList<Aesop$Transfer> transfers) {
        withdraw.transfers = transfers;
    }

    public static ArrayList<Aesop$Account> getAccounts(FragWithdraw withdraw) {
        return withdraw.accounts;
    }

    public static void setAccounts(FragWithdraw withdraw, ArrayList<Aesop$Account> accounts) {
        withdraw.accounts = accounts;
    }

    public static HeaderAdapter getHeaderAdapter(FragWithdraw withdraw) {
        return withdraw.adapter;
    }

    public static void setHeaderAdapter(FragWithdraw withdraw, HeaderAdapter adapter) {
        withdraw.adapter = adapter;
    }

    public static TransferAdapter getTransferAdapter(FragWithdraw withdraw) {
        return withdraw.loader;
    }

    public static void setTransferAdapter(FragWithdraw withdraw, TransferAdapter adapter) {
        withdraw.loader = adapter;
    }

    public static AccountsConsumer getAccountsConsumer(FragWithdraw withdraw) {
        return withdraw.listener;
    }

    public static PZTEditText getAmountInput(FragWithdraw withdraw) {
        return withdraw.amountEditText;
    }

    public static PZTButton getConfirmButton(FragWithdraw withdraw) {
        return withdraw.withdrawButton;
    }

    public static PZTButton getQuickButton(FragWithdraw withdraw) {
        return withdraw.quickButton;
    }

    public static PZTButton getNormalButton(FragWithdraw withdraw) {
        // Returns cancelButton, the view that gets AccountTypeToggleClick in initViews.
        return withdraw.cancelButton;
    }

    public static PZTTextView getQuickAmountText(FragWithdraw withdraw) {
        return withdraw.quickAmountView;
    }

    public static PZTTextView getWithdrawableAmountText(FragWithdraw withdraw) {
        return withdraw.availableAmountView;
    }

    public static IbanView getAccountView(FragWithdraw withdraw) {
        // Returns the IbanView found in the header.
        return withdraw.ibanView;
    }

    // The host activity, under the names its callers use for it
    public static Activity getSessionContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getQuickSuccessDialogContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getNormalSuccessDialogContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getCancelSuccessDialogContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getQuickAnalyticsContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getNormalAnalyticsContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getCancelAnalyticsContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getQuickTaskContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getNormalTaskContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getCancelTaskContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getCancelDialogContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getCancelMessageSource(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getShareAnalyticsContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getShareContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getShareErrorDialogContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getEmptyListContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    public static Activity getTransferListContext(FragWithdraw withdraw) {
        return withdraw.activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments must be non-null here. A missing key leaves the matching amount null.
        Bundle bundle1 = getArguments();
        quickWithdrawableAmount = bundle1.getString("quickWithdrawableAmount");
        withdrawableAmount = bundle1.getString("withdrawableAmount");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement AccountsConsumer, the cast failure is rethrown as the
            // exception built by UiUtils.newCastException, so the fragment cannot attach to it.
            this.listener = (AccountsConsumer) activity;
        } catch (ClassCastException ex) {
            throw UiUtils.newCastException(activity, FragWithdraw.class.getSimpleName());
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_withdraw;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the account list each time the fragment resumes, on top of the load that
        // initViews starts.
        fetchAccounts();
    }

    @Override
    protected final void initViews() {
        // The header is inflated with no parent, so the ListView supplies its layout params when
        // the header is added.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_withdraw, null, false);

        titleText = (PZTTextView) ButterKnife.findById(headerView, R.id.titleText);
        availableAmountView = (PZTTextView) ButterKnife.findById(headerView, R.id.availableAmountView);
        quickAmountView = (PZTTextView) ButterKnife.findById(headerView, R.id.quickAmountView);
        amountEditText = (PZTEditText) ButterKnife.findById(headerView, R.id.amountEditText);
        withdrawButton = (PZTButton) ButterKnife.findById(headerView, R.id.withdrawButton);
        quickButton = (PZTButton) ButterKnife.findById(headerView, R.id.quickButton);
        cancelButton = (PZTButton) ButterKnife.findById(headerView, R.id.cancelButton);

        upArrow = (ImageView) ButterKnife.findById(headerView, R.id.upArrow);
        downArrow = (ImageView) ButterKnife.findById(headerView, R.id.downArrow);
        ibanView = (IbanView) ButterKnife.findById(headerView, R.id.ibanView);
        accountLayout = (RelativeLayout) ButterKnife.findById(headerView, R.id.accountLayout);
        infoIcon = (ImageView) ButterKnife.findById(headerView, R.id.infoIcon);
        amountLayout = (LinearLayout) ButterKnife.findById(headerView, R.id.amountLayout);

        // The header becomes the list's first row and scrolls with it. On older Android versions
        // addHeaderView must be called before setAdapter.
        listView.addHeaderView(headerView);

        titleText.setText(AccountInfo.fullName);
        // Each amount string is parsed and reformatted by UiUtils and given a TL suffix, so the
        // text shown follows UiUtils formatting rather than the raw argument.
        availableAmountView.setText(UiUtils.formatMoney(UiUtils.parseMoney(withdrawableAmount)) + " TL");
        quickAmountView.setText(UiUtils.formatMoney(UiUtils.parseMoney(quickWithdrawableAmount)) + " TL");

        // Shows the spinner and hides the list while the loads below run.
        progressBar.setVisibility(View.VISIBLE);
        container_listView.setVisibility(View.GONE);
        // The button starts disabled; nothing in this method enables it.
        withdrawButton.setEnabled(false);
        downArrow.setBackgroundResource(R.drawable.blue_arrowdown);
        upArrow.setBackgroundResource(R.drawable.blue_arrowup);
        ready = true;
        // Both loads start here one after the other, with no wait between them.
        fetchTransfers();
        fetchAccounts();
        // The keyboard shows a Done action for the amount field.
        amountEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // TextView calls watchers in the order they were added, so TurkishAmountWatcher sees each
        // edit before AmountTextWatcher does.
        amountEditText.addTextChangedListener(new TurkishAmountWatcher());
        amountEditText.addTextChangedListener(new AmountTextWatcher(this));
        withdrawButton.setOnClickListener(new WithdrawConfirmClick(this));
        // Views are paired with listeners exactly as written: quickButton with
        // AccountTypeSelectClick, cancelButton with AccountTypeToggleClick, infoIcon with
        // ShareMemberNumberClick, amountLayout with WithdrawRetryClick and accountLayout with
        // WithdrawInvokeClick.
        quickButton.setOnClickListener(new AccountTypeSelectClick(this));
        cancelButton.setOnClickListener(new AccountTypeToggleClick(this));
        infoIcon.setOnClickListener(new ShareMemberNumberClick(this));
        amountLayout.setOnClickListener(new WithdrawRetryClick(this));
        accountLayout.setOnClickListener(new WithdrawInvokeClick(this));
    }

    private void fetchTransfers() {
        // Creates a new callback for each load and passes it this fragment and its activity.
        new WithdrawTransfersCallback(this, this.activity).execute();
    }

    private void fetchAccounts() {
        // Called from both initViews and onResume; each call starts a separate
        // BankAccountListCallback.
        new BankAccountListCallback(this, this.activity).execute();
    }

}
