/*
 * Stand-in for the one call that the More screen makes into the beanu "arad" framework, which no
 * package registry serves: c() gives the installed app's versionName, read from the running
 * application's package manager.
 */
package com.beanu.arad.a.a;

import android.app.Application;

public class a_3 {

    public static String c() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
