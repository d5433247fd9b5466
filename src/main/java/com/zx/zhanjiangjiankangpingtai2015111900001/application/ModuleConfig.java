/*
 * Holds the on/off switch of each module of the app. Gson fills it as the moduleConfig part of
 * AppConfig, and each switch is read through its own getter. There are no setters and no declared
 * constructor, so a different set of switches is made by parsing JSON. A new ModuleConfig, or one
 * parsed from "{}", has every switch off, because a boolean field starts false and Gson writes
 * only the keys it finds.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.application;

/**
 * The module switches of the app config, one a module. Gson fills them from the "module_…" keys;
 * a switch left out of the config is off.
 */
public class ModuleConfig
{
	/**
	 * Gson sets these private fields by reflection, matching each JSON key to a field name exactly
	 * as spelled here, so the key for a switch is its field name; a key that matches no field is
	 * skipped and changes no switch.
	 */
	private boolean module_contact_us;
	private boolean module_agent_join;
	private boolean module_help;
	private boolean module_shop;
	private boolean module_enterprise;
	private boolean module_deal;
	private boolean module_user;
	private boolean module_news;
	private boolean module_shopC;
	private boolean module_shopD;
	private boolean module_enterprise_yellowpage;
	private boolean module_product;
	private boolean module_department;
	private boolean module_imagecollection;
	private boolean module_imgtextcollection;
	private boolean module_deal_supply;
	private boolean module_deal_buy;
	private boolean module_my_position;
	private boolean module_join_us;
	private boolean module_enterprise_culture;
	/**
	 * The keys for these two switches are module_offcial_website and module_onekey_dail, exactly
	 * as the fields are named.
	 */
	private boolean module_offcial_website;
	private boolean module_onekey_dail;
	private boolean module_weather;
	private boolean module_shopB;
	private boolean module_video;
	private boolean module_cart;
	private boolean module_vote;
	private boolean module_bbs;
	private boolean module_category;
	private boolean module_aptitudes;
	/**
	 * module_homeA to module_homeN are fourteen independent switches; nothing here ties them
	 * together, so any number of them may be on at once.
	 */
	private boolean module_homeA;
	private boolean module_homeB;
	private boolean module_homeC;
	private boolean module_homeD;
	private boolean module_homeE;
	private boolean module_homeF;
	private boolean module_homeG;
	private boolean module_homeH;
	private boolean module_homeI;
	private boolean module_homeJ;
	private boolean module_homeK;
	private boolean module_homeL;
	private boolean module_homeM;
	private boolean module_homeN;
	private boolean module_group;
	private boolean module_chat;
	private boolean module_album;

	/**
	 * All 47 getters return their field unchanged; each is false unless the parsed config set that
	 * key to true.
	 */
	public boolean isModule_contact_us()
	{
		return module_contact_us;
	}

	public boolean isModule_agent_join()
	{
		return module_agent_join;
	}

	public boolean isModule_help()
	{
		return module_help;
	}

	public boolean isModule_shop()
	{
		return module_shop;
	}

	public boolean isModule_enterprise()
	{
		return module_enterprise;
	}

	public boolean isModule_deal()
	{
		return module_deal;
	}

	public boolean isModule_user()
	{
		return module_user;
	}

	public boolean isModule_news()
	{
		return module_news;
	}

	public boolean isModule_shopC()
	{
		return module_shopC;
	}

	public boolean isModule_shopD()
	{
		return module_shopD;
	}

	public boolean isModule_enterprise_yellowpage()
	{
		return module_enterprise_yellowpage;
	}

	public boolean isModule_product()
	{
		return module_product;
	}

	public boolean isModule_department()
	{
		return module_department;
	}

	public boolean isModule_imagecollection()
	{
		return module_imagecollection;
	}

	public boolean isModule_imgtextcollection()
	{
		return module_imgtextcollection;
	}

	public boolean isModule_deal_supply()
	{
		return module_deal_supply;
	}

	public boolean isModule_deal_buy()
	{
		return module_deal_buy;
	}

	public boolean isModule_my_position()
	{
		return module_my_position;
	}

	public boolean isModule_join_us()
	{
		return module_join_us;
	}

	public boolean isModule_enterprise_culture()
	{
		return module_enterprise_culture;
	}

	public boolean isModule_offcial_website()
	{
		return module_offcial_website;
	}

	public boolean isModule_onekey_dail()
	{
		return module_onekey_dail;
	}

	public boolean isModule_weather()
	{
		return module_weather;
	}

	public boolean isModule_shopB()
	{
		return module_shopB;
	}

	public boolean isModule_video()
	{
		return module_video;
	}

	public boolean isModule_cart()
	{
		return module_cart;
	}

	public boolean isModule_vote()
	{
		return module_vote;
	}

	public boolean isModule_bbs()
	{
		return module_bbs;
	}

	public boolean isModule_category()
	{
		return module_category;
	}

	public boolean isModule_aptitudes()
	{
		return module_aptitudes;
	}

	public boolean isModule_homeA()
	{
		return module_homeA;
	}

	public boolean isModule_homeB()
	{
		return module_homeB;
	}

	public boolean isModule_homeC()
	{
		return module_homeC;
	}

	public boolean isModule_homeD()
	{
		return module_homeD;
	}

	public boolean isModule_homeE()
	{
		return module_homeE;
	}

	public boolean isModule_homeF()
	{
		return module_homeF;
	}

	public boolean isModule_homeG()
	{
		return module_homeG;
	}

	public boolean isModule_homeH()
	{
		return module_homeH;
	}

	public boolean isModule_homeI()
	{
		return module_homeI;
	}

	public boolean isModule_homeJ()
	{
		return module_homeJ;
	}

	public boolean isModule_homeK()
	{
		return module_homeK;
	}

	public boolean isModule_homeL()
	{
		return module_homeL;
	}

	public boolean isModule_homeM()
	{
		return module_homeM;
	}

	public boolean isModule_homeN()
	{
		return module_homeN;
	}

	public boolean isModule_group()
	{
		return module_group;
	}

	public boolean isModule_chat()
	{
		return module_chat;
	}

	public boolean isModule_album()
	{
		return module_album;
	}
}
