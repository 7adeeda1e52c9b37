/*
 * Holds the Gson instance that the error adapter uses to parse error bodies.
 */
package app.network.adapter

import com.google.gson.Gson

class ApiErrorConverter(val gson: Gson)
