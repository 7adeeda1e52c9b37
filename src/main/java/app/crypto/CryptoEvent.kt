/*
 * Models what a crypto process reports: a progress percentage, completion with the output file, or
 * an error with its file and cause. Each subclass defines equality, hashing and toString by hand
 * over its own fields, so events compare by value.
 */
package app.crypto

import java.io.File

sealed class CryptoEvent {

    class ProgressEvent(val percentage: Int) : CryptoEvent() {
        override fun toString(): String {
            return "Processing(percentage=$percentage)"
        }

        override fun hashCode(): Int {
            return percentage
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other is ProgressEvent) return percentage == other.percentage
            return false
        }
    }

    class CompleteEvent(val file: File) : CryptoEvent() {
        override fun toString(): String {
            return "Complete(file=$file)"
        }

        override fun hashCode(): Int {
            return file.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other is CompleteEvent) return file == other.file
            return false
        }
    }

    class ErrorEvent(val file: File, val error: Throwable) : CryptoEvent() {
        override fun toString(): String {
            return "Error(file=$file, error=$error)"
        }

        override fun hashCode(): Int {
            // Combines the two hashes as file hash times 31 plus error hash.
            val fileHash = file.hashCode() * 31
            return fileHash + error.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            // Throwable keeps identity equality unless overridden, so two separate exceptions with
            // the same message make unequal events.
            if(other is ErrorEvent) return file == other.file && error == other.error
            return false
        }
    }

}
