/*
 * Handles the birth-city list response for ActRegister by storing the cities on the activity and
 * then starting the country request, so the two lists load one after the other.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BirthCityListActionResponse;
import com.renbefen.bilyoner.activities.ActRegister;

public final class BirthCityListAction2 extends BirthCityListAction {

	final ActRegister activity;
	
	public BirthCityListAction2(ActRegister activity, Context context) {
		super(context);
		
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Aesop$BaseActionResponse cityListResponse) {
		// The cast throws ClassCastException if any other response type arrives.
		ActRegister.setCities(this.activity, ((Aesop$BirthCityListActionResponse)cityListResponse).cityList);
		
		// City list request done, now on to country list request
		new BirthCountryListAction2(this, this.activity).start();
	}
}
