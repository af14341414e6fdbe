/*
 * Stops following the match identified by puId through the Aesop service, using a progress bar
 * supplied by the caller. doTask sends the session id and puId and throws on a nonzero error code.
 * onComplete hides that bar and sets the eye view's background to R.drawable.goz_gri.
 */
package com.renbefen.bilyoner.actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.exceptions.CantFetchDataException;
import com.renbefen.bilyoner.exceptions.SessionExpiredException;
import com.renbefen.bilyoner.tasks.ProgressBarAsyncTask;

public class UnFollowMatch extends ProgressBarAsyncTask {
	
	private String puId;
	private ImageView eye;
	private boolean byFollowed = false;

	public UnFollowMatch(Context context, String puId, 
			ProgressBar progress, ImageView eye, boolean byFollowed) {
		super(context, progress);
		
		this.puId = puId;
		this.eye = eye;
		this.byFollowed = byFollowed;
	}
	
	@Override
	protected void doTask() throws Exception {
		
		Aesop.UnfollowMatch action = 
			new Aesop.UnfollowMatch();
		
		action.request.sessionId = sessionId;
		action.request.puid = puId;

		action.connect(aesopConnection);
		
		// -10 raises SessionExpiredException and other nonzero codes raise CantFetchDataException,
		// so onComplete's icon change follows only a zero code.
		if (action.response.errorCode != 0) {

			this.errorMessage = action.response.errorMessage;
							
			if (action.response.errorCode == -10) {
						
				throw new SessionExpiredException();
						
			} else {
							
				this.errorMessage = action.response.errorMessage;					
				throw new CantFetchDataException();
			}
		}
	}
	
	@Override
	protected void onComplete() {
		
		// INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
		progress.setVisibility(View.INVISIBLE);
		eye.setBackgroundResource(R.drawable.goz_gri);
	}	
}
