package com.zx.zhanjiangjiankangpingtai2015111900001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;

/**
 * A page under a thin progress bar. Loads the "url" extra; subclasses name other pages of the
 * server by overriding getUrl().
 */
public class ProgressWebViewActivity extends Activity
{
	protected WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_webview);
		// setContentView must come first, because bindWebView looks up both views in the decor
		// view. webView is set before load(), so overrides of getUrl and load can use it.
		webView = bindWebView(getWindow().getDecorView());
		load();
	}

	/** 要显示的页面，为 null 时不加载 */
	protected String getUrl()
	{
		return getIntent().getStringExtra("url");
	}

	/**
	 * Subclasses call this again once a precondition is met, as the nearby page does after the
	 * location permission is granted. A null URL leaves the current page as it is.
	 */
	protected void load()
	{
		String url = getUrl();
		if (url != null)
			webView.loadUrl(url);
	}

	/**
	 * Joins the WebView and the progress bar of a progress_webview layout: followed links stay in
	 * the WebView, and the bar follows the page's progress and hides when the page is done.
	 */
	public static WebView bindWebView(View root)
	{
		final ProgressBar progressBar = root.findViewById(R.id.webview_progress);
		WebView webView = root.findViewById(R.id.webview);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(WebView view, int newProgress)
			{
				progressBar.setProgress(newProgress);
				// At 100 the bar goes GONE rather than INVISIBLE, so it stops taking space. A
				// later load below 100 shows it again.
				progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		return webView;
	}
}
