package app.settings

import c1.a.g0.n

// Kotlin class: app.settings.BooleanToResultMapper
class BooleanToResultMapper(private val viewModel: SettingsViewModel) : n<Boolean, Any> {
    /**
     * Delegates to the view model's resultMapper and returns an untyped Any.
     */
    override fun apply(input: Boolean): Any {
        return viewModel.resultMapper.map(input)
    }
}
