package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pager adapter base of my page's pagers (app.pager): pages are fragments of the given host. */
abstract class BaseFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
