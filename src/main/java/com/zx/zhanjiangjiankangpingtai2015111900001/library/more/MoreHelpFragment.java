/*
 * Shows the server's HELP page inside HomeIntentActivity rather than as its own activity;
 * MyFragment writes getTitle's text into the host's title bar after the view is created.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.core.MyFragment;

/**
 * 帮助: the server's help page, hosted by HomeIntentActivity.
 */
public class MoreHelpFragment extends MyFragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.progress_webview, container, false);
		// bindWebView searches under the view it is given, so it works on this layout before it is
		// attached, and loading starts while the view is built.
		ProgressWebViewActivity.bindWebView(view).loadUrl(AppConfig.getInstance().serverPage("act=sysConfigView&content=content&alias=HELP"));
		return view;
	}

	@Override
	protected String getTitle()
	{
		return getString(R.string.nav_indexO);
	}
}
