/*
 * Shows a list of file downloads, each row with a name, a percent text, a progress bar and a
 * cancel button. setItems replaces the whole list through a DiffUtil pass. updateProgress sends an
 * Int percent as a change payload, so the payload-aware bind redraws just the percent and the bar.
 * Cancel taps go through CancelClickListener back to onCancelClick with the row's urlOrId. Each
 * holder caches its view lookups by id.
 */
package app.episode.options

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.minolix.app.prod.R
import app.download.state.FileDownloadingProgress
import app.navigation.BaseViewHolder
import app.extensions.inflate

class DownloadProgressAdapter(
    val onCancelClick: (String) -> Unit = {}
) : RecyclerView.Adapter<DownloadProgressAdapter.DownloadProgressHolder>() {
    val items = mutableListOf<FileDownloadingProgress>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DownloadProgressHolder, position: Int) {
        val item = items[position]
        // currentProgress is scaled to a whole percent by truncation, e.g. 0.427 becomes 42.7 and
        // then 42.
        holder.getView<TextView>(R.id.tvPercent)!!.text = (item.currentProgress * 100).toInt().toString()
        holder.getView<LinearProgressIndicator>(R.id.sbProgress)!!.progress = (item.currentProgress * 100).toInt()
        holder.getView<TextView>(R.id.tvName)!!.text = item.fileName

        // A fresh listener is attached on every full bind, so a recycled row cancels the item it
        // now shows.
        holder.getView<TextView>(R.id.tvCancel)!!.setOnClickListener(
            CancelClickListener(this, item)
        )
    }

    override fun onBindViewHolder(
        holder: DownloadProgressHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind was requested.
        if(payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only an Int in the first payload is applied, and it is used as the percent for both
            // the text and the bar.
            if (payloads[0] is Int) {

                holder.getView<TextView>(R.id.tvPercent)!!.text = payloads[0].toString()
                holder.getView< LinearProgressIndicator>(R.id.sbProgress)!!.progress  = payloads[0] as Int
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadProgressHolder {
        return parent.inflate(R.layout.list_file_downloading_progress).let {
            DownloadProgressHolder(it)
        }
    }

    /**
     * Redraws only the percent and the bar of the row at [index].
     */
    fun updateProgress(index: Int, percent: Int) {
        // The percent arrives as the payload of the three-argument onBindViewHolder.
        notifyItemChanged(index, percent)
    }

    fun setItems(newData: List<FileDownloadingProgress>) {
        val diffAction = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newData.size

            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newData[newItemPosition]

            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].urlOrId == newData[newItemPosition].urlOrId
            }

        }
        // The diff is computed while items still holds the old list, because the callback reads
        // it; replacing items first would compare the new list with itself.
        val result = DiffUtil.calculateDiff(diffAction)
        items.clear()
        items.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    class DownloadProgressHolder(v: View): BaseViewHolder<FileDownloadingProgress>(v) {
        private val viewCache = hashMapOf<Int, View?>()

        /**
         * Looks a view up once and then serves it from the cache; a null result is stored but
         * looked up again on the next call.
         */
        fun <T : View> getView(@IdRes id: Int): T? {
            var v = viewCache[id] as T?
            if (v == null) {
                v = containerView?.findViewById<T>(id)
                viewCache[id] = v
            }
            return v
        }
    }
}
