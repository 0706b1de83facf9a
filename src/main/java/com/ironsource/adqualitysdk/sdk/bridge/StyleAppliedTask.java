/*
 * Task that gives a style id to the callback held by the given StyleApplyTask; BaseTask logs
 * anything the callback throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StyleAppliedTask extends BaseTask {
    private final StyleApplyTask task;
    private final int styleId;

    StyleAppliedTask(StyleApplyTask task, int styleId) {
        this.task = task;
        this.styleId = styleId;
    }

    @Override
    public final void execute() {
        task.callback.onStyleApplied(styleId);
    }
}
