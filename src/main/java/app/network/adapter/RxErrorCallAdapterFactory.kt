package app.network.adapter

import app.network.error.InvalidOtpException
import app.network.error.OtpAttemptsExceededException
import app.network.error.OtpExpiredException
import app.network.error.OtpNotFoundException
import app.network.error.OtpRequestTooFrequentException
import app.network.error.UnauthorizedException
import app.network.error.UserAlreadyExistsException
import app.network.error.UserNotFoundException
import c1.a.g0.n
import c1.a.l
import c1.a.p
import c1.a.y
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorCallAdapterFactory(private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory, private val apiErrorConverter: ApiErrorConverter) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit pick another factory; the match is on type name text, so
        // any type whose name contains retrofit2.Call falls through.
        return if (returnType.toString().contains("retrofit2.Call")) {
            null
        } else {
            // Every other return type is delegated to the RxJava2 factory, which decides the
            // stream type.
            val delegate = rxJava2CallAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
            return ErrorHandlingCallAdapter(annotations, retrofit, delegate)
        }
    }

    /**
     * Wraps the RxJava call adapter and maps backend error codes of failed calls to app exceptions.
     */
    private inner class ErrorHandlingCallAdapter constructor(annotations: Array<Annotation>, retrofit: Retrofit, val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<Any>): Any {
            // Each branch keeps the delegate's stream type and only swaps the error for the mapped
            // one, so subscribers receive app exceptions.
            when (val result = delegate.adapt(call)) {
                is p<*> -> {
                    return (result as p<Any>).onErrorResumeNext(n<Throwable, p<Any>> { throwable -> p.error(handleError(throwable)) })
                }
                is l<*> -> {
                    return c1.a.h0.e.c.c(
                        result as l<Any>,
                        n<Throwable, c1.a.h0.e.c.b<Any>> { throwable -> c1.a.h0.e.c.b(handleError(throwable)) },
                        true
                    )
                }
                is y<*> -> {
                    return (result as y<Any>).m(n<Throwable, y<Any>> { throwable -> y.f(handleError(throwable)) })
                }
                is c1.a.h_2<*> -> {
                    return c1.a.h0.e.b.w(
                        result as c1.a.h_2<Any>,
                        n<Throwable, c1.a.h0.e.b.j<Any>> { throwable -> c1.a.h0.e.b.j(c1.a.h0.b.a.v(handleError(throwable))) },
                        false
                    )
                }
                is c1.a.b -> {
                    return c1.a.h0.e.a.j(
                        result,
                        n<Throwable, c1.a.h0.e.a.d> { throwable -> c1.a.h0.e.a.d(handleError(throwable)) }
                    )
                }
                else -> return call.execute()
            }
        }

        /**
         * Only HttpException bodies are parsed; other errors, and codes not listed below, pass
         * through unchanged.
         */
        private fun handleError(throwable: Throwable): Throwable {
            if (throwable is HttpException) {
                // string() consumes the error body, so it can be read only once.
                val errorResponse = throwable.response().errorBody()?.string()
                // Its code picks the exception below, e.g. a body code of 4012 gives
                // OtpExpiredException.
                val errorObj = apiErrorConverter.gson.getAdapter(ErrorResponse::class.java).fromJson(errorResponse)
                // These are codes from the response body, not HTTP statuses; 4016 and 4018 to 4026
                // are not mapped.
                when (errorObj.code) {
                    4010 -> {
                        // Access forbidden
                        return UnauthorizedException()
                    }
                    4011 -> {
                        // OTP was invalid
                        return InvalidOtpException()
                    }
                    4012 -> {
                        // OTP was expired
                        return OtpExpiredException()
                    }
                    4013 -> {
                        // OTP attempts were exceeded
                        return OtpAttemptsExceededException()
                    }
                    4014 -> {
                        // OTP was not found
                        return OtpNotFoundException()
                    }
                    4015 -> {
                        // User was not found
                        return UserNotFoundException()
                    }
                    // Requesting new codes too often.
                    4017 -> {
                        return OtpRequestTooFrequentException()
                    }
                    4027 -> {
                        // User already exists
                        return UserAlreadyExistsException()
                    }
                }
            }
            return throwable
        }
    }
}
