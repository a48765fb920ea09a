// Stand-in for the data transport's event store.
package p5

class n_2
