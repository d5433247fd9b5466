/*
 * Loads the server's search results for the typed keyword into the page below the box; each tap of
 * the search button replaces the previous results.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;

import unnamed.ToastHelper;

/**
 * 搜索: a keyword box above the server's results page.
 */
public class MoreSearchActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search_activity);

		final EditText keywordText = findViewById(R.id.search_keyword);
		// bindWebView looks up webview and webview_progress from the window's root, so
		// more_search_activity must contain both ids.
		final WebView webView = ProgressWebViewActivity.bindWebView(getWindow().getDecorView());
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String keyword = keywordText.getText().toString().trim();
				// The input is trimmed first, so whitespace-only input also shows the hint toast
				// and leaves the page as it was.
				if (keyword.isEmpty())
				{
					ToastHelper.show(MoreSearchActivity.this, getString(R.string.more_search_hint));
					return;
				}
				// URLEncoder does form encoding, turning a space into "+"; this is needed because
				// serverPage inserts the query unencoded.
				webView.loadUrl(AppConfig.getInstance().serverPage("act=search&keyword=" + URLEncoder.encode(keyword, StandardCharsets.UTF_8)));
			}
		});
	}
}
