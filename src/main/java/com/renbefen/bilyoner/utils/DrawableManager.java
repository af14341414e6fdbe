package com.renbefen.bilyoner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DrawableManager {
	
	private static final DrawableManager instance = new DrawableManager();
	
	private final ConcurrentHashMap<ImageView, AsyncTask<Void, Void, Bitmap>> tasks = new ConcurrentHashMap<ImageView, AsyncTask<Void, Void, Bitmap>>();
	private final HashSet<String> onGoingFetches = new HashSet<String>();
	private final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmaps = new ConcurrentHashMap<String, SoftReference<Bitmap>>();
	
	public static DrawableManager getInstance() {
		return instance;
	}
	
	public void clearMemoryCache() {
		Log.v("DrawableManager", "CLEARING MEMORY CACHE");
		bitmaps.clear();
	}
	
	private Bitmap fetchBitmap(String url, AsyncTask<Void, Void, Bitmap> task) {
		try {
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
		
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpGet request = new HttpGet(url);
			HttpResponse response = httpClient.execute(request);
			
			if(task.isCancelled()) {
				return null;
			}
			
			byte[] buf = new byte[(int) response.getEntity().getContentLength()];

			if(task.isCancelled()) {
				return null;
			}
			
			InputStream is = response.getEntity().getContent();
			if(task.isCancelled()) {
				return null;
			}
			
			int k = is.read(buf, 0, buf.length);
			while(k < buf.length) {
				if(task.isCancelled()) {
					return null;
				} else {
					k += is.read(buf, k, buf.length - k);
				}
			}
			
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
		}
		
		return null;
	}

	public void fetchBitmapAsync(final String url, final ImageView imageView, final int noPicture, final ProgressBar progressBar) {
		
		if(imageView != null) {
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
			}

			@Override
			protected Bitmap doInBackground(Void... params) {
				return fetchBitmap(url, this);
			}
			
			@Override
			protected void onCancelled() {
				super.onCancelled();
				cancel(true);
				Log.v("DrawableManager", "FETCH CANCELLED for " + url);
			}
		};
		
		if(imageView != null) {
			tasks.put(imageView, task);
		}
		task.execute();
	}
}
