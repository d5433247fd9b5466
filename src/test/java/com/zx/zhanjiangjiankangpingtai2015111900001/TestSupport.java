package com.zx.zhanjiangjiankangpingtai2015111900001;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens the way the launcher and the app start them, and the server replacement. */
final class TestSupport
{
	/**
	 * Read when the class loads, before a test can repoint it, so stopServer can put it back.
	 */
	private static final String SHIPPED_SERVER = AppConfig.getInstance().serverAddress;

	/** Resolves the manifest's MAIN/LAUNCHER activity and starts it. */
	static Activity launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return start(intent);
	}

	static Activity start(Intent intent) throws Exception
	{
		// Throws if the intent's component is not an Activity, including when asSubclass fails.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks the view and starts the screen that the click asked for. */
	static Activity follow(Activity from, int viewId) throws Exception
	{
		from.findViewById(viewId).performClick();
		return start(shadowOf(from).getNextStartedActivity());
	}

	static String text(Activity activity, int viewId)
	{
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	/** Runs the main looper until done, for answers that come from another thread. */
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// At most 200 rounds of 50 ms, about ten seconds; it returns without failing on timeout.
		// Idling the main looper runs tasks that other threads posted to it.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A free port of this machine, with nothing listening on it. */
	static int freePort() throws Exception
	{
		// The port is released on close, so another process could take it before it is used.
		try (ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		}
	}

	static void pointServerAt(int port)
	{
		AppConfig.getInstance().serverAddress = "http://127.0.0.1:" + port + "/mobile.do";
	}

	/** Starts stubs/server/AppServer.java and points the app config at it. */
	static Process startServer() throws Exception
	{
		int port = freePort();
		// The same JDK's single-file launcher; both paths are relative, so tests must run from the
		// project's root.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/AppServer.java", String.valueOf(port))
				.redirectErrorStream(true).start();
		// Blocks until the first output line, so requests wait for the server's start message;
		// with errors merged in, a failed start prints its error here instead.
		System.out.println(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
		pointServerAt(port);
		return server;
	}

	/** Stops the server, if any, and points the app config back at the shipped address. */
	static void stopServer(Process server)
	{
		if (server != null)
		{
			server.destroy();
		}
		AppConfig.getInstance().serverAddress = SHIPPED_SERVER;
	}
}
