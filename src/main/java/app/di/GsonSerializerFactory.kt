package app.di

import org.koin.core.scope.Scope
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import app.network.adapter.ApiErrorConverter

object GsonSerializerFactory : Function2<Scope, DefinitionParameters, ApiErrorConverter> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): ApiErrorConverter {
        // ApiErrorConverter takes the Gson definition from scope; parameters are unused.
        return ApiErrorConverter(receiver.get(Gson::class, null, null) as Gson)
    }
}
