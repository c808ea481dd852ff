/*
 * Robolectric tests that call the plugin through its channel, as Dart would, and check the reply
 * and what it causes: a store link once the dialog is confirmed, a toast with the ad code id, the
 * Umeng key and a started splash activity, and notImplemented for unknown names.
 */
package plugin

import android.app.AlertDialog
import android.os.Looper
import com.mn.pdfconvert.MainActivity
import com.mn.pdfconvert.SplashAdActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToolsChannelPluginTest {

    /**
     * setup() runs onCreate, so the plugin is registered on the engine before any test sends a
     * call.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The stub messenger throws if no handler was set under this exact channel name.
     */
    private fun send(method: String) = activity.flutterEngine.binaryMessenger.send("com.mn.pdfconert/commen", method)

    @Test
    fun inAppLaunchOpensStorePage() {
        assertEquals("success", send("inAppLaunch"))
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button click posts its work to the main looper, and idling runs it so that the store
        // intent exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.mn.pdfconvert", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun showDetailAdShowsAd() {
        assertEquals("success", send("showDetailAd"))
        assertEquals("AD_CODE_ID_PLACEHOLDER", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun initThirdSdkStartsSdksAndSplash() {
        assertEquals("success", send("initThirdSdk"))
        assertEquals("UMENG_APP_KEY_PLACEHOLDER", UMConfigure.sAppkey)
        assertEquals(SplashAdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unknownMethodIsNotImplemented() = assertEquals("notImplemented", send("unknown"))
}
