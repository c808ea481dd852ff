// Stand-in for the Flutter embedding.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) = messenger.handlers.set(name, handler)

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result
}

class MethodCall(val method: String)

class BinaryMessenger {
    internal val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    // The call from the app's Dart side.
    fun send(channel: String, method: String) =
        handlers.getValue(channel).onMethodCall(MethodCall(method), object : MethodChannel.Result {})
}
