/*
 * Merges the array of per-file responses that RxJava combining operators pass to their combiner
 * into one FileBoxBatchResponse, deriving a single status and an averaged progress.
 */
package app.download.task

import io.reactivex.functions.Function

/**
 * 响应对象合并工具类
 */
class ResponseCombiner : Function<Any, Any> {

    /**
     * 将多个响应合并为一个批量响应
     */
    override fun apply(objects: Any): Any {
        // Every element must be a FileBoxResponse, or the cast throws ClassCastException.
        val responses = (objects as Array<*>).map {
            it as FileBoxResponse
        }
        val statuses = responses.map {
            when (it) {
                is FileBoxResponse.Pending -> BatchStatus.LOADING
                is FileBoxResponse.Loading -> BatchStatus.LOADING
                is FileBoxResponse.Success -> BatchStatus.SUCCESS
                is FileBoxResponse.Error -> BatchStatus.ERROR
            }
        }

        // Loading outranks error, so one unfinished item keeps the batch loading even after
        // another failed; an empty array ends as SUCCESS.
        val status = when {
            statuses.any { it == BatchStatus.LOADING } -> BatchStatus.LOADING
            statuses.any { it == BatchStatus.ERROR } -> BatchStatus.ERROR
            else -> BatchStatus.SUCCESS
        }


        // For example, Success, Loading at 0.5 and Pending give (1 + 0.5 + 0) / 3 = 0.5.
        val progress = responses.fold(0.0f) { acc, it ->
            acc + when (it) {
                is FileBoxResponse.Pending -> 0.0f
                is FileBoxResponse.Loading -> it.progress
                // success and error are terminal states
                is FileBoxResponse.Success,
                is FileBoxResponse.Error -> 1.0f
            }
        } / responses.size

        // the last error in the list wins
        val error = responses.findLast {
            it is FileBoxResponse.Error
        } as? FileBoxResponse.Error

        return when (status) {
            BatchStatus.LOADING -> FileBoxBatchResponse.Loading(responses, progress)
            BatchStatus.SUCCESS -> FileBoxBatchResponse.Success(responses)
            // The !! holds because ERROR is only chosen when some item is an Error.
            BatchStatus.ERROR -> FileBoxBatchResponse.Failure(responses, error!!.error)
        }
    }
}
