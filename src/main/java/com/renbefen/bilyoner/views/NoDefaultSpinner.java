/*
 * Spinner that starts with nothing selected. Every adapter set on it is wrapped in a dynamic
 * SpinnerAdapter proxy whose calls go to NoDefaultSpinnerAdapterProxy. AdapterView's private
 * selection positions are then reset by reflection.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.NoDefaultSpinnerAdapterProxy;

public class NoDefaultSpinner extends Spinner
{
	private int defaultLayout = android.R.layout.simple_spinner_item;

	/**
	 * Static accessor that reads the row layout id stored on a given spinner.
	 */
	public static int getDefaultLayout(NoDefaultSpinner spinner)
	{
		return spinner.defaultLayout;
	}

	public NoDefaultSpinner(Context context)
	{
		super(context);
	}

	public NoDefaultSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(SpinnerAdapter orig)
	{
		// The proxy implements only SpinnerAdapter and uses the original adapter's class loader. A
		// null adapter fails here on getClass.
		final SpinnerAdapter adapter = (SpinnerAdapter)Proxy.newProxyInstance(
			orig.getClass().getClassLoader(),
			new Class[] { SpinnerAdapter.class},
			new NoDefaultSpinnerAdapterProxy(this, orig));

		super.setAdapter(adapter);

		// Must follow super.setAdapter, which would otherwise leave position 0 selected when the
		// adapter has items.
		try
		{
			Method m = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
			m.setAccessible(true);
			m.invoke(this, AdapterView.INVALID_POSITION);

			m = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
			m.setAccessible(true);
			m.invoke(this, AdapterView.INVALID_POSITION);
		}
		catch (Exception e)
		{
			// Any reflection failure, such as a method missing on this platform build, becomes an
			// unchecked exception.
			throw new RuntimeException(e);
		}
	}

	public void setDefaultLayout(int defaultLayout)
	{
		this.defaultLayout = defaultLayout;
	}
}
