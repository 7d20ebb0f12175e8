package user

/**
 * What a rules dialog asks of its screen: the customer accepted the rules, or backed out.
 */
interface UserModel {
    fun onBackPressClicked()
    fun onSubmitClicked()
}
