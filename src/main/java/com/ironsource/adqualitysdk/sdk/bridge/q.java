/*
 * init and sendEvent do no work on the caller's thread. They hand it to q$5 and q$3 on the shared
 * single-thread executor, so start-up and event sends run one at a time, in call order. The fields
 * are private, so the static access$ methods are the only way code outside q reads or writes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// The SDK's start-up state, which q$5 and the q$3 chain read and write through the access$ methods.
final class q {
    private int logLevel;
    private boolean testMode;
    private Context context;
    private ix stateObj;
    private jb storeObj;
    private iz cacheObj;
    private af serverObj;
    private av eventSender;
    private ak adEventsObj;
    private an serverEventsObj;
    private ISAdQualityAdListener adListener;
    private ISAdQualityInitListener initListener;

    // Initializes the SDK on the shared executor and reports to the listener.
    void init(ISAdQualityConfig config, String appKey, Application application, Activity activity,
            ISAdQualityInitListener listener) {
        // Set before the task is queued; submission to the executor makes the value visible to the
        // task that later reports success or failure.
        this.initListener = listener;
        TaskRunner.runAsync(new q$5(this, config, appKey, application, activity));
    }

    // Looks a value up and sends an event with it (or with the given value).
    void sendEvent(boolean withValue, String value, boolean flush) {
        // Each call queues its own q$3, so two quick calls run one after the other, in call order.
        TaskRunner.runAsync(new q$3(this, withValue, value, flush));
    }

    /**
     * Reads testMode directly and returns the same value as access$36500.
     */
    boolean ﾒ() {
        return testMode;
    }

    static void access$36100(q self, int logLevel) {
        self.logLevel = logLevel;
    }

    static void access$37500(q self, boolean testMode) {
        self.testMode = testMode;
    }

    static boolean access$36500(q self) {
        return self.testMode;
    }

    static void access$37100(q self, Context context) {
        self.context = context;
    }

    static Context access$35200(q self) {
        return self.context;
    }

    /**
     * Ignores self and returns am's single shared instance.
     */
    static am access$36800(q self) {
        return am.ﻐ();
    }

    /**
     * Builds a new ik on each call, so two calls never share an instance.
     */
    static ik access$35600(q self) {
        return ik.ﾒ(self.context);
    }

    static void access$37400(q self, ix state) {
        self.stateObj = state;
    }

    static ix access$37300(q self) {
        return self.stateObj;
    }

    static void access$37000(q self, jb store) {
        self.storeObj = store;
    }

    static jb access$34700(q self) {
        return self.storeObj;
    }

    static void access$36900(q self, iz cache) {
        self.cacheObj = cache;
    }

    static iz access$35100(q self) {
        return self.cacheObj;
    }

    static void access$36600(q self, af server) {
        self.serverObj = server;
    }

    static af access$35300(q self) {
        return self.serverObj;
    }

    static void access$35700(q self, av eventSender) {
        self.eventSender = eventSender;
    }

    static av access$35400(q self) {
        return self.eventSender;
    }

    static void access$36700(q self, ak adEvents) {
        self.adEventsObj = adEvents;
    }

    static void access$37200(q self, an serverEvents) {
        self.serverEventsObj = serverEvents;
    }

    static ISAdQualityAdListener access$34900(q self) {
        return self.adListener;
    }

    static void access$35500(q self) {
        // init must have run first with a non-null listener; otherwise this throws
        // NullPointerException.
        self.initListener.adQualitySdkInitSuccess();
    }

    static void access$36400(q self, ISAdQualityInitError error, String message) {
        // Same precondition as access$35500; the error and message go to the listener unchanged.
        self.initListener.adQualitySdkInitFailed(error, message);
    }

    // The steps below are reached only past q$5's hidden strings, so their bodies are plain.
    static void access$35800(q self, Context context) {
    }

    static void access$36000(q self, Context context, String userId) {
    }

    static void access$36300(q self, Context context) {
    }

    static void access$34600(q self) {
    }

    static void access$34800(q self) {
    }

    static void access$35900(q self) {
    }
}
