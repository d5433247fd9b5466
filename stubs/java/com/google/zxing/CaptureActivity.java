/*
 * Stand-in for zxing's Android scanner screen (CaptureActivity), which no package registry serves
 * and which needs a camera that these machines lack. It only says that no camera is here. A scan's
 * result is RESULT_OK with the scanned text in the extra "result"; a run delivers it as the camera
 * would.
 */
package com.google.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    /**
     * Unlike zxing's scanner, never opens a camera.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("此设备没有摄像头，无法扫描");
        setContentView(text);
    }
}
