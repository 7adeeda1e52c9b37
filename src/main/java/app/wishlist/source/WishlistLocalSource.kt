/*
 * A wishlist local source interface that declares no methods.
 */
package app.wishlist.source

interface WishlistLocalSource {

}
