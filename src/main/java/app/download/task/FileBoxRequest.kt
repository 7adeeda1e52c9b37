package app.download.task

// 请求对象

data class FileBoxRequest(val url: String)
