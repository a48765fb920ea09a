// Stand-in for the data transport's runtime built from a context and an event store.
package w3

import android.content.Context

class e_2(val context: Context, val store: p5.n_2)
