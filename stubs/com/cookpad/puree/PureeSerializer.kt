// Stand-in for Puree 4.x's PureeSerializer (com.cookpad.puree), which no registry serves: turns a log
// object into the JSON string that the filters and outputs see.
package com.cookpad.puree

interface PureeSerializer {
    fun serialize(log: Any): String
}
