// Stand-in for the share plugin's success manager: k whether the pending result j was answered.
package w6

import java.util.concurrent.atomic.AtomicBoolean

class b_2 {
    val k = AtomicBoolean(true)
    var j: l7.r_2? = null
}
