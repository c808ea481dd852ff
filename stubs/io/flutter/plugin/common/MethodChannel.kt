// Stand-in for the Flutter embedding.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) = messenger.handlers.set(name, handler)

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)
        fun notImplemented()
    }
}

class MethodCall(val method: String)

class BinaryMessenger {
    internal val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    // The call from the app's Dart side; returns its reply.
    fun send(channel: String, method: String): String? {
        var reply: String? = null
        handlers.getValue(channel).onMethodCall(MethodCall(method), object : MethodChannel.Result {
            // The result value is dropped and only the kind of reply is kept, while Flutter
            // encodes the value and sends it back.
            override fun success(result: Any?) { reply = "success" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        return reply
    }
}
