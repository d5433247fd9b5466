package unnamed;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    /** Offers the text, with its subject, to the phone's share targets. */
    public static void share(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The send intent is wrapped in a chooser, so the user picks a target each time. The send
        // intent itself rides in the chooser's EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
