/*
 * Shows a list of bank information: initViews shows the progress bar, hides the list container and
 * starts an InvestBankHelpCallback with this fragment and its activity. The static getters and
 * setters let other classes read and replace the private bank list and its BankAdapter.
 */
package com.renbefen.bilyoner.fragments.hesabim;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$BankInformation;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.BankAdapter;
import unnamed.BaseProgressFragment;
import unnamed.InvestBankHelpCallback;

public class FragInvest extends BaseProgressFragment {
    @BindView(R.id.listView)
    public ListView listView;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.container_listView)
    public RelativeLayout container_listView;

    private ArrayList<String> operators;

    private BankAdapter presenter;

    private ArrayList<Aesop$BankInformation> bankInformations;

    /**
     * Static so other classes can reach the private bankInformations; it stays null until
     * setBankList is called.
     */
    public static ArrayList<Aesop$BankInformation> getBankList(FragInvest invest) {
        return invest.bankInformations;
    }

    public static void setBankList(FragInvest invest, ArrayList<Aesop$BankInformation> bankList) {
        invest.bankInformations = bankList;
    }

    public static BankAdapter getBankAdapter(FragInvest invest) {
        return invest.presenter;
    }

    public static void setBankAdapter(FragInvest invest, BankAdapter adapter) {
        invest.presenter = adapter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments must be non-null here. A value under "operators" that is not an ArrayList
        // throws ClassCastException, and the element type is not checked.
        operators = (ArrayList<String>) getArguments().getSerializable("operators");
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_invest;
    }

    @Override
    protected final void initViews() {
        // The list stays hidden behind the spinner; nothing in this method shows it again.
        progressBar.setVisibility(View.VISIBLE);
        container_listView.setVisibility(View.GONE);
        new InvestBankHelpCallback(this, this.activity).execute();
    }
}
