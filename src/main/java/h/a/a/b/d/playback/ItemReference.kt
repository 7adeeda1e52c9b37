/*
 * Refers to an item by its id together with its ItemType.
 */
package h.a.a.b.d.playback

class ItemReference (
    val id: String,
    val type: ItemType
)
