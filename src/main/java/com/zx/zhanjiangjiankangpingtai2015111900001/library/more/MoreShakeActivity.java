/*
 * Watches the accelerometer while the screen is in front and treats a strong enough reading as a
 * shake. The first shake sends one act=shake request, whose "message" goes back to the caller as
 * the "result" extra before the activity closes. A failed request toasts the error and lets the
 * next shake try again.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zx.zhanjiangjiankangpingtai2015111900001.R;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;

import unnamed.HttpHelper;
import unnamed.ToastHelper;

/**
 * 摇一摇: a shake fetches a message from the server and returns it in "result".
 */
public class MoreShakeActivity extends Activity implements SensorEventListener
{
	/** 加速度超过重力的两倍半即为摇动 */
	private static final float SHAKE_THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;

	private SensorManager sensorManager;

	/** 请求进行中，不再响应摇动 */
	private boolean requesting;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text_activity);
		((TextView)findViewById(R.id.more_text)).setText(R.string.more_shake_hint);
		sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The listener is registered in onResume and removed in onPause, so readings arrive only
		// while the screen is in front.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		// The threshold is about 24.5 m/s²: at rest the magnitude is about 9.8 and is ignored,
		// while a reading of (20, 15, 5) has magnitude √650 ≈ 25.5 and counts.
		if (requesting || Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD)
			return;

		// Set before the request so that readings during it are ignored; sensor and posted HTTP
		// callbacks both run on the main thread, so the flag needs no lock.
		requesting = true;
		HttpHelper.getJson(AppConfig.getInstance().serverPage("act=shake"), JsonObject.class, new HttpHelper.Callback<JsonObject>()
		{
			@Override
			public void onSuccess(JsonObject result)
			{
				// requesting stays true here because the activity is finishing.
				setResult(RESULT_OK, new Intent().putExtra("result", result.get("message").getAsString()));
				finish();
			}

			@Override
			public void onFailure(String error)
			{
				requesting = false;
				ToastHelper.show(MoreShakeActivity.this, error);
			}
		});
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
}
