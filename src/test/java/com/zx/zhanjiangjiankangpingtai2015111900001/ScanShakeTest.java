/*
 * Drives the More screen's scan and shake entries through Robolectric. Each test clicks an entry,
 * checks which activity was started for a result, hands a result back, and reads the text that the
 * follow-up message screen shows. The shake tests register an accelerometer and push a single
 * reading to it. One shake test runs against the local AppServer process, and the other runs
 * against a port with nothing listening on it. The @After step undoes any change to the server
 * address.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001;

import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.launch;
import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.zxing.CaptureActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreShakeActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest
{
	/**
	 * Set only by the test that starts a server and null otherwise; stopServer accepts null and
	 * still restores the shipped address.
	 */
	private Process server;

	@After
	public void stopServer()
	{
		TestSupport.stopServer(server);
	}

	/** Starts the screen that the entry starts for a result, as the More screen asks for it. */
	private static ShadowActivity.IntentForResult open(Activity more, int entryId, Class<?> expected)
	{
		more.findViewById(entryId).performClick();
		ShadowActivity.IntentForResult started = shadowOf(more).getNextStartedActivityForResult();
		// Fails the test unless the click's intent targets the expected activity class.
		assertEquals(expected.getName(), started.intent.getComponent().getClassName());
		return started;
	}

	/** Hands the result back to the More screen and returns the message it shows. */
	private static String messageShown(Activity more, Intent request, Intent result) throws Exception
	{
		// receiveResult looks up the request code by the request intent, so the intent passed in
		// must be the one the More screen started.
		shadowOf(more).receiveResult(request, Activity.RESULT_OK, result);
		// Handling the result makes the More screen start a further screen; that screen is started
		// here and its more_text is read.
		return text(TestSupport.start(shadowOf(more).getNextStartedActivity()), R.id.more_text);
	}

	private static Activity shake() throws Exception
	{
		SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer is added before the shake screen is set up, so the sensor is already
		// there when that screen is created.
		shadowOf(sensorManager).addSensor(accelerometer);
		Activity shakeActivity = TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MoreShakeActivity.class));
		// One reading, with x at 30 against 9.8 on z, is sent to every registered listener.
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { 30f, 5f, 9.8f }).build());
		return shakeActivity;
	}

	@Test
	public void aScannedTextIsShownOnTheMessageScreen() throws Exception
	{
		Activity more = launch();
		Intent scan = open(more, R.id.more_scan_relativelayout, CaptureActivity.class).intent;
		assertEquals("http://app.example/qr?id=7", messageShown(more, scan, new Intent().putExtra("result", "http://app.example/qr?id=7")));
	}

	@Test
	public void aShakeFetchesOneOfTheServersMessages() throws Exception
	{
		server = TestSupport.startServer();
		Activity more = launch();
		Intent request = open(more, R.id.more_shake_relativelayout, MoreShakeActivity.class).intent;
		Activity shakeActivity = shake();
		// The answer arrives on another thread. waitFor runs the main looper for up to 10 s (200
		// polls of 50 ms) and never fails by itself, so a timeout shows up as the result-code
		// check below failing.
		TestSupport.waitFor(shakeActivity::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(shakeActivity).getResultCode());
		Intent result = shadowOf(shakeActivity).getResultIntent();
		String message = messageShown(more, request, result);
		// The newlines around the message make it match a whole shake line of the server's data
		// file rather than part of one. The message also serves as the failure text.
		assertTrue(message, Files.readString(Path.of("stubs/server/server-data.txt")).contains("\nshake " + message + "\n"));
	}

	@Test
	public void aShakeWithTheServerDownToastsAndStays() throws Exception
	{
		// The port was freed as soon as it was found, so nothing listens on it and the request
		// fails to connect. The @After step puts the address back.
		TestSupport.pointServerAt(TestSupport.freePort());
		Activity shakeActivity = shake();
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertNotNull(ShadowToast.getTextOfLatestToast());
		// Staying open means the failure did not finish the screen with a result.
		assertFalse(shakeActivity.isFinishing());
	}
}
