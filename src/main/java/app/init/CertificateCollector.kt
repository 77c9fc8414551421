package app.init

import work.BatchRunner

class CertificateCollector(
    val entries: List<*>,
) : suspend (WorkScope) -> Unit {
    /**
     * Runs every one of the entries in this scope through the shared runner.
     */
    override suspend fun invoke(scope: WorkScope) {
        BatchRunner.runAll(RunnerHolder.runner, entries, scope)
    }
}
