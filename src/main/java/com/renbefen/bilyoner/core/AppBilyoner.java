/*
 * Sets up process-wide state when the application starts and keeps it in static fields: the
 * singleton instance and context, a shared Gson mapper, the base URL, and the Volley request
 * queues and image loaders held in NetworkClients. onCreate creates each queue and loader only
 * while its static slot is still null, and the image loaders come after the queues because each
 * wraps one of them. Screen density and font scale are copied into ScreenUtil at start and on
 * every configuration change, clearing its cached sizes whenever either value differs.
 * onTrimMemory empties the installed HTTP response cache and both Volley caches at one trim level,
 * and records when the UI was hidden so later levels can log the seconds spent in the background.
 */
package com.renbefen.bilyoner.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.Build;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renbefen.aesop.Aesop$Draw;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

import unnamed.BitmapMemoryCache;
import unnamed.JsonObjectDeserializer;
import unnamed.LogRegistry;
import unnamed.Logger;
import unnamed.NetworkClients;
import unnamed.ScreenUtil;
import unnamed.SessionManager;
import unnamed.SslContextProvider;
import unnamed.StartupTasks;
import unnamed.UrlConfig;

public class AppBilyoner extends Application {

    public static AppBilyoner instance;
    public static Context appContext;
    public static Gson jsonMapper;
    public static String baseUrl;
    public static ArrayList<Aesop$Draw> draws;
    public int startCount;
    public int stopCount;
    public int resumeCount;
    public boolean restarted;
    public String lastScreenName;
    /**
     * Set only at the UI-hidden trim level; later trim levels subtract it from the current time,
     * so before that level has been seen it is 0 and the logged figure counts from the epoch.
     */
    public long backgroundTimestamp;
    /**
     * Set true here when the UI is hidden; nothing in this class sets it back to false.
     */
    public static boolean inBackground;
    // Values from the HelloServer response (see HelloServerAction)
    public int maxRetries;
    public int timeoutSeconds;
    public boolean enabled;
    public String userAgent;

    public void onCreate() {
        super.onCreate();
        StartupTasks.run();
        LogRegistry.register(this, new Logger());
        Logger.setDeviceId(Build.SERIAL);

        // instance has to be assigned before the cache directory lookup further down, which reads
        // it through this static field rather than through this.
        instance = this;
        appContext = getApplicationContext();
        SessionManager.migrateLegacyLogin(this);

        // Each client is created only if its slot is still null, so a queue that already exists
        // keeps being used.
        if (NetworkClients.secureQueue == null) {
            if ("prod".contains("internal")) {
                NetworkClients.secureQueue = Volley.newRequestQueue(this);
            } else {
                // initSslContext may leave sslContext null, in which case the line below falls
                // back to the platform's default HTTPS socket factory.
                if (SslContextProvider.sslContext == null) {
                    SslContextProvider.initSslContext(this);
                }
                SSLSocketFactory sslSocketFactory = SslContextProvider.sslContext == null ? HttpsURLConnection.getDefaultSSLSocketFactory() : SslContextProvider.sslContext.getSocketFactory();
                // HurlStack gets a null URL rewriter, so request URLs pass through unchanged and
                // only the socket factory differs from a default queue.
                NetworkClients.secureQueue = Volley.newRequestQueue(this, new HurlStack(null, sslSocketFactory));
            }
        }

        if (NetworkClients.plainQueue == null) {
            NetworkClients.plainQueue = Volley.newRequestQueue(this);
        }

        if (NetworkClients.secureImageLoader == null) {
            // The image loaders need the queues above, and each gets its own BitmapMemoryCache, so
            // secure and plain images are cached separately.
            NetworkClients.secureImageLoader = new ImageLoader(NetworkClients.secureQueue, new BitmapMemoryCache());
        }

        if (NetworkClients.plainImageLoader == null) {
            NetworkClients.plainImageLoader = new ImageLoader(NetworkClients.plainQueue, new BitmapMemoryCache());
        }

        // Shared JSON mapper with a JSONObject adapter and the builder's default date format
        jsonMapper = new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonObjectDeserializer()).create();
        GoogleAnalytics.getInstance(this).setAppOptOut(false);
        // The base URL is read from the map under the key "url"; if the key is absent, baseUrl
        // ends up null.
        baseUrl = (String) UrlConfig.getUrls(this).get("url");

