package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

// The base of the ad networks' adapters: a caller reaches the network's classes and calls by name.
public abstract class AdapterBase {
    private final String name;

    AdapterBase(String name) {
        this.name = name;
    }

    public abstract String getSdkVersion();

    abstract Class resolveAdClass(String className);

    abstract Map<String, MethodHandler> getHandlers();

    // null where the network has no class of that name.
    public final Class<?> findClass(String className) {
        return resolveAdClass(className);
    }

    // null where the network has no call of that name.
    public final Object invoke(String method, List<Object> args, BridgeContext context) {
        MethodHandler handler = getHandlers().get(method);
        return handler == null ? null : handler.invoke(args, context);
    }

    public interface MethodHandler {
        Object invoke(List<Object> args, BridgeContext context);
    }
}
