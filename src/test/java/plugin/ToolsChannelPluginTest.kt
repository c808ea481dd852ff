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

    private fun send(method: String) = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .apply { flutterEngine.binaryMessenger.send("com.mn.pdfconert/commen", method) }

    @Test
    fun inAppLaunchOpensStorePage() {
        val activity = send("inAppLaunch")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.mn.pdfconvert", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun showDetailAdShowsAd() {
        send("showDetailAd")
        assertEquals("AD_CODE_ID_PLACEHOLDER", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun initThirdSdkStartsSdksAndSplash() {
        val activity = send("initThirdSdk")
        assertEquals("UMENG_APP_KEY_PLACEHOLDER", UMConfigure.sAppkey)
        assertEquals(SplashAdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
