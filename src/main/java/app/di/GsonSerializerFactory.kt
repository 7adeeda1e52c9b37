package app.di

import org.koin.core.scope.Scope
import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import app.data.remote.auth.session.AuthSession

object GsonSerializerFactory : Function2<Scope, DefinitionParameters, AuthSession> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): AuthSession {
        // AuthSession takes the Gson definition from scope; parameters are unused.
        return AuthSession(receiver.get(Gson::class, null, null) as Gson)
    }
}
