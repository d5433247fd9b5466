/*
 * Compares the server's VersionInfo with the installed versionCode. When the server's code is
 * higher, it shows a dialog whose confirm button opens the download address in whatever app
 * handles it. Otherwise it at most toasts that the app is current.
 */
package com.zx.zhanjiangjiankangpingtai2015111900001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.zx.zhanjiangjiankangpingtai2015111900001.entity.VersionInfo;

import unnamed.ToastHelper;

/**
 * Offers the update when the server's version is above the installed one.
 */
public class UpdateHelper
{
	/**
	 * @param showLatest 已是最新版本时是否提示
	 */
	public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo, boolean showLatest)
	{
		int installedVersionCode;
		try
		{
			// Looks up this app's own package; only versionCode is read, so the flags stay 0.
			installedVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(e);
		}

		// Strictly greater: server 5 against installed 4 shows the dialog, while 4 against 4 or 3
		// against 4 toasts only when showLatest is true and otherwise does nothing.
		if (versionInfo.versionCode > installedVersionCode)
		{
			UpdateDialogFragment dialog = new UpdateDialogFragment();
			Bundle args = new Bundle();
			// The VersionInfo travels in the fragment's arguments, which needs it to be
			// Serializable, so onCreateDialog can read it back even after the system rebuilds the
			// dialog.
			args.putSerializable("versionInfo", versionInfo);
			dialog.setArguments(args);
			dialog.show(fragmentManager, "update");
		}
		else if (showLatest)
		{
			ToastHelper.show(activity, "当前已是最新版本");
		}
	}

	public static class UpdateDialogFragment extends DialogFragment
	{
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState)
		{
			final VersionInfo versionInfo = (VersionInfo)getArguments().getSerializable("versionInfo");
			return new AlertDialog.Builder(getActivity())
					.setTitle("发现新版本 " + versionInfo.versionName)
					.setMessage(versionInfo.description)
					.setPositiveButton("立即更新", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl)));
						}
					})
					.setNegativeButton("以后再说", null)
					.create();
		}
	}
}
