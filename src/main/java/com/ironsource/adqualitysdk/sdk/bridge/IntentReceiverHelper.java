/*
 * Each broadcast is passed to an ActionIntentTask on the shared single-thread executor instead of
 * being handled in onReceive. The static isReady and getTag give package code access to the
 * protected hook and to a log tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// A receiver whose broadcasts ActionIntentTask handles; the hooks are the caller's.
public abstract class IntentReceiverHelper extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive returns at once; the hooks run later, on the background executor thread,
        // behind any task already queued.
        TaskRunner.runAsync(new ActionIntentTask(this, intent, context));
    }

    static String getTag() {
        return IntentReceiverHelper.class.getSimpleName();
    }

    static boolean isReady(IntentReceiverHelper helper, Context context) {
        return helper.isReady(context);
    }

    protected abstract boolean isReady(Context context);

    protected abstract void onFlagged();

    protected abstract void onReady();

    protected abstract void onDefault();
}
