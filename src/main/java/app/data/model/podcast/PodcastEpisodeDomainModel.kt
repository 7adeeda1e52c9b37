/*
 * Describes one podcast episode and serializes it to an Android Parcel by hand. writeToParcel
 * writes the scalar fields, then each list as a count followed by its items, then the reviewer and
 * three flags. EpisodeCreator reads this exact sequence back. Adding, removing or reordering a
 * field means changing both methods together. Nested authors and the reviewer are written through
 * their own writeToParcel and read through their CREATOR, so no class names go into the stream.
 */
package app.data.model.podcast

import android.os.Parcel
import android.os.Parcelable
import app.data.model.ReviewerDomainModel

data class PodcastEpisodeDomainModel (
    val id: String,
    val title: String,
    val podcastTitle: String,
    val podcastId: String,
    val duration: Int,
    val releasedAt: Long,
    val coverUrl: String,
    val audioUrl: String,
    val description: String,
    val authors: List<PodcastAuthorDomainModel>,
    val narrators: List<PodcastAuthorDomainModel>,
    val reviewer: ReviewerDomainModel,
    val isAddedToLib: Boolean,
    val isDownloaded: Boolean,
    val isPlayed: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(podcastTitle)
        dest.writeString(podcastId)
        dest.writeInt(duration)
        dest.writeLong(releasedAt)
        dest.writeString(coverUrl)
        dest.writeString(audioUrl)
        dest.writeString(description)
        // The count tells the reader how many author records follow. For example, two authors
        // produce 2, then two id and name string pairs.
        dest.writeInt(authors.size)
        authors.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(narrators.size)
        narrators.forEach { it.writeToParcel(dest, 0) }
        reviewer.writeToParcel(dest, 0)
        // Booleans are stored as the ints 1 or 0. On reading, any nonzero value means true.
        dest.writeInt(if (isAddedToLib) 1 else 0)
        dest.writeInt(if (isDownloaded) 1 else 0)
        dest.writeInt(if (isPlayed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = EpisodeCreator()
    }

    class EpisodeCreator : Parcelable.Creator<PodcastEpisodeDomainModel> {
        override fun createFromParcel(source: Parcel): PodcastEpisodeDomainModel {
            // Each readString must return a non-null value. Otherwise !! throws
            // NullPointerException and the whole episode fails to unpack.
            val id: String = source.readString()!!
            val title: String = source.readString()!!
            val podcastTitle: String = source.readString()!!
            val podcastId: String = source.readString()!!
            val duration: Int = source.readInt()
            val releasedAt: Long = source.readLong()
            val coverUrl: String = source.readString()!!
            val audioUrl: String = source.readString()!!
            val description: String = source.readString()!!
            val authorsCount: Int = source.readInt()
            val authors = mutableListOf<PodcastAuthorDomainModel>()
            // For a count of 0, repeat runs zero times and the list stays empty.
            repeat(authorsCount) {
                authors.add(
                    PodcastAuthorDomainModel.CREATOR.createFromParcel(source)!!
                )
            }
            val narratorsCount: Int = source.readInt()
            val narrators = mutableListOf<PodcastAuthorDomainModel>()
            repeat(narratorsCount) {
                narrators.add(PodcastAuthorDomainModel.CREATOR.createFromParcel(source)!!)
            }
            // The reviewer is read at the position writeToParcel wrote it, after both author
            // lists.
            val reviewer: ReviewerDomainModel = ReviewerDomainModel.CREATOR.createFromParcel(source)!!
            val isAddedToLib: Boolean = source.readInt() != 0
            val isDownloaded: Boolean = source.readInt() != 0
            val isPlayed: Boolean = source.readInt() != 0
            return PodcastEpisodeDomainModel(
                id,
                title,
                podcastTitle,
                podcastId,
                duration,
                releasedAt,
                coverUrl,
                audioUrl,
                description,
                authors,
                narrators,
                reviewer,
                isAddedToLib,
                isDownloaded,
                isPlayed
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PodcastEpisodeDomainModel?> {
            return arrayOfNulls(size)
        }
    }

}
