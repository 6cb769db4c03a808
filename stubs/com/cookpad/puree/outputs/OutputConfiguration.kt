// Stand-in for Puree 4.x's OutputConfiguration (com.cookpad.puree.outputs), which no registry serves:
// how a buffered output batches its logs and how often it retries a failed batch.
package com.cookpad.puree.outputs

class OutputConfiguration {
    var flushIntervalMillis: Long = 2 * 60 * 1000L
    var logsPerRequest: Int = 100
    var maxRetryCount: Int = 5
}
