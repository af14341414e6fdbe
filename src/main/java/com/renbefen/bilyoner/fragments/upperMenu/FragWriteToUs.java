/*
 * Contact form with name, e-mail and message fields and two linked spinners for category and
 * subject. initViews disables send, watches the message text and starts GetCaseCategoriesRequest.
 * For logged-in users it also fills and locks name and e-mail from the account, and it turns part
 * of the guide text into a link. The static setters and populateSpinners let helper classes store
 * the fetched categories and fill the spinners. buttonClicked validates the fields and sends a
 * CreateCaseCallback with the chosen sub-category id.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$CaseCategory;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.BasePresenterFragment;
import unnamed.CreateCaseCallback;
import unnamed.GetCaseCategoriesRequest;
import unnamed.ListenerClickableSpan;
import unnamed.RehberLinkClickListener;
import unnamed.SessionManager;
import unnamed.SpanUtils;
import unnamed.ValidationUtils;
import unnamed.WrappingSpinnerAdapter;
import unnamed.WriteToUsCategoryList;
import unnamed.WriteToUsCategorySelectedListener;
import unnamed.WriteToUsSubjectSelectedListener;
import unnamed.WriteToUsTextWatcher;
import unnamed.ButtonListDialog;

public class FragWriteToUs extends BasePresenterFragment {
  @BindView(R.id.buttonSend)
  public PZTButton buttonSend;
  @BindView(R.id.editTextName)
  PZTEditText editTextName;
  @BindView(R.id.editTextEmail)
  PZTEditText editTextEmail;
  @BindView(R.id.editTextMessage)
  PZTEditText editTextMessage;
  @BindView(R.id.spinnerSubject)
  public NoDefaultSpinner spinnerSubject;
  @BindView(R.id.spinnerCategory)
  public NoDefaultSpinner spinnerCategory;
  @BindView(R.id.progressBar)
  public ProgressBar progressBar;
  @BindView(R.id.textViewRehberLink)
  TextView textViewRehberLink;
  /**
   * Its order matches the category spinner's positions, because populateSpinners builds the names
   * by walking this list in order.
   */
  private ArrayList<Aesop$CaseCategory> categories;
  private WrappingSpinnerAdapter subjectAdapter;
  private ArrayList<String> subjectNames;

  @Override
  protected final int getLayoutResId()
  {
    return R.layout.frag_write_to_us;
  }

  @Override
  protected final void initViews()
  {
    // Send starts disabled; any enabling is left to the listeners attached here and in
    // populateSpinners.
    buttonSend.setEnabled(false);
    editTextMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
    editTextMessage.addTextChangedListener(new WriteToUsTextWatcher(this));
    new GetCaseCategoriesRequest(this, activity).execute();

    // Logged-in users get their name and e-mail from the account, cannot edit them, and skip the
    // e-mail format check in buttonClicked.
    if (SessionManager.loggedIn)
    {
      editTextName.setText(AccountInfo.fullName);
      editTextEmail.setText(AccountInfo.email);
      editTextName.setEnabled(false);
      editTextEmail.setEnabled(false);
    }

    String text = getString(R.string.complaints_info_0);
    String link = getString(R.string.complaints_info_1);
    TextView textView = textViewRehberLink;
    RehberLinkClickListener clickListener = new RehberLinkClickListener(FragWriteToUs.this);

    // The link text gets a clickable span that calls RehberLinkClickListener, plus a black colour
    // span.
    SpannableString spannable = SpanUtils.createSpannedText(text, link, new ListenerClickableSpan(clickListener),
            new ForegroundColorSpan(Color.BLACK));

    // When createSpannedText returns null, the text view keeps whatever text the layout gave it.
    if (spannable != null)
    {
      textView.setText(spannable);
      textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @OnClick(R.id.buttonSend)
  public void buttonClicked()
  {
    // The empty check covers all three fields and comes before the e-mail format check.
    if ((editTextEmail.getText().toString().isEmpty()) || (editTextMessage.getText().toString().isEmpty()) || (editTextName.getText().toString().isEmpty()))
    {
      new ButtonListDialog(this.activity, this.activity.getString(R.string.msg_fill_in_the_blanks)).show();
    }
    else if ((!SessionManager.loggedIn) && (!ValidationUtils.isValidEmail(editTextEmail.getText().toString())))
    {
      new ButtonListDialog(this.activity, this.activity.getString(R.string.error_invalid_email)).show();
    }
    else
    {
      // The selected positions are used directly as indices: category position 2 with subject
      // position 0 gives categories.get(2).subCategories.get(0).categoryId. This relies on both
      // adapters listing items in the same order as those lists.
      Aesop$CaseCategory c = this.categories.get(this.spinnerCategory.getSelectedItemPosition());
      // The account number is sent only when logged in and is null otherwise.
      new CreateCaseCallback(this, this.activity, c.subCategories.get(this.spinnerSubject.getSelectedItemPosition()).categoryId, this.editTextMessage.getText().toString(), SessionManager.loggedIn ? AccountInfo.accountNo : null, this.editTextName.getText().toString(), this.editTextEmail.getText().toString()).execute();
    }
  }

  public static ArrayList setCategories(FragWriteToUs f, ArrayList categories)
  {
    f.categories = categories;
    return categories;
  }

  public static ArrayList getCategories(FragWriteToUs f)
  {
    return f.categories;
  }

  public static WrappingSpinnerAdapter setSubjectAdapter(FragWriteToUs f, WrappingSpinnerAdapter subjectAdapter)
  {
    f.subjectAdapter = subjectAdapter;
    return subjectAdapter;
  }

  public static void populateSpinners(FragWriteToUs f)
  {
    // Returns early when the fragment is not attached, so no views or activity are touched then.
    if (!f.attached)
    {
      return;
    }
    // Names are added in the same order as categories, so spinner position i is category i.
    ArrayList<String> names = new ArrayList<>();

    for (Aesop$CaseCategory c : f.categories)
    {
      names.add(c.name);
    }

    WrappingSpinnerAdapter categoryAdapter = new WrappingSpinnerAdapter(f.activity, names);
    f.spinnerCategory.setAdapter(categoryAdapter);
    // subjects stay disabled until a category is chosen
    WrappingSpinnerAdapter subjectAdapter = new WrappingSpinnerAdapter(f.getActivity(), new WriteToUsCategoryList(f));
    f.spinnerSubject.setClickable(false);
    f.spinnerSubject.setEnabled(false);
    f.spinnerSubject.setAdapter(subjectAdapter);
    // The selection listeners are attached only after both adapters are set.
    f.spinnerCategory.setOnItemSelectedListener(new WriteToUsCategorySelectedListener(f));
    f.spinnerSubject.setOnItemSelectedListener(new WriteToUsSubjectSelectedListener(f));
  }

  public static ArrayList setSubjectNames(FragWriteToUs f, ArrayList subjectNames)
  {
    f.subjectNames = subjectNames;
    return subjectNames;
  }

  public static ArrayList getSubjectNames(FragWriteToUs f)
  {
    return f.subjectNames;
  }

  public static Activity activityOf(FragWriteToUs f)
  {
    return f.activity;
  }

  public static WrappingSpinnerAdapter getSubjectAdapter(FragWriteToUs f)
  {
    return f.subjectAdapter;
  }

  public static Activity getParentActivity(FragWriteToUs f)
  {
    return f.activity;
  }
}
