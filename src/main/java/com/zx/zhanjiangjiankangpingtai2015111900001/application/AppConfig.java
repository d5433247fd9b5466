/*
 * Holds the app's settings, parsed once by Gson from the app_config.json resource on the first
 * getInstance call and then shared; screens build their server addresses through serverPage.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.application;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

/**
 * The app's settings, read once from app_config.json beside the classes.
 */
public class AppConfig
{
	private static AppConfig instance;

	/** 模块开关 */
	public ModuleConfig moduleConfig = new ModuleConfig();
	public String subsiteCode;
	public String downloadUrl;
	/** 服务器地址，如 http://app.example/mobile.do */
	public String serverAddress;
	/** 更多界面是否显示返回按钮 */
	public boolean showBackButton;

	public static synchronized AppConfig getInstance()
	{
		if (instance == null)
		{
			// Any failure in opening or parsing the resource becomes an IllegalStateException.
			try (Reader reader = new InputStreamReader(AppConfig.class.getResourceAsStream("/app_config.json"), StandardCharsets.UTF_8))
			{
				instance = new Gson().fromJson(reader, AppConfig.class);
			}
			catch (Exception e)
			{
				throw new IllegalStateException("app_config.json", e);
			}
		}
		return instance;
	}

	/** 服务器上的页面：地址加上查询和当前分站 */
	public String serverPage(String query)
	{
		// The query goes in unencoded, so callers encode values first: query "act=shake" gives
		// serverAddress + "?act=shake&subsiteCode=" + subsiteCode.
		return serverAddress + "?" + query + "&subsiteCode=" + subsiteCode;
	}
}
