/*
 * Holds entries in a linked map, so iteration follows insertion order.
 */
package app.navigation

class OrderedStore : BaseStore() {
    val entries = linkedMapOf<Any?, Any?>()
}
