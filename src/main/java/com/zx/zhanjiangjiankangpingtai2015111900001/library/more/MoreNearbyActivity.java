/*
 * Builds the nearby-page address from the last known location and asks for location permission
 * first. getUrl returns null whenever it can't build an address, and load() then skips loading.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;

import unnamed.ToastHelper;

/**
 * 附近: the server's nearby page for the phone's last known location.
 */
public class MoreNearbyActivity extends ProgressWebViewActivity
{
	@Override
	protected String getUrl()
	{
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
		{
			requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 0);
			// load() loads nothing now; onRequestPermissionsResult calls load() again once the
			// user grants.
			return null;
		}

		LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		// The GPS fix is tried first, then the network one; neither is freshly requested, so with
		// no earlier fix both are null.
		Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location == null)
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (location == null)
		{
			ToastHelper.show(this, "无法获取当前位置");
			return null;
		}
		// Doubles go in as Java prints them: 21.27 and 110.36 give
		// "act=nearby&lat=21.27&lng=110.36" before serverPage adds the subsite.
		return AppConfig.getInstance().serverPage("act=nearby&lat=" + location.getLatitude() + "&lng=" + location.getLongitude());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Only the first result is checked, which is fine location because it is listed first in
		// the request.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			load();
	}
}
