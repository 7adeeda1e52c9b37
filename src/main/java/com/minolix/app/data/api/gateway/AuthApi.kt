package com.minolix.app.data.api.gateway

import com.minolix.app.data.model.remote.auth.AuthRequest
import com.minolix.app.data.model.remote.auth.AuthResponse
import com.minolix.app.data.model.remote.auth.OtpCodeRequest
import com.minolix.app.data.model.remote.auth.RequestCodeResponse
import com.minolix.app.data.model.remote.auth.TokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * Sends a one-time code for an existing account; the returned otpId identifies it.
     */
    @POST("auth/otp")
    fun requestCode(
        @Body request: OtpCodeRequest
    ): Single<RequestCodeResponse>

    /**
     * Same as requestCode, for an account that does not exist yet.
     */
    @POST("auth/otp/registration")
    fun requestCodeRegistration(
        @Body request: OtpCodeRequest
    ): Single<RequestCodeResponse>

    @POST("auth/login")
    fun authenticate(
        @Body request: AuthRequest
    ): Single<AuthResponse>

    /**
     * Under user/, not auth/, so the interceptor sends the access token with it.
     */
    @POST("user/logout")
    fun logout(): Completable

    /**
     * Called synchronously by the 401 authenticator, so it returns a Call, not a stream.
     */
    @POST("auth/refresh")
    fun refreshToken(
        @Header("Refresh-Token") refreshToken: String
    ): Call<TokenResponse>
}
