// Stand-in for the Flutter engine (io.flutter.*, not served by any registry), the host program of
// Flutter plugins. It attaches plugins with the application context and a BinaryMessenger that
// routes channel messages in-process, and it plays the Dart side: a caller invokes a channel's
// method by name with arguments and gets the Result, and listens on an event channel. As Flutter
// does, everything runs on the platform's main thread.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterEngine implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding binding;

    public FlutterEngine(Context context) {
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), this);
    }

    public void addPlugin(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) plugin.onDetachedFromEngine(binding);
        plugins.clear();
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) platformHandlers.remove(channel);
        else platformHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, Object message, MethodChannel.Result reply) {
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler != null) handler.onMessage(message, reply);
    }

    /** Dart side: calls a method; with no handler on the channel, the answer is notImplemented. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result result) {
        BinaryMessageHandler handler = platformHandlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMessage(new MethodCall(method, arguments), result);
    }

    /** Dart side: listens on an event channel; false when no stream handler serves it yet. */
    public boolean listen(String channel, EventChannel.EventSink listener) {
        if (!platformHandlers.containsKey(channel)) return false;
        dartHandlers.put(channel, (event, reply) -> listener.success(event));
        invokeMethod(channel, "listen", null, new MethodChannel.Result() {
            public void success(Object result) {
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                dartHandlers.remove(channel);
            }

            public void notImplemented() {
                dartHandlers.remove(channel);
            }
        });
        return true;
    }
}
