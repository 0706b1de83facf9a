/*
 * Task that calls onDefault on the given ActionIntentTask's outer object; BaseTask logs any throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DefaultIntentTask extends BaseTask {
    private final ActionIntentTask task;

    DefaultIntentTask(ActionIntentTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.outer.onDefault();
    }
}
