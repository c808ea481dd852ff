/*
 * Exposes a Flutter method channel through which the Dart side asks the host activity to show a
 * rating prompt, load and show a full-screen video ad, or start the analytics and ad SDKs. Each
 * recognised call starts its work on the held activity and replies with success(null) at once,
 * before any button press, ad load or SDK start has finished. Unknown method names get
 * notImplemented instead.
 */
package plugin

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Window

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.mn.pdfconvert.MainActivity
import com.mn.pdfconvert.R
import com.mn.pdfconvert.SplashAdActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

class ToolsChannelPlugin(mainActivity: MainActivity): FlutterPlugin {

    /**
     * Holds the most recently built prompt so that its negative button can dismiss it; each
     * inAppLaunch call replaces it with a new dialog.
     */
    private var dialog :AlertDialog? = null
    /**
     * Serves as the context for the dialog, the SDK init calls and every startActivity in this
     * class.
     */
    val activity: FlutterActivity = mainActivity

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the Dart side's name character for character, or no calls
        // arrive.
        MethodChannel(binding.binaryMessenger, "com.mn.pdfconert/commen").setMethodCallHandler { call, result ->
            if(call.method == "inAppLaunch") {
                // The positive button goes to openStorePage, and the negative button dismisses the
                // dialog through the field.
                dialog = AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setTitle("转换成功")
                    .setMessage("你能给我一点鼓励吗?")
                    .setIcon(R.mipmap.ic_launcher)
                    .setNegativeButton("取消") { di, i ->
                        dialog?.dismiss()
                    }
                    .setPositiveButton("好的") { di, i ->
                        openStorePage()
                    }
                    .create()
                // This runs after create but before show, since the window's features are fixed
                // once its content is shown.
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog?.show()
            }

            else if(call.method == "showDetailAd"){
                val adSlot = AdSlot.Builder()
                        .setCodeId("AD_CODE_ID_PLACEHOLDER")
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                            MediationAdSlot.Builder()
                                .setMuted(true)
                                .setBidNotify(true)
                                .build())
                        .build()
                // A fresh loader is created for each call, bound to the activity.
                val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                ttAdNative.loadFullScreenVideoAd(adSlot,
                    object :TTAdNative.FullScreenVideoAdListener{
                        override fun onError(code: Int, message: String) {

                        }

                        // The ad is shown as soon as it loads, on the same activity; the error and
                        // cache callbacks do nothing.
                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                            ad.showFullScreenVideoAd(activity)
                        }

                        override fun onFullScreenVideoCached() {

                        }

                        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {

                        }

                    })
            }

            else if(call.method == "initThirdSdk"){
                UMConfigure.init(activity, "UMENG_APP_KEY_PLACEHOLDER", "official", UMConfigure.DEVICE_TYPE_PHONE, "")
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
                // 开启 APP 进程会话时长的统计
                UMConfigure.setProcessEvent(true)
                // 穿山甲广告
                TTAdSdk.init(activity,  TTAdConfig.Builder()
                    .appId("PANGLE_APP_ID_PLACEHOLDER")
                    .useMediation(true)
                    .supportMultiProcess(true)
                    .build())
                // The splash ad screen opens only when the ad SDK reports a successful start; on
                // failure, the app stays on its current screen.
                TTAdSdk.start(object : TTAdSdk.Callback{
                    override fun fail(code: Int, msg: String?) {
                    }
                    override fun success() {
                        activity.startActivity(Intent(activity, SplashAdActivity::class.java))
                    }
                })
            }
            else return@setMethodCallHandler result.notImplemented()
            // All three handled methods reach this line, so the Dart side gets no word of how the
            // dialog, ad or SDK start turns out.
            result.success(null)
        }
    }

    /**
     * Nothing held here is released or cleared when the engine detaches.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {

    }

    /**
     * The market scheme is tried first; if no app handles it, startActivity throws
     * ActivityNotFoundException and the web store page opens instead.
     */
    fun openStorePage() {
        val uri = Uri.parse("market://details?id=com.mn.pdfconvert")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.mn.pdfconvert")))
        }
    }
}
