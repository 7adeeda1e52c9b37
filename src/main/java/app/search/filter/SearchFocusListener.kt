/*
 * When the search field gains focus, clears the view model's author and narrator filters; losing
 * focus does nothing.
 */
package app.search.filter

class SearchFocusListener(private val owner: SearchFragment) : android.view.View.OnFocusChangeListener {

    override fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
        if(hasFocus){
            owner.viewModel.apply {
                authorId = null
                narratorId = null
            }
        }
    }
}
