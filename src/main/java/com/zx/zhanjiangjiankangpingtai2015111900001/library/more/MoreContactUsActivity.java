/*
 * Shows the server's CONTACT_US page: ProgressWebViewActivity's load() loads whatever address this
 * getUrl returns.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.library.more;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.base.common.ProgressWebViewActivity;

/**
 * 联系我们: the server's contact page.
 */
public class MoreContactUsActivity extends ProgressWebViewActivity
{
	@Override
	protected String getUrl()
	{
		// Never null, so load() in onCreate always loads it.
		return AppConfig.getInstance().serverPage("act=sysConfigView&content=content&alias=CONTACT_US");
	}
}
