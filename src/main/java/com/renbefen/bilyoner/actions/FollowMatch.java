/*
 * Marks a match as followed by sending its puId and the session id with Aesop.FollowMatch. The
 * caller supplies a ProgressBar, which is handed to the ProgressBarAsyncTask base, and an eye
 * ImageView. On success, onComplete hides the bar and sets the eye's background to R.drawable.goz.
 * A non-zero error code throws instead, and the eye is left unchanged.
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

public class FollowMatch extends ProgressBarAsyncTask {
	private String puId;
	private ImageView eye;

	public FollowMatch(Context context, String puId, ProgressBar progress, ImageView eye) {
		super(context, progress);
		this.puId = puId;
		this.eye = eye;
	}

	@Override
	protected void doTask() throws Exception {
		Aesop.FollowMatch followMatch = new Aesop.FollowMatch();
		followMatch.request.sessionId = sessionId;
		followMatch.request.puid = puId;

		followMatch.connect(aesopConnection);

		// Code -10 becomes SessionExpiredException and any other non-zero code becomes
		// CantFetchDataException, with errorMessage set for the handler.
		if (followMatch.response.errorCode != 0) {
			errorMessage = followMatch.response.errorMessage;
			if (followMatch.response.errorCode == -10)
				throw new SessionExpiredException();
			else {
				errorMessage = followMatch.response.errorMessage;
				throw new CantFetchDataException();
			}
		}
	}

	@Override
	protected void onComplete() {
		// INVISIBLE, unlike GONE, keeps the bar's layout space, so the surrounding views do not
		// shift.
		progress.setVisibility(View.INVISIBLE);
		eye.setBackgroundResource(R.drawable.goz);
	}
}
