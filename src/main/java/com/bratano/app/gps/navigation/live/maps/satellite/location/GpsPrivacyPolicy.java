/*
 * Shows the privacy statement with a back button that finishes the screen once its press animation
 * ends.
 */
package com.bratano.app.gps.navigation.live.maps.satellite.location;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.k.l;
import c.x.z;

/**
 * Shows the privacy statement, opened from the main screen's drawer.
 */
public class GpsPrivacyPolicy extends l implements View.OnClickListener {
    public ImageView backButton;
    public TextView privacyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_privacy_policy);
        backButton = findViewById(R.id.back_btn);
        privacyText = findViewById(R.id.privacy_text);
        // The text is set from privacy_policy_text at creation, and nothing here changes it later.
        privacyText.setText(R.string.privacy_policy_text);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled. finish and z.p(this) wait for press_btn to end, so the
        // press shows before the screen closes.
        if (view.getId() == R.id.back_btn) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.press_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    finish();
                    z.p(GpsPrivacyPolicy.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }
}
