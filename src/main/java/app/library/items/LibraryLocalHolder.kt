/*
 * Holds one local library source so it can be passed as a single object.
 */
package app.library.items

import app.library.source.LibraryLocalSource

class LibraryLocalHolder(val libraryLocalRepository: LibraryLocalSource)
