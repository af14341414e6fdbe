package com.renbefen.bilyoner.core;

import android.app.Application;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.Build;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.renbefen.aesop.Aesop$Draw;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

import unnamed.AdapterFactory;
import unnamed.BitmapMemoryCache;
import unnamed.Checks;
import unnamed.DateFormatAdapter;
import unnamed.InstanceFactory;
import unnamed.JsonMapper;
import unnamed.JsonMapperBuilder;
import unnamed.JsonObjectDeserializer;
import unnamed.LogRegistry;
import unnamed.Logger;
import unnamed.NetworkClients;
import unnamed.NetworkImageLoader;
import unnamed.RequestQueues;
import unnamed.ScreenUtil;
import unnamed.SessionManager;
import unnamed.SingleTypeAdapterFactory;
import unnamed.SslContextProvider;
import unnamed.SslHttpStack;
import unnamed.StartupTasks;
import unnamed.TreeAdapterFactories;
import unnamed.TypeDescriptor;
import unnamed.UrlConfig;
import unnamed.ValueAdapter;
import unnamed.ValueAdapterFactories;

/**
 * Application subclass that builds the process-wide singletons once per process: network queues,
 * image loaders, the shared JSON mapper and the base URL. Other classes read the static fields,
 * e.g. GCMReceiver reads jsonMapper.
 */
public class AppBilyoner extends Application {

    public static AppBilyoner instance;
    public static JsonMapper jsonMapper;
    public static String baseUrl;
    public static ArrayList<Aesop$Draw> draws;
    public int startCount;
    public int stopCount;
    public int resumeCount;
    public boolean restarted;
    public String lastScreenName;
    public long backgroundTimestamp;
    public static boolean inBackground;

