// Stand-ins for CameraX's capture request (o_2, a its id) and the capture error for a request (e_2).
package h0

class o_2(@JvmField val a: Int)

class e_2(val requestId: Int, val error: c0.j1_2)
