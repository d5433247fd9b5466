package com.zx.zhanjiangjiankangpingtai2015111900001.entity;

import java.io.Serializable;

/**
 * The server's answer to ?act=version: the latest version of the app.
 */
public class VersionInfo implements Serializable
{
	/**
	 * Serializable so it can travel in the dialog's argument Bundle. Gson fills the fields by name
	 * from the answer.
	 */
	public int versionCode;
	public String versionName;
	public String downloadUrl;
	/** 更新内容 */
	public String description;
}
