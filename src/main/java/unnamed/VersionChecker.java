/*
 * Fetches the latest VersionInfo through HttpHelper, keeps it for getVersionInfo, and reports the
 * outcome to the listener with type 0.
 */
package unnamed;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;
import com.zx.zhanjiangjiankangpingtai2015111900001.entity.VersionInfo;

/**
 * Asks the server for the app's latest version; the listener hears type 0.
 */
public class VersionChecker {

    private final RequestListener listener;
    /**
     * Null until a check succeeds; a later failure keeps the previous value.
     */
    private VersionInfo versionInfo;

    public VersionChecker(RequestListener listener) {
        this.listener = listener;
    }

    public void check() {
        // Appends "?act=version" to serverAddress directly, so unlike serverPage it sends no
        // subsiteCode.
        HttpHelper.getJson(AppConfig.getInstance().serverAddress + "?act=version", VersionInfo.class, new HttpHelper.Callback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo result) {
                // Stored before the listener runs, so onRequestSuccess can read getVersionInfo.
                versionInfo = result;
                listener.onRequestSuccess(0);
            }

            @Override
            public void onFailure(String error) {
                listener.onRequestFailure(error, 0);
            }
        });
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
