package com.app.sdk.feature.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.brivatra.main.AppResources;

/** Base of the app's own full screens (web pages, announcements, settings). */
public class OrientationActivity extends AppCompatActivity {

    /** The fade the app's screens close with. */
    public void applyExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }
}
