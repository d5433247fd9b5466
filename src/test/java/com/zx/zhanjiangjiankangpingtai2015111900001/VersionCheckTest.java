/*
 * Checks the version-update flow from the launcher screen. With the local server running, a click
 * on textView_1 ends in an update dialog. A record not above the installed version gives a toast
 * and no dialog. A refused connection gives a toast that names the exception.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001;

import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zx.zhanjiangjiankangpingtai2015111900001.base.support.update.UpdateHelper;
import com.zx.zhanjiangjiankangpingtai2015111900001.entity.VersionInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest
{
	private Process server;

	@After
	public void stopServer()
	{
		TestSupport.stopServer(server);
	}

	@Test
	public void aNewerVersionOnTheServerIsOfferedAsAnUpdate() throws Exception
	{
		server = TestSupport.startServer();
		launch().findViewById(R.id.textView_1).performClick();
		// The check answers off the main thread, so the looper is pumped until a dialog exists or
		// 10 s pass.
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The version in the title comes from the server's version record.
		assertEquals("发现新版本 1.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void aVersionNotAboveTheInstalledOneIsTheLatest() throws Exception
	{
		Activity activity = launch();
		VersionInfo versionInfo = new VersionInfo();
		versionInfo.versionCode = 1;
		// Called directly, with no server; only versionCode is set, and the test expects 1 not to
		// be above the installed code.
		UpdateHelper.showUpdateDialog(activity, activity.getFragmentManager(), versionInfo, true);
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anUnreachableServerEndsInAToastWithTheError() throws Exception
	{
		TestSupport.pointServerAt(TestSupport.freePort());
		launch().findViewById(R.id.textView_1).performClick();
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// The toast text doubles as the failure message, so an unexpected toast is shown when this
		// check fails.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ConnectException"));
	}
}
