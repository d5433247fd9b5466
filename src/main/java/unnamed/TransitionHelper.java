package unnamed;

import android.app.Activity;

/**
 * 切换界面动画: the new screen slides in from the left, the old one out to the right.
 */
public class TransitionHelper {

    /**
     * Call this right after startActivity or finish, since overridePendingTransition applies only
     * to that change of screen.
     */
    public static void animate(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
