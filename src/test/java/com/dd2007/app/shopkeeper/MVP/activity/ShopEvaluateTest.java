/*
 * Checks shops, products, pictures and evaluations against the test server's data. Tests either
 * log in and walk from the main screen with next, or launch a screen directly with an id extra
 * through shopInfo and productInfo. Picture loads end in failure in these tests, so shownImage
 * waits for Glide's request to fail and reads the placeholder. imageUrl taps a picture and reads
 * the address from the intent it started. tab selects an evaluation grade, and stars collects each
 * row's score.
 */
package com.dd2007.app.shopkeeper.MVP.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.request.Request;
import com.dd2007.app.shopkeeper.MVP.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply.AddReplyActivity;
import com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome.EvaluateHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo.ProductInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome.ShopHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo.ShopInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.google.gson.JsonArray;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs C1-C6: shops, products, pictures full screen, evaluations by grade, replies. */
public class ShopEvaluateTest extends ScreenCase {

    @Test
    public void drawerShopListOpensShopInfo() {
        MainActivity main = login();
        click(main, R.id.tv_shop);
        ShopHomeActivity home = next(main);
        RecyclerView shops = home.findViewById(R.id.recycler_view);
        // The drawer lists both shops of the logged-in owner. Tapping the second opens its info,
        // with 499 visits, 396 sales, 4 evaluations and 3.5 shop stars.
        assertEquals("阳光家政旗舰店|阳光洗衣南门店|", texts(shops));
        click(row(shops, 1));
        ShopInfoActivity info = next(home);
        assertTrue(texts(info), texts(info).contains("阳光洗衣南门店|访问量499|销量396|评价4|店铺评分|3.5|商品评分|3.8|"));
        // The rating bar holds the same 3.5 as the text, within 0.01.
        assertEquals(3.5f, ((RatingBar) info.findViewById(R.id.rat_shop_star)).getRating(), 0.01f);
        RecyclerView products = info.findViewById(R.id.recycler_view);
        assertEquals("衬衫干洗|4.8|销量：320|评价：2|¥15.0|", texts(row(products, 0)));
        assertEquals("羽绒服清洗|2.8|销量：76|评价：2|¥45.0|", texts(row(products, 1)));
        // The shop picture falls back to ic_shopimgnone once Glide's load fails.
        assertEquals(R.mipmap.ic_shopimgnone, shownImage(info.findViewById(R.id.iv_shop)));
    }

    @Test
    public void salesmanSeesOnlyHisShop() {
        // This second login sees one shop. Its evaluation tabs count only that shop's 5
        // evaluations, against 9 for the owner.
        MainActivity main = login("13900000002", "87654321");
        click(main, R.id.tv_shop);
        assertEquals("阳光家政旗舰店|", texts(next(main).findViewById(R.id.recycler_view)));
        click(main, R.id.tv_evaluate);
        assertEquals("全部(5)|好评(2)|中评(1)|差评(2)|", texts(next(main).findViewById(R.id.tabs)));
    }

