/*
 * Builds a "more" screen with fixed entries (scan, shake, nearby, search, version check, contact,
 * agent join, FAQ) and a set of navigation slots that fill with whichever modules AppConfig's
 * module flags enable. onCreateView looks up every view, gives the fixed entries the shared
 * itemClickListener, loads the slot views into navItems, and then calls addNavItem once per
 * enabled module. addNavItem takes the next free slot through navIndex, which is why navIndex is
 * reset and navItems is filled before the first call. Scan and shake results return through
 * onActivityResult. The version check reports back through this fragment's RequestListener
 * methods.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.R;
import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.HomeIntentActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.core.MyFragment;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.support.update.UpdateHelper;

import unnamed.RequestListener;
import unnamed.ShareHelper;
import unnamed.TransitionHelper;
import unnamed.LogHelper;
import unnamed.ToastHelper;
import unnamed.NavHelper;
import unnamed.VersionChecker;

public class MoreFragment extends MyFragment implements RequestListener
{
	/**
	 * The first nine fields are the fixed entries. contactUsView, agentJoinView and faqView double
	 * as navItems slots 0 to 2, so addNavItem can relabel them and replace their click handler.
	 */
	private RelativeLayout scanLayout;
	private RelativeLayout shakeLayout;
	private RelativeLayout nearbyLayout;
	private RelativeLayout searchLayout;
	private TextView versionCheckView;
	private TextView contactUsView;
	private TextView agentJoinView;
	private TextView faqView;

	private TextView versionText;

	/**
	 * Replaced on each version-check click and read in onRequestSuccess to get the fetched version
	 * info for the update dialog.
	 */
	private VersionChecker versionChecker;
	
	/**
	 * navItemN is found by R.id.textView_(N+2) and stored at navItems[N]; for example navItem3 is
	 * textView_5 at navItems[3], and navItem47 is textView_49 at navItems[47].
	 */
	private TextView navItem3;
	private TextView navItem4;
	private TextView navItem5;
	private TextView navItem6;
	private TextView navItem7;
	private TextView navItem8;
	private TextView navItem9;
	private TextView navItem10;
	private TextView navItem11;
	private TextView navItem12;
	private TextView navItem13;
	private TextView navItem14;
	private TextView navItem15;
	private TextView navItem16;
	private TextView navItem17;
	private TextView navItem18;
	private TextView navItem19;
	private TextView navItem20;
	private TextView navItem21;
	private TextView navItem22;
	private TextView navItem23;
	private TextView navItem24;
	private TextView navItem25;
	private TextView navItem26;
	private TextView navItem27;
	private TextView navItem28;
	private TextView navItem29;
	private TextView navItem30;
	private TextView navItem31;
	private TextView navItem32;
	private TextView navItem33;
	private TextView navItem34;
	private TextView navItem35;
	private TextView navItem36;
	private TextView navItem37;
	private TextView navItem38;
	private TextView navItem39;
	private TextView navItem40;
	private TextView navItem41;
	private TextView navItem42;
	private TextView navItem43;
	private TextView navItem44;
	private TextView navItem45;
	private TextView navItem46;
	private TextView navItem47;
	/**
	 * Slots in the order addNavItem fills them. The 48 entries are indices 0 to 47, and
	 * onCreateView makes at most 47 addNavItem calls, so navIndex stays between -1 and 46.
	 */
	private TextView[] navItems = new TextView[48];
	
	/** 当前已经使用的导航索引 */
	private int navIndex = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Reset on every view creation because the slot views are new each time; without it, a
		// recreated view would start filling from the count left by the previous view instead of
		// slot 0.
		navIndex = -1;
		
		View view = inflater.inflate(R.layout.more_fragment, container, false);

		scanLayout = view.findViewById(R.id.more_scan_relativelayout);
		shakeLayout = view.findViewById(R.id.more_shake_relativelayout);
		nearbyLayout = view.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = view.findViewById(R.id.more_search_relativelayout);
		// These four ids are plain numbered text views, and the fields give them their roles;
		// textView_2 to textView_4 continue as slots 0 to 2 below.
		versionCheckView = view.findViewById(R.id.textView_1);
		contactUsView = view.findViewById(R.id.textView_2);
		agentJoinView = view.findViewById(R.id.textView_3);
		faqView = view.findViewById(R.id.textView_4);
		versionText = view.findViewById(R.id.more_version);
		
		navItem3 = view.findViewById(R.id.textView_5);
		navItem4 = view.findViewById(R.id.textView_6);
		navItem5 = view.findViewById(R.id.textView_7);
		navItem6 = view.findViewById(R.id.textView_8);
		navItem7 = view.findViewById(R.id.textView_9);
		navItem8 = view.findViewById(R.id.textView_10);
		navItem9 = view.findViewById(R.id.textView_11);
		navItem10 = view.findViewById(R.id.textView_12);
		navItem11 = view.findViewById(R.id.textView_13);
		navItem12 = view.findViewById(R.id.textView_14);
		navItem13 = view.findViewById(R.id.textView_15);
		navItem14 = view.findViewById(R.id.textView_16);
		navItem15 = view.findViewById(R.id.textView_17);
		navItem16 = view.findViewById(R.id.textView_18);
		navItem17 = view.findViewById(R.id.textView_19);
		navItem18 = view.findViewById(R.id.textView_20);
		navItem19 = view.findViewById(R.id.textView_21);
		navItem20 = view.findViewById(R.id.textView_22);
		navItem21 = view.findViewById(R.id.textView_23);
		navItem22 = view.findViewById(R.id.textView_24);
		navItem23 = view.findViewById(R.id.textView_25);
		navItem24 = view.findViewById(R.id.textView_26);
		navItem25 = view.findViewById(R.id.textView_27);
		navItem26 = view.findViewById(R.id.textView_28);
		navItem27 = view.findViewById(R.id.textView_29);
		navItem28 = view.findViewById(R.id.textView_30);
		navItem29 = view.findViewById(R.id.textView_31);
		navItem30 = view.findViewById(R.id.textView_32);
		navItem31 = view.findViewById(R.id.textView_33);
		navItem32 = view.findViewById(R.id.textView_34);
		navItem33 = view.findViewById(R.id.textView_35);
		navItem34 = view.findViewById(R.id.textView_36);
		navItem35 = view.findViewById(R.id.textView_37);
		navItem36 = view.findViewById(R.id.textView_38);
		navItem37 = view.findViewById(R.id.textView_39);
		navItem38 = view.findViewById(R.id.textView_40);
		navItem39 = view.findViewById(R.id.textView_41);
		navItem40 = view.findViewById(R.id.textView_42);
		navItem41 = view.findViewById(R.id.textView_43);
		navItem42 = view.findViewById(R.id.textView_44);
		navItem43 = view.findViewById(R.id.textView_45);
		navItem44 = view.findViewById(R.id.textView_46);
		navItem45 = view.findViewById(R.id.textView_47);
		navItem46 = view.findViewById(R.id.textView_48);
		navItem47 = view.findViewById(R.id.textView_49);
		
		
		
		// Shows the "current version" label followed by the string that call returns.
		versionText.setText("当前版本："+com.beanu.arad.a.a.a_3.c());

		// Scan, shake, nearby, search and version check keep this listener. Contact, agent join
		// and FAQ keep it only while addNavItem has not claimed their slot, since setting a new
		// OnClickListener replaces the old one.
		scanLayout.setOnClickListener(itemClickListener);
		shakeLayout.setOnClickListener(itemClickListener);
		nearbyLayout.setOnClickListener(itemClickListener);
		searchLayout.setOnClickListener(itemClickListener);
		versionCheckView.setOnClickListener(itemClickListener);
		agentJoinView.setOnClickListener(itemClickListener);
		faqView.setOnClickListener(itemClickListener);
		contactUsView.setOnClickListener(itemClickListener);
		
		// Must run before any addNavItem call, which indexes into this array.
		navItems[0] = contactUsView;
		navItems[1] = agentJoinView;
		navItems[2] = faqView;
		navItems[3] = navItem3;
		navItems[4] = navItem4;
		navItems[5] = navItem5;
		navItems[6] = navItem6;
		navItems[7] = navItem7;
		navItems[8] = navItem8;
		navItems[9] = navItem9;
		navItems[10] = navItem10;
		navItems[11] = navItem11;
		navItems[12] = navItem12;
		navItems[13] = navItem13;
		navItems[14] = navItem14;
		navItems[15] = navItem15;
		navItems[16] = navItem16;
		navItems[17] = navItem17;
		navItems[18] = navItem18;
		navItems[19] = navItem19;
		navItems[20] = navItem20;
		navItems[21] = navItem21;
		navItems[22] = navItem22;
		navItems[23] = navItem23;
		navItems[24] = navItem24;
		navItems[25] = navItem25;
		navItems[26] = navItem26;
		navItems[27] = navItem27;
		navItems[28] = navItem28;
		navItems[29] = navItem29;
		navItems[30] = navItem30;
		navItems[31] = navItem31;
		navItems[32] = navItem32;
		navItems[33] = navItem33;
		navItems[34] = navItem34;
		navItems[35] = navItem35;
		navItems[36] = navItem36;
		navItems[37] = navItem37;
		navItems[38] = navItem38;
		navItems[39] = navItem39;
		navItems[40] = navItem40;
		navItems[41] = navItem41;
		navItems[42] = navItem42;
		navItems[43] = navItem43;
		navItems[44] = navItem44;
		navItems[45] = navItem45;
		navItems[46] = navItem46;
		navItems[47] = navItem47;
		
		// The checks run in a fixed order, and each enabled one takes the next slot. For example,
		// if contact us is off and agent join is on, agent join's label, icon and click target go
		// into slot 0, which is contactUsView.
		if ( AppConfig.getInstance().moduleConfig.isModule_contact_us() )
			addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
		if ( AppConfig.getInstance().moduleConfig.isModule_agent_join() )
			addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
		if ( AppConfig.getInstance().moduleConfig.isModule_help() )
			addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
		
		// Module classes are looked up by name at runtime. If a class is absent, Class.forName
		// throws before addNavItem is entered, so the stack trace is printed and no slot is used.
		if ( AppConfig.getInstance().moduleConfig.isModule_shop() ) {
			try {
				addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_enterprise() ) {
			try {
				addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_deal() ) {
			try {
				addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealFragment"), R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_user() ) {
			try {
				addNavItem(getString(R.string.nav_indexD), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_news() ) {
			try {
				addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// Same pattern as above. Each check adds at most one slot, and a missing class only skips
		// its own entry.
		if ( AppConfig.getInstance().moduleConfig.isModule_shopC() ) {
			try {
				addNavItem(getString(R.string.nav_indexG), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_shopD() ) {
			try {
				addNavItem(getString(R.string.nav_indexH), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_enterprise_yellowpage() ) {
			try {
				addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_product() ) {
			try {
				addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_department() ) {
			try {
				addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_imagecollection() ) {
			try {
				addNavItem(getString(R.string.nav_indexR), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_imgtextcollection() ) {
			try {
				addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_deal_supply() ) {
			try {
				addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_deal_buy() ) {
			try {
				addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_my_position() ) {
			try {
				addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if ( AppConfig.getInstance().moduleConfig.isModule_join_us() ) {
			try {
				addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if ( AppConfig.getInstance().moduleConfig.isModule_enterprise_culture() ) {
			try {
				addNavItem(getString(R.string.nav_indexX), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_offcial_website() ) {
			try {
				addNavItem(getString(R.string.nav_indexY), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_onekey_dail() ) {
			try {
				addNavItem(getString(R.string.nav_indexZ), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_weather() ) {
			try {
				addNavItem(getString(R.string.nav_indexAB), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if ( AppConfig.getInstance().moduleConfig.isModule_shopB() ) {
			try {
				addNavItem(getString(R.string.nav_indexAC), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_video() ) {
			try {
				addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.video.VideoFragment"), R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_cart() ) {
			try {
				addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_vote() ) {
			try {
				addNavItem(getString(R.string.nav_indexAG), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_bbs() ) {
			try {
				addNavItem(getString(R.string.nav_indexAH), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_category() ) {
			try {
				addNavItem(getString(R.string.nav_indexAI), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_aptitudes() ) {
			try {
				addNavItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// The home-style entries follow the same lookup-then-add pattern and fill later slots
		// after all the earlier enabled modules.
		if ( AppConfig.getInstance().moduleConfig.isModule_homeA() ) {
			try {
				addNavItem(getString(R.string.nav_indexBA), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeB() ) {
			try {
				addNavItem(getString(R.string.nav_indexBB), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeC() ) {
			try {
				addNavItem(getString(R.string.nav_indexBC), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeD() ) {
			try {
				addNavItem(getString(R.string.nav_indexBD), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeE() ) {
			try {
				addNavItem(getString(R.string.nav_indexBE), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeEFragment"), R.drawable.more_icon_be);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeF() ) {
			try {
				addNavItem(getString(R.string.nav_indexBF), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeG() ) {
			try {
				addNavItem(getString(R.string.nav_indexBG), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeH() ) {
			try {
				addNavItem(getString(R.string.nav_indexBH), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeI() ) {
			try {
				addNavItem(getString(R.string.nav_indexBI), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeJ() ) {
			try {
				addNavItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeK() ) {
			try {
				addNavItem(getString(R.string.nav_indexBK), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeL() ) {
			try {
				addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeM() ) {
			try {
				addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_homeN() ) {
			try {
				addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// These are the final possible entries. A slot that no enabled module claims keeps the
		// text and listener it had from onCreateView.
		if ( AppConfig.getInstance().moduleConfig.isModule_group() ) {
			try {
				addNavItem(getString(R.string.nav_indexAK), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_chat() ) {
			try {
				addNavItem(getString(R.string.nav_indexAL), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.chat.RongChatListFragment"), R.drawable.more_icon_al);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if ( AppConfig.getInstance().moduleConfig.isModule_album() ) {
			try {
				addNavItem(getString(R.string.nav_indexAM), Class.forName("com.zx.zhanjiangjiankangpingtai2015111900001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// The returned view already has its slots labelled, wired and made visible.
		return view;
	}
	
	/**
	 * Claims the next slot in navItems, sets its label, icon and click target, and makes it
	 * visible. Each call moves navIndex forward by one, so a call's position in onCreateView
	 * decides which slot it gets.
	 */
	private void addNavItem(String text, final Class clazz, int drawableTop) {
		// Incremented before use, so starting from -1 the first call writes slot 0.
		navIndex++;
		
		navItems[ navIndex ].setText(text);
		// Replaces any listener set earlier, including itemClickListener on slots 0 to 2.
		navItems[ navIndex ].setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Activity subclasses are started directly. Any other class, such as
				// MoreHelpFragment, is passed by name to HomeIntentActivity, which receives it
				// through the "className" extra.
				if ( Activity.class.isAssignableFrom(clazz) ) {
					Intent intent = new Intent(getActivity(),clazz);
					startActivity(intent);
					
					//切换界面动画
					TransitionHelper.animate(getActivity());
				} else {
					// getName gives the fully qualified name, the same form that Class.forName was
					// given above.
					Intent intent = new Intent(getActivity(),HomeIntentActivity.class);
					intent.putExtra("className", clazz.getName());
					startActivity(intent);
					
					//切换界面动画
					TransitionHelper.animate(getActivity());
				}
			}
		});
		// Visibility is set only here, so a slot appears visible through this method only once a
		// module claims it.
		navItems[ navIndex ].setVisibility(View.VISIBLE);
		
		// The icon goes in the top position, above the label, at its intrinsic size.
		navItems[ navIndex ].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableTop), null, null);
	}

	/**
	 * One listener serves all fixed entries by comparing the clicked view with each field. The
	 * checks are independent ifs, but one view can equal at most one field, so at most one branch
	 * runs per click.
	 */
	private View.OnClickListener itemClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if(v == scanLayout)
			{
				 //点击扫一扫
				Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
				// Request code 100 is passed here, and shake uses 0, but onActivityResult ignores
				// the request code and handles both the same way.
				startActivityForResult(openCameraIntent, 100);
			}
			
			if(v == shakeLayout)
			{
				//点击摇一摇
				Intent shakeIntent = new Intent(getActivity(), MoreShakeActivity.class);
				startActivityForResult(shakeIntent, 0);
			}
			
			// Reached only while agentJoinView still has this listener, that is, when no module
			// claimed slot 1.
			if(v == agentJoinView)
			{
				//点击加盟代理
				Intent agentIntent = new Intent(getActivity(), MoreAgentActivity.class);
				startActivity(agentIntent);
				TransitionHelper.animate(getActivity());
			}
			
			if(v == searchLayout)
			{
				//点击搜索引擎
				Intent searchIntent = new Intent(getActivity(), MoreSearchActivity.class);
				startActivity(searchIntent);
			}
			
			// A new checker is built for each click and given this fragment as its listener, so
			// its result arrives in onRequestSuccess or onRequestFailure.
			if(v == versionCheckView)
			{
				//检查新版本
				versionChecker =new VersionChecker(MoreFragment.this);
				versionChecker.check();
			}
			
			if(v == nearbyLayout)
			{
				//点击附近
				Intent nearbyIntent = new Intent(getActivity(), MoreNearbyActivity.class);
				startActivity(nearbyIntent);
			}
			
			// Opens the FAQ page in the web view activity through the "url" extra, with
			// AppConfig's subsiteCode appended as the last query parameter.
			if(v == faqView)
			{
				//点击常见问题
				Intent webIntent = new Intent(getActivity(), ProgressWebViewActivity.class);
				webIntent.putExtra("url", "http://app.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="+AppConfig.getInstance().subsiteCode);
				startActivity(webIntent);
			}
			
			// Like agent join and FAQ, this branch runs only if slot 0 was not relabelled by
			// addNavItem.
			if(v == contactUsView)
			{
				//点击联系我们
				Intent contactIntent = new Intent(getActivity(), MoreContactUsActivity.class);
				startActivity(contactIntent);
			}
			
		}
	};
	
	/**
	 * Handles results from both the scan and the shake activities. Only RESULT_OK is acted on, and
	 * the returned extras are passed unchanged to MoreMessageShowActivity.
	 */
	@Override
	public void onActivityResult(int request, int result, Intent intent)
	{
		LogHelper.log("");
		
		if(result == Activity.RESULT_OK)
		{
			Intent openMessageIntent = new Intent(getActivity(), MoreMessageShowActivity.class);
			// Copies the returned extras as they are, so MoreMessageShowActivity reads whatever
			// keys the scan or shake activity put in its result.
			openMessageIntent.putExtras(intent.getExtras());
			startActivity(openMessageIntent);
		}
	}
	
	/**
	 * The screen title comes from the nav_indexE string resource.
	 */
	@Override
	protected String getTitle()
	{
		return super.getResources().getString(R.string.nav_indexE);
	}

	/**
	 * Called by VersionChecker after its request succeeds. Type 0 opens the update dialog with the
	 * checker's version info; other types do nothing.
	 */
	@Override
	public void onRequestSuccess(int type)
	{
		// The guard skips the dialog when the fragment is no longer resumed, for example when the
		// user left the screen before the response arrived.
		if( isResumed() )
		{
			switch (type)
			{
			case 0: // 最新版本
				// versionChecker is the instance from the latest click; the null check covers a
				// callback when no checker is held.
				if (versionChecker != null) {
					UpdateHelper.showUpdateDialog(getActivity(), getFragmentManager(), versionChecker.getVersionInfo(), true);
				}

				break;
			default:
				break;
			}
		}
	}

	/**
	 * Shows the error text as a toast, but only while the fragment is resumed, so a late failure
	 * after leaving the screen is dropped.
	 */
	@Override
	public void onRequestFailure(String error, int type)
	{
		if( isResumed() )
		{
			ToastHelper.show(getActivity(), error);
		}
	}
	
	/**
	 * Wires the back button only when NavHelper.showBackButton allows it. The return value reports
	 * whether the button was set up.
	 */
	@Override
	protected boolean setupBackButton(ImageButton backButton) {
		
		if ( NavHelper.showBackButton() ) {
			
			backButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Delegates to the host activity's back handling, so this behaves like the
					// system back key.
					getActivity().onBackPressed();
				}
			});
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Always sets up the share button and returns true, replacing its image with the share icon.
	 */
	@Override
	protected boolean setupShareButton(ImageButton shareButton) {
		
		shareButton.setImageResource(R.drawable.ic_more_share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// The share text is the app name followed by a "download address" label and
				// AppConfig's downloadUrl; the app name is also passed as the first text argument.
				ShareHelper.share(getActivity(), getActivity().getResources().getString(R.string.app_name), getActivity().getResources().getString(R.string.app_name) + "下载地址："+ AppConfig.getInstance().downloadUrl);
			}
		});
		
		return true;
	}

}
