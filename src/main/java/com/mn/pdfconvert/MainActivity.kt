/*
 * Adds a ToolsChannelPlugin, built with this activity, to the Flutter engine when the engine is
 * configured.
 */
package com.mn.pdfconvert

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import plugin.ToolsChannelPlugin

class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(ToolsChannelPlugin(this))
    }
}