        try {
            File httpCacheDir = new File(instance.getCacheDir(), "http");
            // The size limit is 10 * 1024 * 1024 = 10,485,760 bytes under the app cache's "http"
            // folder; if installation throws IOException, startup continues without a response
            // cache.
            HttpResponseCache.install(httpCacheDir, (long) (10 * 1024 * 1024));
        } catch (IOException exc) {
            new StringBuilder("HTTP response cache installation failed:").append(exc);
        }
        applyScreenConfig();
    }

    /**
     * Below API 17 densityDpi is not read and dpi stays 0. Example: stored 480 dpi and scale 1.0
     * with a new scale of 1.15 means the values no longer match, so the four cached sizes reset to
     * 0 before the new pair is saved.
     */
    private void applyScreenConfig() {
        int dpi = 0;
        Configuration config = getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 17) {
            dpi = config.densityDpi;
        }
        float fontScale = config.fontScale;
        if (!(dpi == ScreenUtil.densityDpi && fontScale == ScreenUtil.fontScale)) {
            ScreenUtil.cachedWidth = 0;
            ScreenUtil.cachedHeight = 0;
            ScreenUtil.cachedMargin = 0;
            ScreenUtil.cachedTextSize = 0;
        }
        ScreenUtil.densityDpi = dpi;
        ScreenUtil.fontScale = fontScale;
    }

    public void onTrimMemory(int level) {
        // At this level the installed response cache is deleted along with its contents, and any
        // exception from that is ignored so the Volley caches below are still cleared.
        if (level == 10) {
            HttpResponseCache cache = HttpResponseCache.getInstalled();
            if (cache != null) {
                try {
                    cache.delete();
                } catch (Exception e) {
                }
            }

            // Each queue and its cache are checked for null first, since trimming can happen
            // before or without both queues existing.
            if (!(NetworkClients.secureQueue == null || NetworkClients.secureQueue.getCache() == null)) {
                NetworkClients.secureQueue.getCache().clear();
            }

            if (!(NetworkClients.plainQueue == null || NetworkClients.plainQueue.getCache() == null)) {
                NetworkClients.plainQueue.getCache().clear();
            }
        }

        Logger.log("AppBilyoner", "onTrimMemory level = " + level + " time=" + System.currentTimeMillis());
        // Every level is logged above; only these four get their own message, and levels that
        // match none fall through to super.
        switch (level) {
            case 20:
                inBackground = true;
                Logger.log("app went to background");
                this.backgroundTimestamp = System.currentTimeMillis();
                Logger.log("AppBilyoner", "TRIM_MEMORY_UI_HIDDEN time = " + this.backgroundTimestamp);
                break;
            case 40:
                // Elapsed seconds use integer division, e.g. hidden at 1,000,000 ms and trimmed at
                // 1,045,500 ms logs 45.
                Logger.log("AppBilyoner", "TRIM_MEMORY_BACKGROUND time = " + ((System.currentTimeMillis() - this.backgroundTimestamp) / 1000));
                break;
            case 60:
                Logger.log("AppBilyoner", "TRIM_MEMORY_MODERATE time = " + ((System.currentTimeMillis() - this.backgroundTimestamp) / 1000));
                break;
            case 80:
                Logger.log("AppBilyoner", "TRIM_MEMORY_COMPLETE time = " + ((System.currentTimeMillis() - this.backgroundTimestamp) / 1000));
                break;
        }
        super.onTrimMemory(level);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Screen values are refreshed before the framework handles the change.
        applyScreenConfig();
        super.onConfigurationChanged(newConfig);
    }
}
