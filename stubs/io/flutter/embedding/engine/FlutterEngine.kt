// Stand-in for the Flutter embedding.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val binaryMessenger = BinaryMessenger()
    val plugins = PluginRegistry()

    inner class PluginRegistry {
        // Attaches the plugin at once but, unlike Flutter's registry, keeps no record of it.
        fun add(plugin: FlutterPlugin) = plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(binaryMessenger))
    }
}
