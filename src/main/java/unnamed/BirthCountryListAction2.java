/*
 * Second step of loading the register form's lists: it stores the countries, fills the spinners
 * and then selects the saved birth city and country. It reaches the activity through the city
 * action that started it, so it runs only after the cities were set.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BirthCountryListActionResponse;
import com.renbefen.bilyoner.activities.ActRegister;

final class BirthCountryListAction2 extends BirthCountryListAction {
	
	final BirthCityListAction2 cityAction;
	
	BirthCountryListAction2(BirthCityListAction2 cityAction, Context context) {
		super(context);
		
		this.cityAction = cityAction;
	}
	
	@Override
	public void onResponse(Aesop$BaseActionResponse response) {
		ActRegister.setCountries(this.cityAction.activity, ((Aesop$BirthCountryListActionResponse)response).countryList);
		// Spinners are filled only here, after both lists are set, so they get cities and
		// countries together.
		ActRegister.populateSpinners(this.cityAction.activity);
		
		// Set selection to birth city and birth country spinners
		this.cityAction.activity.birthCitySpinner.setSelection(ActRegister.getBirthCityIndex(this.cityAction.activity));
		this.cityAction.activity.birthCountrySpinner.setSelection(ActRegister.getBirthCountryIndex(this.cityAction.activity));
	}
}
