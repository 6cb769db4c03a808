// Stand-in for Puree 4.x's PureeFilter (com.cookpad.puree), which no registry serves: rewrites one
// serialized log on its way to an output.
package com.cookpad.puree

interface PureeFilter {
    fun apply(jsonLog: String): String
}
