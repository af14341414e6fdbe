/*
 * After the streaming URL has been fetched, opens the stream either in the player's WebView or,
 * below API 21, in an external browser app. The page URL is the base URL plus two string
 * resources, with the display height appended.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class StreamWebViewTask extends GetStreamingPerformGroupUrlTask {
    final String baseUrl;

    final FragPlayer player;

    public StreamWebViewTask(FragPlayer fragPlayer, Context context, String str, String str2) {
        super(context, str);
        this.player = fragPlayer;
        this.baseUrl = str2;
    }

    public final void onSuccess(Aesop$BaseActionResponse result) {
        super.onSuccess(result);
        this.player.webView.setWebViewClient(new PlayerWebViewClient(this));
        String str = this.baseUrl + this.player.getString(2131231139)
                + this.player.getString(2131231140);
        // Below API 21 the stream is opened in Chrome instead of the WebView
        if (Build.VERSION.SDK_INT < 21) {
            // The external view gets the height scaled by 1.7 and truncated, so a height of 1000
            // yields 1700.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str + ((int) (1.7d * FragPlayer
                    .getDisplayHeight(this.player)))));
            intent.setPackage("com.android.chrome");
            try {
                this.player.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // If the chosen browser app is missing, a confirmation dialog is shown instead.
                // The play button and progress bar are hidden in both cases.
                FragPlayer.showConfirmationDialog(this.player);
            }
            this.player.btnPlay.setVisibility(View.GONE);
            this.player.progressBar.setVisibility(View.GONE);
            return;
        }
        // The WebView gets the unscaled height, so a height of 1000 is appended as is.
        this.player.webView.loadUrl(str + FragPlayer.getDisplayHeight(this.player));
    }
}
