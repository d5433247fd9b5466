package unnamed;

import com.zx.zhanjiangjiankangpingtai2015111900001.application.AppConfig;

/**
 * This reads the shared AppConfig on every call, so a change to showBackButton shows at the next
 * check.
 */
public class NavHelper {

    /** Whether the More screen shows a back button: the app config's showBackButton. */
    public static boolean showBackButton() {
        return AppConfig.getInstance().showBackButton;
    }
}
