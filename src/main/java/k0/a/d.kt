/*
 * Declares d as an empty interface with no members.
 */
package k0.a

interface d