    @Test
    public void picturesOpenFullScreenAndTapCloses() {
        // Gives product G002 an empty picture list in the server data before anything loads, so
        // rebinding to it later leaves no picture to show.
        find("products", "id", "G002").add("urlList", new JsonArray());
        ShopInfoActivity info = shopInfo("S001");
        click(info, R.id.iv_shop);
        ImageShowActivity show = next(info);
        assertEquals("http://shop.example/shop/shop/s001.jpg", show.getIntent().getStringExtra("imageUrl"));
        // The viewer's failure placeholder is imgis_none, not the list placeholder. A tap on the
        // picture finishes the viewer.
        assertEquals(R.mipmap.imgis_none, shownImage(show.findViewById(R.id.iv_image_show)));
        click(show, R.id.iv_image_show);
        assertTrue(show.isFinishing());

        View product = row(info.findViewById(R.id.recycler_view), 0);
        assertEquals("http://images.example/shop/product/g001_1.jpg", imageUrl(info, product.findViewById(R.id.iv_product)));
        click(product);
        ProductInfoActivity productInfo = next(info);
        RecyclerView evaluations = productInfo.findViewById(R.id.recycler_view);
        // E001's photo is an evaluation photo, E002's the customer's own (orderOrUser 3 and 1).
        assertEquals("http://images.example/evaluate/evaluate/e001_1.jpg", imageUrl(productInfo, photo(row(evaluations, 0), 0)));
        assertEquals("http://images.example/user/user/c04.jpg", imageUrl(productInfo, photo(row(evaluations, 1), 0)));
        // Row 0 rebound to G002, which has no pictures, keeps neither G001's picture nor its tap.
        RecyclerView products = info.findViewById(R.id.recycler_view);
        // Rebinding the holder of row 0 to position 1 (G002) checks that the row drops G001's
        // click. performClick returns false when no listener is set, and the picture shows the
        // placeholder.
        products.getAdapter().bindViewHolder(products.findViewHolderForAdapterPosition(0), 1);
        ImageView picture = product.findViewById(R.id.iv_product);
        assertFalse(picture.performClick());
        assertEquals(R.mipmap.ic_shopimgnone, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void productInfoShowsBannerDescriptionAndEvaluations() {
        ProductInfoActivity product = productInfo("G005");
        // Shows G005's header, price, 76 sales, stock of 2 and 2 evaluations with a 2.8 score,
        // followed by the first reviewer's masked name.
        assertTrue(texts(product), texts(product).contains("羽绒服清洗|￥45.0|销量：76|库存：2|商品评价（2）|查看全部评价|2.8|"
                + "**婷|"));
        // The description HTML reaches the web view through loadDataWithBaseURL unchanged.
        assertEquals("<h3>羽绒服清洗</h3><p>专业羽绒服水洗，蓬松还原。</p>",
                shadowOf((WebView) product.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
        assertEquals(2, ((RecyclerView) product.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The banner's first child is its ViewPager. It has two pages, each showing
        // GlideImageLoader's error placeholder once loading fails.
        ViewPager banner = (ViewPager) ((ViewGroup) product.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(R.mipmap.ic_shopimgnone, shownImage((ImageView) banner.getChildAt(0)));
    }

    @Test
    public void allShopEvaluationsByGrade() {
        MainActivity main = login();
        click(main, R.id.tv_evaluate);
        EvaluateHomeActivity home = next(main);
        // The 9 evaluations split into 4 good, 2 middle and 3 bad. In these data the star lists
        // below show the split: 4.0 and up is good, 3.0 to 3.5 is middle, and 2.0 and below is
        // bad.
        assertEquals("全部(9)|好评(4)|中评(2)|差评(3)|", texts(home.findViewById(R.id.tabs)));
        assertEquals("2.0|1.0|5.0|4.0|5.0|3.0|4.5|2.0|3.5|", stars(tab(home, 0)));
        assertEquals("5.0|4.0|5.0|4.5|", stars(tab(home, 1)));
        assertEquals("3.0|3.5|", stars(tab(home, 2)));
        assertEquals("2.0|1.0|2.0|", stars(tab(home, 3)));
        // The bad tab's first row starts with the product name, then the bracketed shop name, then
        // the reviewer.
        assertTrue(texts(row(tab(home, 3), 0)).startsWith("羽绒服清洗|（阳光洗衣南门店）|**婷|"));
    }

    @Test
    public void productEvaluationsByGradeShowEmptyTab() {
        ProductInfoActivity product = productInfo("G005");
        click(product, R.id.tv_look_evaluate);
        EvaluateHomeActivity home = next(product);
        assertEquals("全部(2)|好评(0)|中评(1)|差评(1)|", texts(home.findViewById(R.id.tabs)));
        // With no good evaluations, the tab shows a single row reading 暂无数据 rather than an empty
        // list.
        assertEquals("暂无数据|", texts(row(tab(home, 1), 0)));
        assertEquals("3.5|", stars(tab(home, 2)));
        assertTrue(texts(row(tab(home, 3), 0)).startsWith("**婷|"));
    }

    @Test
    public void replyToEvaluationReloadsTabs() {
        MainActivity main = login();
        click(main, R.id.tv_evaluate);
        EvaluateHomeActivity home = next(main);
        RecyclerView all = tab(home, 0);
        // Row 2 already carries a reply, so its reply button is hidden.
        assertTrue(texts(row(all, 2)).endsWith("|商家回复：感谢您的好评，欢迎再次光临！|"));
        assertEquals(View.GONE, row(all, 2).findViewById(R.id.tv_reply).getVisibility());
        click(row(all, 1).findViewById(R.id.tv_reply));
        AddReplyActivity reply = next(home);
        // Submitting an empty reply is refused with a toast. The typed text's surrounding spaces
        // are gone in the stored reply shown afterwards.
        click(reply, R.id.tv_reply);
        assertEquals("请输入回复内容", toast());
        type(reply, R.id.edt_reply, " 已联系顾客上门复查 ");
        click(reply, R.id.tv_reply);
        assertTrue(reply.isFinishing());
        // The reply screen's result code is handed to the home screen by hand, so the tabs reload
        // as they would on return. Both the all tab and the bad tab then show the new reply.
        shadowOf(home).receiveResult(reply.getIntent(), shadowOf(reply).getResultCode(), null);
        settle();
        assertTrue(texts(row(all, 1)).endsWith("清洗后还有异味，很失望。|商家回复：已联系顾客上门复查|"));
        assertTrue(texts(row(tab(home, 3), 1)).endsWith("|商家回复：已联系顾客上门复查|"));
    }

    @Test
    public void replyToUnknownEvaluationShowsRefusal() {
        login();
        Bundle extras = new Bundle();
        // E404 names no evaluation. The server's refusal shows as a toast, and the reply screen
        // stays open.
        extras.putString(AddReplyActivity.EVALUATE_ID, "E404");
        AddReplyActivity reply = launch(AddReplyActivity.class, extras);
        type(reply, R.id.edt_reply, "谢谢");
        click(reply, R.id.tv_reply);
        assertEquals("评价不存在", toast());
        assertFalse(reply.isFinishing());
    }

    /**
     * Logs in first, then opens the shop screen directly with the id extra instead of walking
     * through the drawer.
     */
    private static ShopInfoActivity shopInfo(String shopId) {
        login();
        Bundle extras = new Bundle();
        extras.putString(ShopInfoActivity.SHOP_ID, shopId);
        return launch(ShopInfoActivity.class, extras);
    }

    private static ProductInfoActivity productInfo(String productId) {
        login();
        Bundle extras = new Bundle();
        extras.putString(ProductInfoActivity.PRODUCT_ID, productId);
        return launch(ProductInfoActivity.class, extras);
    }

    /** Taps a picture and returns the address the full-screen viewer was opened with. */
    private static String imageUrl(Activity from, View picture) {
        click(picture);
        // getNextStartedActivity removes the intent it returns, so later checks see only later
        // starts.
        return shadowOf(from).getNextStartedActivity().getStringExtra(ImageShowActivity.IMAGE_URL);
    }

    private static View photo(View evaluation, int index) {
        // index counts pictures within the evaluation row's own nested list.
        return row(evaluation.findViewById(R.id.recycler_view), index).findViewById(R.id.iv_evaluate_photo);
    }

    /** Selects a tab as the user does and returns its list. */
    private static RecyclerView tab(EvaluateHomeActivity home, int index) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).select();
        settle();
        // Reads the list from the fragment the pager adapter returns for this index.
        ViewPager pager = home.findViewById(R.id.vp_view);
        return ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(index)).getView().findViewById(R.id.recycler_view);
    }

    private static String stars(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Loops over every adapter item, so the all tab's 9 evaluations give exactly 9 scores.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(texts(row(list, i).findViewById(R.id.tv_evaluate_star)));
        }
        return out.toString();
    }

    /** Waits for Glide to give up on the picture and returns the resource it shows instead. */
    private static int shownImage(ImageView view) {
        // Glide keeps its Request in the view's tag. Once that request reports failure, the
        // drawable is the error placeholder.
        waitFor(() -> view.getTag() instanceof Request && ((Request) view.getTag()).isFailed());
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
