package app.pager

import adapter.BaseFragmentAdapter
import androidx.fragment.app.Fragment
import app.mypage.CoinShopFragment
import app.viewmodel.MemberCardFragment
import com.talsania.mooos.app_basic.AppDisplayConfig

/**
 * Page 0 is always the member card (the my page's nickname, avatar and level). Coin Shop exists only as page 1, when AppDisplayConfig
 * reports it.
 */
class MainPagerAdapter(fragment: Fragment) : BaseFragmentAdapter(fragment) {
    private val mBindingFragment: List<Fragment>
    init {
        if (AppDisplayConfig.Fonts.hasCoinShop()) { // Show item Coin Shop
            mBindingFragment = listOf(MemberCardFragment(), CoinShopFragment())
        } else {
            mBindingFragment = listOf(MemberCardFragment())
        }
    }


    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance, so each position reuses one fragment created with the
        // adapter.
        return mBindingFragment[position]
    }

    override fun getItemCount(): Int {
        return mBindingFragment.size
    }
}
