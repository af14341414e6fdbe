/*
 * Shows one week's Spor Toto results from the WeekResult stored under "stPrevious" in the extras.
 * Its title goes in the header, and the whole object goes to STResultsListAdapter to fill the
 * list.
 */
package com.renbefen.bilyoner.activities;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.STResultsListAdapter;

public class SporTotoResults extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.st_results);

		Bundle extras = getIntent().getExtras();
		// The extra must be present, because its title is read right away.
		Aesop.WeekResult previous = (Aesop.WeekResult) extras.getSerializable("stPrevious");

		TextView title = (TextView) findViewById(R.id.stResultsTitle);
		title.setText(previous.title);

		ListView listView = (ListView) findViewById(R.id.stResultsList);
		listView.setAdapter(new STResultsListAdapter(this, previous));

	}

}
