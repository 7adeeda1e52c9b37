/*
 * A WishlistLocalSource with no members, since that interface declares none.
 */
package app.wishlist.source

class EmptyWishlistLocalSource: WishlistLocalSource {

}
