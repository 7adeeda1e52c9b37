/*
 * Holds a podcast author's id and name and makes them Parcelable. writeToParcel writes both
 * strings, and AuthorCreator reads them back in the same order.
 */
package app.data.model.podcast

import android.os.Parcel
import android.os.Parcelable

data class PodcastAuthorDomainModel(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = AuthorCreator()
    }

    class AuthorCreator : Parcelable.Creator<PodcastAuthorDomainModel> {
        override fun createFromParcel(source: Parcel): PodcastAuthorDomainModel {
            // The reads must follow the write order, id first. A null string makes !! throw.
            return PodcastAuthorDomainModel(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<PodcastAuthorDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
