package listener

/**
 * A header row's two actions, its title and its icon, as the row's binding (ItemActionBinding)
 * hands the clicks on.
 */
interface ItemActionListener {
    fun onTitleClick()

    fun onIconClick()
}
