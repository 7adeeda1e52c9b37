/*
 * Builds a link URI by appending query parameters to text that starts with the domain and the
 * encoded link. Each setter appends its parameters and returns the same builder, so calls can be
 * chained in any order. The order of the calls sets the order of the parameters in the result, and
 * build parses the text gathered so far.
 */
package app.deeplink

import android.net.Uri

internal class DynamicLinkBuilder(val domain: String, val link: String) {

    /**
     * The domain is used as given. The link, the fallback URLs and the social title, description
     * and image go through Uri.encode.
     */
    private val builder: StringBuilder = StringBuilder(domain + "?link=" + Uri.encode(link))

    /**
     * Appends two parameters; calling again adds duplicate keys rather than replacing the earlier
     * values.
     */
    fun addAndroidParams(packageName: String, fallbackUrl: String): DynamicLinkBuilder {
        builder.append("&apn=$packageName")
        builder.append("&afl=" + Uri.encode(fallbackUrl))
        return this
    }

    fun setOtherPlatformFallback(fallbackUrl: String): DynamicLinkBuilder {
        builder.append("&ofl=" + Uri.encode(fallbackUrl))
        return this
    }

    fun setIosParams(bundleId: String, fallbackUrl: String): DynamicLinkBuilder {
        builder.append("&ibi=$bundleId")
        builder.append("&ifl=" + Uri.encode(fallbackUrl))
        return this
    }

    fun setSocialDescription(description: String): DynamicLinkBuilder {
        builder.append("&sd=" + Uri.encode(description))
        return this
    }

    fun setSocialImage(logoUrl: String): DynamicLinkBuilder {
        builder.append("&si=" + Uri.encode(logoUrl))
        return this
    }

    fun setSocialTitle(title: String): DynamicLinkBuilder {
        builder.append("&st=" + Uri.encode(title))
        return this
    }

    /**
     * Can be called more than once; each call parses the current text, and later setters keep
     * appending to the same buffer.
     */
    fun build(): Uri {
        return Uri.parse(builder.toString())
    }
}
