// Stand-in for the Flutter embedding (io.flutter.*), which no registry serves: see FlutterEngine.
// Messages stay in-process as Java objects: a method call is a MethodCall, its reply a Result.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Platform to Dart: a message to the Dart side's handler of the channel, if it has one. */
    void send(String channel, Object message, MethodChannel.Result reply);

    /** Dart to platform: the handler of the channel's messages, or null to remove it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, MethodChannel.Result reply);
    }
}
