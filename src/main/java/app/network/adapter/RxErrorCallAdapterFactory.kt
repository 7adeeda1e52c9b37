/*
 * Wraps Retrofit's RxJava 2 call adapter so that failed reactive API calls emit app exception
 * types instead of raw HTTP errors. The factory passes each return type that is not a plain Call
 * to the RxJava factory. Its inner adapter then decorates the resulting Observable, Maybe, Single,
 * Flowable or Completable with an error-resume step. On failure, handleError reads the error body,
 * parses it with the converter's Gson into ErrorResponse, and swaps known backend codes for
 * matching exceptions. Every other error passes through unchanged.
 */
package app.network.adapter

import app.network.error.InvalidOtpException
import app.network.error.OtpAttemptsExceededException
import app.network.error.OtpExpiredException
import app.network.error.OtpNotFoundException
import app.network.error.OtpRequestTooFrequentException
import app.network.error.UnauthorizedException
import app.network.error.UserAlreadyExistsException
import app.network.error.UserNotFoundException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorCallAdapterFactory(private val rxJava2CallAdapterFactory: RxJava2CallAdapterFactory, private val apiErrorConverter: ApiErrorConverter) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The check matches the type's text, so a Call<T> return gives null and Retrofit falls
        // back to its other adapters or its built-in Call support.
        return if (returnType.toString().contains("retrofit2.Call")) {
            null
        } else {
            // The RxJava adapter does the actual call wrapping; this wrapper only adds the error
            // mapping on top of it.
            val delegate = rxJava2CallAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>
            return ErrorHandlingCallAdapter(annotations, retrofit, delegate)
        }
    }

    /**
     * Wraps the RxJava call adapter and maps backend error codes of failed calls to app exceptions.
     */
    private inner class ErrorHandlingCallAdapter constructor(annotations: Array<Annotation>, retrofit: Retrofit, val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {
        /**
         * Reporting the delegate's type keeps the Gson conversion of successful bodies the same as
         * without the wrapper.
         */
        override fun responseType(): Type {
            return delegate.responseType()
        }

        override fun adapt(call: Call<Any>): Any {
            // Values pass through untouched; only the error signal is replaced by whatever
            // handleError returns, and the stream type stays the same.
            when (val result = delegate.adapt(call)) {
                is Observable<*> -> {
                    return (result as Observable<Any>).onErrorResumeNext(Function<Throwable, Observable<Any>> { throwable -> Observable.error(handleError(throwable)) })
                }
                is Maybe<*> -> {
                    return (result as Maybe<Any>).onErrorResumeNext(
                        Function<Throwable, Maybe<Any>> { throwable -> Maybe.error(handleError(throwable)) }
                    )
                }
                is Single<*> -> {
                    return (result as Single<Any>).onErrorResumeNext(Function<Throwable, Single<Any>> { throwable -> Single.error(handleError(throwable)) })
                }
                is Flowable<*> -> {
                    return (result as Flowable<Any>).onErrorResumeNext(
                        Function<Throwable, Flowable<Any>> { throwable -> Flowable.error(handleError(throwable)) }
                    )
                }
                is Completable -> {
                    return result.onErrorResumeNext(
                        Function<Throwable, Completable> { throwable -> Completable.error(handleError(throwable)) }
                    )
                }
                else -> return call.execute()
            }
        }

        private fun handleError(throwable: Throwable): Throwable {
            if (throwable is HttpException) {
                // The body can be read only once, so it is read here. If it is missing or is not
                // valid ErrorResponse JSON, the catch or the null result returns the original
                // throwable.
                val errorResponse = throwable.response()?.errorBody()?.string()
                val errorObj = try {
                    apiErrorConverter.gson.getAdapter(ErrorResponse::class.java).fromJson(errorResponse)
                } catch (e: Exception) {
                    null
                } ?: return throwable
                // Matching uses the code in the error body, not the HTTP status. A body with code
                // 4011 becomes InvalidOtpException, while an unlisted code such as 4016 falls
                // through to return the original HttpException.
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
                    4017 -> {
                        return OtpRequestTooFrequentException()
                    }
                    4027 -> {
                        // User already exists
                        return UserAlreadyExistsException()
                    }
                }
            }
            // Non-HTTP failures, such as network errors, reach the subscriber as they were.
            return throwable
        }
    }
}
