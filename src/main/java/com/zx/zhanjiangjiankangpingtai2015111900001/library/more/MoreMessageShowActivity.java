/*
 * Displays the text of the "result" extra in the more_text_activity layout; nothing else is shown
 * or done.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;

/**
 * Shows the "result" text of a scan or a shake.
 */
public class MoreMessageShowActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// MoreShakeActivity uses this same layout for its hint.
		setContentView(R.layout.more_text_activity);
		((TextView)findViewById(R.id.more_text)).setText(getIntent().getStringExtra("result"));
	}
}
