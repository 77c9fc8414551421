package app.init

/** A suspending step that takes one value; FlowContinuation is its saved frame. */
interface InitBlock {
    suspend fun invoke(value: Any?): Any?
}
