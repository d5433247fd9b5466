package com.zx.zhanjiangjiankangpingtai2015111900001.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;
import com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreFragment;

/**
 * The launcher: a title bar above a container that hosts the fragment named by the "className"
 * extra, or the More screen when no name is given.
 */
public class HomeIntentActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);

		// This runs only on a fresh start. After recreation the fragment manager restores the
		// hosted fragment itself, and adding it again would put a second one in the container.
		if (savedInstanceState == null)
		{
			String className = getIntent().getStringExtra("className");
			if (className == null)
				className = MoreFragment.class.getName();
			// className must name a Fragment subclass with a public no-argument constructor, or
			// instantiate throws and the activity fails to start.
			Fragment fragment = Fragment.instantiate(this, className);
			getFragmentManager().beginTransaction().add(R.id.home_container, fragment).commit();
		}
	}
}
