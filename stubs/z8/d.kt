// Stand-in name for kotlinx.coroutines' CoroutineScope.
package z8

typealias d = kotlinx.coroutines.CoroutineScope
