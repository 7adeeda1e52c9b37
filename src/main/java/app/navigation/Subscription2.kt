/*
 * Marker interface with no members, returned when a result listener is registered.
 */
package app.navigation

interface Subscription2
