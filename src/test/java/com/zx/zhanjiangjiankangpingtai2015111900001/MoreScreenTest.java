/*
 * Checks the More screen under Robolectric: its title and version line, which tiles appear for
 * which module switches, where tiles lead, the back button and sharing. Tests change the shared
 * AppConfig singleton, and restoreConfig puts it back after each one, so one test's changes don't
 * reach the next.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001;

import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.follow;
import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.launch;
import static com.zx.zhanjiangjiankangpingtai2015111900001.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.ModuleConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreContactUsActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreFragment;
import com.zx.zhanjiangjiankangpingtai2015111900001.library.more.MoreHelpFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentClasses;

@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest
{
	private final AppConfig config = AppConfig.getInstance();
	/**
	 * Kept so that restoreConfig can put back the module switches the resource shipped with.
	 */
	private final ModuleConfig shippedModules = config.moduleConfig;

	@After
	public void restoreConfig()
	{
		config.moduleConfig = shippedModules;
		// Reset to false, the value that backButtonIsShownAndGoesBackOnlyWhenNavHelperSays expects
		// before it sets the flag.
		config.showBackButton = false;
	}

	private Activity launchWith(String modules) throws Exception
	{
		// Gson accepts the tests' unquoted keys; every switch the string leaves out is false.
		config.moduleConfig = new Gson().fromJson(modules, ModuleConfig.class);
		return launch();
	}

	@Test
	public void launcherOpensTheMoreScreenWithTitleAndVersion() throws Exception
	{
		Activity activity = launch();
		assertEquals("更多", text(activity, R.id.title_text));
		assertEquals("当前版本：1.0", text(activity, R.id.more_version));
	}

	@Test
	public void fixedEntriesKeepTheirLabelsWithEverySwitchOff() throws Exception
	{
		// With every switch off, the first three tiles keep their fixed labels and the fifth is
		// hidden.
		Activity activity = launchWith("{}");
		assertEquals("联系我们", text(activity, R.id.textView_2));
		assertEquals("加盟代理", text(activity, R.id.textView_3));
		assertEquals("常见问题", text(activity, R.id.textView_4));
		assertEquals(View.GONE, activity.findViewById(R.id.textView_5).getVisibility());
	}

	@Test
	public void switchesTakeTheNextSlotsAndTilesOpenTheirClass() throws Exception
	{
		// The shop's class is not in this program: its switch takes no slot, so help follows contact us.
		Activity activity = launchWith("{module_contact_us: true, module_shop: true, module_help: true}");
		TextView helpTile = activity.findViewById(R.id.textView_3);
		assertEquals("帮助", helpTile.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable, so the help tile must carry an icon
		// above its label.
		assertNotNull(helpTile.getCompoundDrawables()[1]);
		assertEquals("常见问题", text(activity, R.id.textView_4));

		activity.findViewById(R.id.textView_2).performClick();
		assertEquals(MoreContactUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Help has no activity of its own: the tile's intent names MoreHelpFragment in className,
		// HomeIntentActivity hosts it, and the fragment's title reaches the title bar.
		Activity host = follow(activity, R.id.textView_3);
		assertEquals(MoreHelpFragment.class.getName(), host.getIntent().getStringExtra("className"));
		assertTrue(host.getFragmentManager().findFragmentById(R.id.home_container) instanceof MoreHelpFragment);
		assertEquals("帮助", text(host, R.id.title_text));
	}

	@Test
	public void backButtonIsShownAndGoesBackOnlyWhenNavHelperSays() throws Exception
	{
		// With showBackButton false the button is gone; after setting it true and launching again,
		// the button shows and a click finishes the activity.
		assertEquals(View.GONE, launch().findViewById(R.id.title_back).getVisibility());

		config.showBackButton = true;
		Activity activity = launch();
		View back = activity.findViewById(R.id.title_back);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOffersTheAppNameAndTheDownloadLine() throws Exception
	{
		Activity activity = launch();
		activity.findViewById(R.id.title_share).performClick();
		// The share intent is wrapped in a chooser, so the test unwraps it from EXTRA_INTENT
		// before reading the subject and text.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("健康平台", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("健康平台下载地址：http://app.example/download/app.apk", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void fragmentClassesGivesHeldClassesAndNullForAbsentOnes()
	{
		// Expects index 9 to give MoreFragment and index 0 to give null.
		assertEquals(MoreFragment.class, FragmentClasses.getFragmentClass(9));
		assertNull(FragmentClasses.getFragmentClass(0));
	}
}
