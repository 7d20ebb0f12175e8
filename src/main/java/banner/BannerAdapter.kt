package banner

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.talsania.mooos.app_basic.entity.DigitalShopCollection

/**
 * The shop top's banner pager: the collections' banners, repeated three times so the pager can loop
 * both ways (ShopFragment starts on the middle copy and jumps back to it at either edge).
 */
class BannerAdapter(private val context: Context, private val viewPager: ViewPager2) :
    RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    var items: List<DigitalShopCollection> = emptyList()
        private set

    fun setItems(list: List<DigitalShopCollection>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    class BannerHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = if (items.size > 1) items.size * 3 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerHolder(
        ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adjustViewBounds = true
        })

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        Glide.with(viewPager).load(items[position % items.size].bannerUrl).into(holder.image)
    }
}