    public void onCreate() {
        super.onCreate();
        StartupTasks.run();
        LogRegistry.register(this, new Logger());
        Logger.setDeviceId(Build.SERIAL);

        // instance must be set before the HTTP cache install below, which calls
        // instance.getCacheDir().
        instance = this;
        SessionManager.migrateLegacyLogin(this);

        // Each client is created only while its field is null, so a repeated onCreate in the same
        // process reuses the existing queues and loaders.
        if (NetworkClients.secureQueue == null) {
            // This literal test is false, so the branch with the SSL-backed stack is the one
            // taken.
            if ("prod".contains("internal")) {
                NetworkClients.secureQueue = RequestQueues.create(this, null);
            } else {
                if (SslContextProvider.sslContext == null) {
                    SslContextProvider.initSslContext(this);
                }
                // Falls back to the platform default factory when initSslContext left sslContext
                // null, so the secure queue is always built.
                SSLSocketFactory sslSocketFactory = SslContextProvider.sslContext == null ? HttpsURLConnection.getDefaultSSLSocketFactory() : SslContextProvider.sslContext.getSocketFactory();
                NetworkClients.secureQueue = RequestQueues.create(this, new SslHttpStack(sslSocketFactory));
            }
        }

        if (NetworkClients.plainQueue == null) {
            NetworkClients.plainQueue = RequestQueues.create(this, null);
        }

        // Image loaders come after the queues they wrap, and each loader gets its own memory
        // cache.
        if (NetworkClients.secureImageLoader == null) {
            NetworkClients.secureImageLoader = new NetworkImageLoader(NetworkClients.secureQueue, new BitmapMemoryCache());
        }

        if (NetworkClients.plainImageLoader == null) {
            NetworkClients.plainImageLoader = new NetworkImageLoader(NetworkClients.plainQueue, new BitmapMemoryCache());
        }

        // Shared JSON mapper with a JSONObject adapter and the builder's date format
        JsonMapperBuilder builder = new JsonMapperBuilder();
        JsonObjectDeserializer deserializer = new JsonObjectDeserializer();
        Checks.checkArgument(true);
        if (deserializer instanceof InstanceFactory)
            builder.instanceCreators.put(JSONObject.class, (InstanceFactory) deserializer);

        TypeDescriptor jsonObjectType = TypeDescriptor.of((Type) JSONObject.class);
        List<AdapterFactory> list = builder.factories;
        boolean z = jsonObjectType.type == jsonObjectType.rawType;
        list.add(new SingleTypeAdapterFactory(deserializer, jsonObjectType, z));

        if (deserializer instanceof ValueAdapter)
            builder.factories.add(ValueAdapterFactories.forType(TypeDescriptor.of((Type) JSONObject.class), (ValueAdapter) deserializer));

        // Builder factories are reversed so the most recently added one is consulted first.
        // Hierarchy factories follow, and the date adapters go last.
        List<AdapterFactory> factories = new ArrayList<>();
        factories.addAll(builder.factories);
        Collections.reverse(factories);
        factories.addAll(builder.hierarchyFactories);
        String datePattern = builder.datePattern;
        int dateStyle = builder.dateStyle;
        int timeStyle = builder.timeStyle;
        DateFormatAdapter dateAdapter;
        // A non-blank pattern takes priority over the styles. With no pattern, a style of 2 on
        // either side means no date adapter is added at all.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateAdapter = new DateFormatAdapter(datePattern);
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(Date.class), dateAdapter));
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(Timestamp.class), dateAdapter));
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(java.sql.Date.class), dateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateAdapter = new DateFormatAdapter(dateStyle, timeStyle);
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(Date.class), dateAdapter));
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(Timestamp.class), dateAdapter));
            factories.add(TreeAdapterFactories.forType(TypeDescriptor.of(java.sql.Date.class), dateAdapter));
        }
        jsonMapper = new JsonMapper(builder.excluder, builder.fieldNamingPolicy, builder.instanceCreators, builder.serializeNulls,
                builder.complexMapKeySerialization, builder.generateNonExecutableJson, builder.escapeHtmlChars, builder.prettyPrinting,
                builder.lenient, builder.serializeSpecialFloatingPointValues, builder.longSerializationPolicy, factories);
        GoogleAnalytics.a(this).d = false;
        baseUrl = (String) UrlConfig.getUrls(this).get("url");

        try {
            File httpCacheDir = new File(instance.getCacheDir(), "http");
            // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes. A failed install is not
            // rethrown, so startup continues without an HTTP cache.
            HttpResponseCache.install(httpCacheDir, (long) (10 * 1024 * 1024));
        } catch (IOException exc) {
            new StringBuilder("HTTP response cache installation failed:").append(exc);
        }
        applyScreenConfig();
    }

    /**
     * Clears ScreenUtil's cached sizes only when density or font scale differs from the stored
     * pair, then stores the new pair. Below API 17 the density is stored as 0.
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
        // At this level the installed HTTP cache and both queue caches are emptied. A failure
        // while deleting is ignored so the trim callback still completes.
        if (level == 10) {
            HttpResponseCache cache = HttpResponseCache.getInstalled();
            if (cache != null) {
                try {
                    cache.delete();
                } catch (Exception e) {
                }
            }

            if (!(NetworkClients.secureQueue == null || NetworkClients.secureQueue.cache == null)) {
                NetworkClients.secureQueue.cache.clear();
            }

            if (!(NetworkClients.plainQueue == null || NetworkClients.plainQueue.cache == null)) {
                NetworkClients.plainQueue.cache.clear();
            }
        }

        Logger.log("AppBilyoner", "onTrimMemory level = " + level + " time=" + System.currentTimeMillis());
        // Level 20 sets inBackground and stamps the time. Later levels log whole seconds since
        // that stamp, e.g. 90,500 ms logs 90. If 20 never arrived, the stamp is 0 and the value is
        // seconds since the epoch.
        switch (level) {
            case 20:
                inBackground = true;
                Logger.log("app went to background");
                this.backgroundTimestamp = System.currentTimeMillis();
                Logger.log("AppBilyoner", "TRIM_MEMORY_UI_HIDDEN time = " + this.backgroundTimestamp);
                break;
            case 40:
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
        // Re-reads density and font scale so stale ScreenUtil caches are dropped after a
        // configuration change.
        applyScreenConfig();
        super.onConfigurationChanged(newConfig);
    }
}
