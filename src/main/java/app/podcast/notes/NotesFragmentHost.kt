package app.podcast.notes

/** Gives the notes screen to the handlers built before its view exists. */
interface NotesFragmentHost {
    fun provideFragment(): NotesFragment
}
