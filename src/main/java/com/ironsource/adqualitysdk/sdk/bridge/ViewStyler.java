/*
 * apply gives itself and the callback to a StyleApplyTask on the shared background executor, so
 * the caller's thread never waits on the lookup. The package name and resources are captured once,
 * in the constructor. getStore and resolveKey give package code the lookup and the name format.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.res.Resources;

// Finds a style of the app by name and tells a callback its id.
final class ViewStyler {
    private final String packageName;
    private final StyleStore store;

    ViewStyler(Context context) {
        this.packageName = context.getPackageName();
        this.store = new StyleStore(context.getResources());
    }

    void apply(StyleCallback callback) {
        TaskRunner.runAsync(new StyleApplyTask(this, callback));
    }

    static StyleStore getStore(ViewStyler styler) {
        return styler.store;
    }

    static String resolveKey(ViewStyler styler, String name) {
        // For example, package com.example.app and name Theme give "com.example.app:style/Theme",
        // the fully qualified form that getIdentifier accepts with a null type and package.
        return styler.packageName + ":style/" + name;
    }

    interface StyleCallback {
        void onStyleApplied(int styleId);
    }

    static final class StyleStore {
        private final Resources resources;

        StyleStore(Resources resources) {
            this.resources = resources;
        }

        // 0 where the app has no such style.
        int find(String resourceName) {
            return resources.getIdentifier(resourceName, null, null);
        }
    }
}
