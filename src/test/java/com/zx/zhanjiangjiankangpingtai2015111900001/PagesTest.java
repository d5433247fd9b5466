/*
 * Checks the addresses that the More screen's web pages load, read from the Robolectric shadow of
 * each WebView. It covers the FAQ, contact, agent and help pages, search with and without a
 * keyword, and the nearby page before and after permission and a location fix.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001;

import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.follow;
import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.ModuleConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest
{
	/**
	 * The expected address of a sysConfigView page: %s takes the alias, and the subsite code must
	 * match the shipped config.
	 */
	private static final String PAGE = "http://app.example/mobile.do?act=sysConfigView&content=content&alias=%s&subsiteCode=2015111900001";

	private static String loadedUrl(Activity activity)
	{
		// Null when the WebView has loaded nothing, which the negative cases assert.
		return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void faqLoadsTheFaqAddressWithTheConfiguredSubsite() throws Exception
	{
		AppConfig config = AppConfig.getInstance();
		ModuleConfig shippedModules = config.moduleConfig;
		// An all-off config puts the FAQ entry in the fourth tile; the finally block restores the
		// shipped switches even when the assertion fails.
		config.moduleConfig = new ModuleConfig();
		try
		{
			assertEquals(String.format(PAGE, "FAQ"), loadedUrl(follow(launch(), R.id.textView_4)));
		}
		finally
		{
			config.moduleConfig = shippedModules;
		}
	}

	@Test
	public void contactAgentAndHelpTilesLoadTheirPages() throws Exception
	{
		Activity more = launch();
		// These rely on the shipped switches placing contact, agent and help in tiles 2 to 4.
		assertEquals(String.format(PAGE, "CONTACT_US"), loadedUrl(follow(more, R.id.textView_2)));
		assertEquals(String.format(PAGE, "AGENT"), loadedUrl(follow(more, R.id.textView_3)));
		assertEquals(String.format(PAGE, "HELP"), loadedUrl(follow(more, R.id.textView_4)));
	}

	@Test
	public void searchLoadsTheResultsForItsKeywordAndNothingForNone() throws Exception
	{
		Activity search = follow(launch(), R.id.more_search_relativelayout);
		search.findViewById(R.id.search_button).performClick();
		// An empty box gives the hint toast and loads nothing.
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(loadedUrl(search));

		((EditText) search.findViewById(R.id.search_keyword)).setText("体检 中心");
		search.findViewById(R.id.search_button).performClick();
		// The space between the two words is encoded as "+", the form encoding that URLEncoder
		// uses.
		assertEquals("http://app.example/mobile.do?act=search&keyword=%E4%BD%93%E6%A3%80+%E4%B8%AD%E5%BF%83&subsiteCode=2015111900001", loadedUrl(search));
	}

	@Test
	public void nearbyAsksForThePermissionAndLoadsThePageForTheLastLocation() throws Exception
	{
		Activity more = launch();
		Activity nearby = follow(more, R.id.more_nearby_relativelayout);
		// Without permission, onCreate has already asked for fine location.
		assertTrue(Arrays.asList(shadowOf(nearby).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// Granting through the shadow and then calling the result method by hand reruns load();
		// with no fix yet, it toasts and still loads nothing.
		nearby.onRequestPermissionsResult(0, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());
		assertNull(loadedUrl(nearby));

		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(21.27);
		location.setLongitude(110.36);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		// A fresh nearby activity finds the simulated GPS fix and puts 21.27 and 110.36 into the
		// address as printed doubles.
		assertEquals("http://app.example/mobile.do?act=nearby&lat=21.27&lng=110.36&subsiteCode=2015111900001", loadedUrl(follow(more, R.id.more_nearby_relativelayout)));
	}
}
