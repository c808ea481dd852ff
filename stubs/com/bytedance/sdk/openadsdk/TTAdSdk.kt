// Stand-in for the Pangle ad SDK: ads load at once.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

object TTAdSdk {
    /**
     * Does nothing here, whereas the real SDK sets itself up from the config.
     */
    fun init(context: Context, config: TTAdConfig) {}

    fun start(callback: Callback) = callback.success()

    fun getAdManager() = this

    fun createAdNative(context: Context) = TTAdNative(context)

    interface Callback {
        fun fail(code: Int, msg: String?)
        fun success()
    }
}

class TTAdConfig {
    class Builder {
        fun appId(appId: String) = this
        fun useMediation(useMediation: Boolean) = this
        fun supportMultiProcess(supportMultiProcess: Boolean) = this
        fun build() = TTAdConfig()
    }
}

object TTAdConstant { const val VERTICAL = 1 }

class AdSlot(val codeId: String) {
    class Builder {
        private var codeId = ""
        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setOrientation(orientation: Int) = this
        fun setMediationAdSlot(mediationAdSlot: MediationAdSlot) = this
        fun build() = AdSlot(codeId)
    }
}

class TTAdNative(private val context: Context) {
    fun loadFullScreenVideoAd(adSlot: AdSlot, listener: FullScreenVideoAdListener) =
        listener.onFullScreenVideoAdLoad(TTFullScreenVideoAd(adSlot.codeId))

    fun loadSplashAd(adSlot: AdSlot, listener: SplashAdListener) =
        listener.onSplashAdLoad(TTSplashAd(context, adSlot.codeId))

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd)
    }

    interface SplashAdListener {
        fun onSplashAdLoad(ad: TTSplashAd)
    }
}

class TTFullScreenVideoAd(private val codeId: String) {
    /**
     * Only shows a toast with the code id, where the real SDK plays a full-screen video ad.
     */
    fun showFullScreenVideoAd(activity: Activity) = Toast.makeText(activity, codeId, Toast.LENGTH_LONG).show()
}

class TTSplashAd(context: Context, codeId: String) {
    val splashView = TextView(context).apply { text = codeId }
}
