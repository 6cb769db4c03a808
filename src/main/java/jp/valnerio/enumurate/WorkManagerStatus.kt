package jp.valnerio.enumurate

/**
 * Running and stopped states, each carried as a lowercase string.
 */
enum class WorkManagerStatus(val status : String) {
    RUNNING("running"),
    STOP("stop")
}
