package com.zx.zhanjiangjiankangpingtai2015111900001;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the Android launcher does and prints what the screen shows. Not a test: run it
 * with mvn -q test -Dtest=LauncherExample
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample
{
	@Test
	public void start() throws Exception
	{
		// Prints the text of the whole window, title bar included, as the first screen shows it.
		print(TestSupport.launch().getWindow().getDecorView());
	}

	private static void print(View view)
	{
		// A hidden view is skipped along with all its children, so only what a user could see is
		// printed. Empty text views still print a blank line.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView)view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				print(((ViewGroup)view).getChildAt(i));
	}
}
