/*
 * Task that, when run, queues a ReportTask built from itself on the shared background executor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StartupTask extends BaseTask {
    final MediationRevenueReporter reporter;

    StartupTask(MediationRevenueReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        TaskRunner.runAsync(new ReportTask(this));
    }
}
