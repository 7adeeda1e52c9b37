/*
 * Maps note text to true when it exceeds 140 characters.
 */
package app.note.create

class NoteLengthMapper<I, O> : androidx.arch.core.util.Function<String, Boolean> {
    override fun apply(input: String): Boolean = input.length > 140
}
