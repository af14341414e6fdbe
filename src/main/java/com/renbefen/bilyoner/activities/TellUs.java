/*
 * A contact form that sends a message under a chosen category and subcategory, with categories
 * taken from the intent extras. onResume reloads the user and calls setLabel, which shows the name
 * and email fields only for users who are not logged in. The category dialog clears any earlier
 * subcategory choice. The subcategory dialog lists only named entries and maps the tapped position
 * back to the real index. The OK button checks the inputs in a fixed order and then runs
 * CreateCase with the chosen subcategory id.
 */
package com.renbefen.bilyoner.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.CreateCase;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class TellUs extends BaseActivity implements View.OnClickListener {

	private ArrayList<Aesop.CaseCategory> categories;
	private RelativeLayout login;
	private TextView userText, balanceText, category, subCategory;
	private EditText name, email, body;
	private ImageButton ok;
	private LinearLayout nameLayout, emailLayout;
	private ImageView logout;

	/**
	 * -1 means nothing is chosen yet; onClick rejects submission while either index is -1.
	 */
	private int categoryIndex = -1, subCategoryIndex = -1;
	private User user;
	/**
	 * subCategoryId is what gets submitted; categoryId is only stored here.
	 */
	private String categoryId, subCategoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tell_us);

		Bundle intent = getIntent().getExtras();
		categories = (ArrayList<Aesop.CaseCategory>) intent.getSerializable("caseCategories");

		userText = (TextView) findViewById(R.id.name);
		balanceText = (TextView) findViewById(R.id.balance);
		login = (RelativeLayout) findViewById(R.id.loginRelative);
		login.setOnClickListener(this);
		logout = (ImageView) findViewById(R.id.logout);
		logout.setOnClickListener(this);
		nameLayout = (LinearLayout) findViewById(R.id.bize_yazin_name_layout);
		name = (EditText) findViewById(R.id.bize_yazin_name);
		emailLayout = (LinearLayout) findViewById(R.id.bize_yazin_email_layout);
		email = (EditText) findViewById(R.id.bize_yazin_email);
		category = (TextView) findViewById(R.id.bize_yazin_category);
		category.setOnClickListener(this);
		subCategory = (TextView) findViewById(R.id.bize_yazin_subcategory);
		subCategory.setOnClickListener(this);
		body = (EditText) findViewById(R.id.bize_yazin_body);
		ok = (ImageButton) findViewById(R.id.bize_yazin_ok);
		ok.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read again on each resume so a login or logout done elsewhere updates the form. onClick
		// and setLabel call isLoggedIn on it, so it must be non-null.
		user = ((BilyonerApp) getApplicationContext()).getUser_2();
		setLabel();
	}

	@Override
	public void onClick(View view) {
		if (view.equals(ok)) {
			// Checks run in order and only the first failure shows a toast: selection, then a
			// non-empty body, then name and email, which are required only when the user is not
			// logged in.
			if (categoryIndex == -1 || subCategoryIndex == -1) {
				Toast.makeText(this, getString(R.string.warning_select_category), Toast.LENGTH_SHORT).show();
			}
			else if (body.getText().toString().length() == 0) {
				Toast.makeText(this, getString(R.string.warning_bize_yazin_body), Toast.LENGTH_SHORT).show();
			}
			else if ((!user.isLoggedIn()) && name.getText().toString().length() == 0) {
				Toast.makeText(this, getString(R.string.warning_bize_yazin_name), Toast.LENGTH_SHORT).show();
			}
			else if ((!user.isLoggedIn()) && !Utils.validateEmail(email.getText().toString())) {
				Toast.makeText(this, getString(R.string.warning_email), Toast.LENGTH_SHORT).show();
			}
			else {
				// The user id is sent as a string, or as an empty string when the user or its id
				// is null. Name and email are sent as typed even when their fields are hidden.
				new CreateCase(this, subCategoryId, body.getText().toString(), (user != null && user.getUserId() != null) ? user.getUserId().toString() : "", name.getText().toString(), email.getText().toString()).execute();
			}
		}
		else if (view.equals(category)) {
			// Items follow the categories list order, so the tapped dialog position is also the
			// index into categories.
			final CharSequence[] items = new CharSequence[categories.size()];
			for (int i = 0; i < categories.size(); i++) {
				items[i] = categories.get(i).name;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.bize_yazin_category_title));
			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					// Clears the subcategory before storing the new category, so an id from the
					// old category cannot be submitted with the new one.
					subCategory.setText(getString(R.string.bize_yazin_category_hint));
					subCategoryId = "";
					subCategoryIndex = -1;
					category.setText(items[item]);
					categoryIndex = item;
					categoryId = categories.get(item).categoryId;
					if (categoryIndex != -1)
						subCategory.setEnabled(true);
					else
						subCategory.setEnabled(false);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
		else if (view.equals(subCategory)) {
			if (categoryIndex != -1) {
				// Blank names are skipped. positions maps each dialog position to its index in
				// subCategories, which is needed for the id lookup below.
				final ArrayList<CharSequence> names = new ArrayList<CharSequence>();
				final ArrayList<Integer> positions = new ArrayList<Integer>();
				for (int i = 0; i < categories.get(categoryIndex).subCategories.size(); i++) {
					String subCat = categories.get(categoryIndex).subCategories.get(i).name;
					if (subCat == null || subCat.length() == 0)
						continue;
					else {
						names.add(subCat);
						positions.add(i);
					}
				}
				// For example, subcategory names {"A", "", "C"} give items {"A", "C"} and
				// positions {0, 2}, so tapping "C" at dialog position 1 stores index 2.
				final CharSequence[] items = names.toArray(new CharSequence[names.size()]);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(getString(R.string.bize_yazin_subcategory_title));
				builder.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						subCategory.setText(items[item]);
						subCategoryIndex = positions.get(item);
						// The id is looked up from the current categoryIndex, which is the
						// category that was chosen when this dialog was opened.
						subCategoryId = categories.get(categoryIndex).subCategories.get(subCategoryIndex).categoryId;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
			}
			else {
				Toast.makeText(this, getString(R.string.warning_select_category), Toast.LENGTH_SHORT).show();
			}
		}
		else if (view.equals(login)) {
			Utils.showLoginDialog(this, -2002);
		}
		else if (view.equals(logout)) {
			Utils.showLogoutDialog(this);
		}
		
	}
	
	/**
	 * Utils.setLabel fills the login header views from user. After that, both pickers are enabled
	 * again and the name and email rows are shown or hidden to match the checks in onClick.
	 */
	public void setLabel() {
		Utils.setLabel(null, user, login, logout, userText, balanceText);

		category.setEnabled(true);
		subCategory.setEnabled(true);

		if (user.isLoggedIn()) {
			nameLayout.setVisibility(View.GONE);
			emailLayout.setVisibility(View.GONE);
		}
		else {
			nameLayout.setVisibility(View.VISIBLE);
			emailLayout.setVisibility(View.VISIBLE);
		}
	}

}
