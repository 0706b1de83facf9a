/*
 * Task that calls onFlagged on the given ActionIntentTask's outer object; BaseTask logs any throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FlaggedIntentTask extends BaseTask {
    private final ActionIntentTask task;

    FlaggedIntentTask(ActionIntentTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.outer.onFlagged();
    }
}
