/*
 * Loads images from URLs into ImageViews on background AsyncTasks and caches decoded bitmaps by
 * URL behind soft references, which memory pressure can reclaim. fetchBitmapAsync is the entry
 * point: it cancels any task still loading into the same ImageView, shows the placeholder and
 * progress bar, runs fetchBitmap off the UI thread and then sets the result. fetchBitmap checks
 * the cache, otherwise downloads and decodes, and polls the task's cancelled flag between steps so
 * a superseded load stops early. One shared instance holds the task map and the cache.
 */
package com.renbefen.bilyoner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DrawableManager {
	
	private static final DrawableManager instance = new DrawableManager();
	
	/**
	 * Holds the latest task per ImageView; an entry is removed only by the task it maps to.
	 */
	private final ConcurrentHashMap<ImageView, AsyncTask<Void, Void, Bitmap>> tasks = new ConcurrentHashMap<ImageView, AsyncTask<Void, Void, Bitmap>>();
	private final HashSet<String> onGoingFetches = new HashSet<String>();
	/**
	 * Maps each URL to a soft-referenced bitmap; a cleared reference is dropped on the next
	 * lookup.
	 */
	private final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmaps = new ConcurrentHashMap<String, SoftReference<Bitmap>>();
	
	public static DrawableManager getInstance() {
		return instance;
	}
	
	public void clearMemoryCache() {
		Log.v("DrawableManager", "CLEARING MEMORY CACHE");
		bitmaps.clear();
	}
	
	private Bitmap fetchBitmap(String url, AsyncTask<Void, Void, Bitmap> task) {
		DefaultHttpClient httpClient = null;
		InputStream is = null;
		try {
			// An empty URL yields null without touching the cache or the network.
			if(url.length() == 0) {
				return null;
			}

			Bitmap bitmap = null;
			SoftReference<Bitmap> ref = bitmaps.get(url);
			if(ref != null) {
				bitmap = ref.get();
				if(bitmap != null){
					Log.v("DrawableManager", "BITMAP CACHE HIT: " + url);
					return bitmap;
				} else {
					bitmaps.remove(url);
				}
			}
		
			Log.v("DrawableManager", "BITMAP CACHE MISS: " + url);
		
			httpClient = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			HttpResponse response = httpClient.execute(request);
			
			if(task.isCancelled()) {
				return null;
			}
			
			long length = response.getEntity().getContentLength();
			// The buffer is sized to the declared content length, or to 8192 bytes when the length
			// is unknown or zero, and each read's bytes are copied into out.
			byte[] buf = new byte[length <= 0 ? 8192 : (int) length];

			if(task.isCancelled()) {
				return null;
			}
			
			is = response.getEntity().getContent();
			if(task.isCancelled()) {
				return null;
			}
			
			ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
			int k;
			while((k = is.read(buf, 0, buf.length)) != -1) {
				if(task.isCancelled()) {
					return null;
				} else {
					out.write(buf, 0, k);
				}
			}
			buf = out.toByteArray();
			
			if(task.isCancelled()) {
				return null;
			}
			
			bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
			if(task.isCancelled()) {
				return null;
			}
			
			bitmaps.put(url, new SoftReference<Bitmap>(bitmap));
			return bitmap;
		} catch (Exception ex) {
			Log.w("DrawableManager", ex);
			task.cancel(true);
		} finally {
			if(is != null) {
				try {
					is.close();
				} catch (Exception e) {
					Log.w("DrawableManager", e);
				}
			}
			// Each fetch creates its own client, so its connection manager is shut down here after
			// success, cancellation or failure.
			if(httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		
		return null;
	}

	public void fetchBitmapAsync(final String url, final ImageView imageView, final int noPicture, final ProgressBar progressBar) {
		
		if(imageView != null) {
			// A newer request for the same view supersedes the old one, so a late result cannot
			// overwrite it.
			AsyncTask<Void, Void, Bitmap> task = tasks.get(imageView);
			if (task != null) {
				task.cancel(true);
			}
		}
		
		AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				if(progressBar != null && !progressBar.isShown()) {
					progressBar.setVisibility(View.VISIBLE);
				}
				if(imageView != null) {
					// -1 means no placeholder resource.
					if(noPicture != -1) {
						imageView.setImageResource(noPicture);
					}
				}
			}
			
			@Override
			protected void onPostExecute(Bitmap bitmap) {
				super.onPostExecute(bitmap);
				if(progressBar != null && progressBar.isShown()) {
					progressBar.setVisibility(View.GONE);
				}

				if(bitmap != null && imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
				if(imageView != null) {
					// The two-argument remove deletes the entry only if it still maps to this
					// task, leaving a newer task's entry in place.
					tasks.remove(imageView, this);
				}
			}

			@Override
			protected Bitmap doInBackground(Void... params) {
				return fetchBitmap(url, this);
			}
			
			@Override
			protected void onCancelled() {
				super.onCancelled();
				cancel(true);
				if(imageView != null) {
					tasks.remove(imageView, this);
				}
				Log.v("DrawableManager", "FETCH CANCELLED for " + url);
			}
		};
		
		// Registering before execute lets a following call for the same view find and cancel this
		// task.
		if(imageView != null) {
			tasks.put(imageView, task);
		}
		task.execute();
	}
}
