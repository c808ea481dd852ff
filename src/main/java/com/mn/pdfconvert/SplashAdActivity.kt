/*
 * Asks the ad SDK for a splash ad when the activity is created and, once the ad has loaded, uses
 * the ad's own view as the whole screen.
 */
package com.mn.pdfconvert

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd

class SplashAdActivity : Activity(), TTAdNative.SplashAdListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TTAdSdk.getAdManager().createAdNative(this)
            .loadSplashAd(AdSlot.Builder().setCodeId("SPLASH_CODE_ID_PLACEHOLDER").build(), this)
    }

    /**
     * Until this callback runs, the activity has no content view set.
     */
    override fun onSplashAdLoad(ad: TTSplashAd) = setContentView(ad.splashView)
}
