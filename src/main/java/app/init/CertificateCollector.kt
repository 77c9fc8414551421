package app.init

import work.BatchRunner

class CertificateCollector(
    val x: List<*>,
) : suspend (WorkScope) -> Unit {
    /**
     * Runs every entry of x in this scope through the shared runner.
     */
    override suspend fun invoke(scope: WorkScope) {
        BatchRunner.runAll(RunnerHolder.runner, x, scope)
    }
}
