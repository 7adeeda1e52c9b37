/*
 * Returned by the error adapter when the error body carries code 4010.
 */
package app.network.error

class UnauthorizedException : Exception("Access forbidden")
