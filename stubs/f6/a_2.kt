// Stand-in for a Dagger module that provides the application context j.
package f6

import android.content.Context

class a_2(val j: Context)
