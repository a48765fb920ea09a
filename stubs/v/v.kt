// Stand-ins for CameraX's executor (j_2) and listener (n_2) types.
package v

class j_2

class n_2
