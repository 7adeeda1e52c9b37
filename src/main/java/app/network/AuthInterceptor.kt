package app.network

import e1.b0
import e1.t
import e1.z

class AuthInterceptor(val apiProvider: ApiClient) : t {
    override fun a(chain: t.a): b0 {
        val realChain = chain as e1.f0.g.f
        var request = realChain.f
        val accessToken = apiProvider.authManager.getAccessToken()
        val url = request.a_4.t().toString()
        // Any URL containing "auth" anywhere is sent without the token; a null or blank token is
        // never sent.
        if (!url.contains("auth") && !accessToken.isNullOrBlank()) {
            request = z.a(request).apply {
                c.a("Access-Token", accessToken)
            }.a()
        }

        val response = realChain.b(request, realChain.b, realChain.c, realChain.d)

        response.run {
            // A token returned in the response replaces the stored one.
            s.c("Access-Token")?.let {
                apiProvider.authManager.setAccessToken(it)
            }
        }

        return response
    }
}
