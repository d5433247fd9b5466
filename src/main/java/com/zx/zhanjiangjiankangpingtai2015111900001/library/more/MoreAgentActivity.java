/*
 * Shows the server's AGENT page: ProgressWebViewActivity's load() loads whatever address this
 * getUrl returns.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;

/**
 * 加盟代理: the server's agent page.
 */
public class MoreAgentActivity extends ProgressWebViewActivity
{
	@Override
	protected String getUrl()
	{
		// Never null, so load() in onCreate always loads it.
		return AppConfig.getInstance().serverPage("act=sysConfigView&content=content&alias=AGENT");
	}
}
