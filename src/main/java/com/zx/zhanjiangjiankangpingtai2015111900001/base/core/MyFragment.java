package com.zx.zhanjiangjiankangpingtai2015111900001.base.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.zhanjiangjiankangpingtai2015111900001.R;

/**
 * Base of the screens hosted by HomeIntentActivity: once the view is up, the title goes into the
 * host's title bar, and the back and share buttons show only where the subclass set them up.
 */
public abstract class MyFragment extends Fragment
{
	protected abstract String getTitle();

	/**
	 * An override attaches its own click listener and returns true to show the button. The default
	 * of false hides it.
	 */
	protected boolean setupBackButton(ImageButton backButton)
	{
		return false;
	}

	protected boolean setupShareButton(ImageButton shareButton)
	{
		return false;
	}

	/**
	 * This runs after onCreateView, with the views looked up in the host activity. The host layout
	 * must therefore hold title_text, title_back and title_share, or the lookups return null.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		Activity activity = getActivity();
		((TextView)activity.findViewById(R.id.title_text)).setText(getTitle());
		ImageButton backButton = activity.findViewById(R.id.title_back);
		backButton.setVisibility(setupBackButton(backButton) ? View.VISIBLE : View.GONE);
		ImageButton shareButton = activity.findViewById(R.id.title_share);
		shareButton.setVisibility(setupShareButton(shareButton) ? View.VISIBLE : View.GONE);
	}
}
