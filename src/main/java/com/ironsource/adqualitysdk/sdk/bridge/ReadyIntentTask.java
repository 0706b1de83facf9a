/*
 * Task that calls onReady on the given ActionIntentTask's outer object; BaseTask logs any throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadyIntentTask extends BaseTask {
    private final ActionIntentTask task;

    ReadyIntentTask(ActionIntentTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.outer.onReady();
    }
}
