/*
 * Robolectric tests that bind beans to the home area's quick adapters and read the resulting rows:
 * texts, visibility, text colors and drawable resources. Beans are parsed with Gson from lenient
 * JSON, so fields left out, such as sel in the second document, are unset. Rows.show returns the
 * RecyclerView holding each adapter, and its children are the bound rows. Child-view clicks
 * registered with setOnItemChildClickListener are logged in childClicks as "viewId@position".
 */
package com.ralnoren.khbnew.ui.home_all.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.ralnoren.khbnew.ui.home_all.bean.CurrentServiceListBean;
import com.ralnoren.khbnew.ui.home_all.bean.HomeTransBean;
import com.ralnoren.khbnew.ui.home_all.bean.PlanListData;
import com.ralnoren.khbnew.ui.home_all.bean.SortListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ConfDocListBean;
import com.ralnoren.khbnew.ui.my_all.bean.ShorthandContactBean;
import com.ralnoren.skb.R;
import com.ralnoren.skb.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickAdaptersTest {

    private final List<String> childClicks = new ArrayList<>();

    /**
     * Robolectric's bitmap shadow remembers the resource id a bitmap was decoded from, so an
     * ImageView's drawable can be compared with a drawable id.
     */
    private static int imageRes(View row, int id) {
        return shadowOf(((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Does the same lookup for a view's background, which must be a BitmapDrawable or the cast
     * fails.
     */
    private static int backgroundRes(View row, int id) {
        return shadowOf(((BitmapDrawable) row.findViewById(id).getBackground()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Reads the current text color of view id in the row at position row.
     */
    private static int color(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getCurrentTextColor();
    }

    private static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void documentRowsFollowSel() {
        // sel true shows select_add_member, and the second bean, which lacks sel, shows
        // select_no_add_member.
        ConfDocListBean.DataBean a = bean("{name:'plan.pdf',time:'2026-12-01',sel:true}", ConfDocListBean.DataBean.class);
        ConfDocListBean.DataBean b = bean("{name:'notes.doc'}", ConfDocListBean.DataBean.class);
        RecyclerView rv = Rows.show(new AddConfDocListAdapter(R.layout.item_conf_doc, new ArrayList<>(Arrays.asList(a, b))));
        assertEquals("plan.pdf", Rows.text(rv, 0, R.id.tv_name));
        assertEquals("2026-12-01", Rows.text(rv, 0, R.id.tv_time));
        assertEquals(R.drawable.select_add_member, imageRes(rv.getChildAt(0), R.id.iv_select));
        assertEquals(R.drawable.select_no_add_member, imageRes(rv.getChildAt(1), R.id.iv_select));
    }

    @Test
    public void categoryTabsMarkTheSelectedOne() {
        // The tab with select true gets mainColor text and a visible card_view; the other gets
        // largeTextColor and a hidden card.
        SortListBean.DataBean a = bean("{name:'Legal',select:true}", SortListBean.DataBean.class);
        SortListBean.DataBean b = bean("{name:'Tax'}", SortListBean.DataBean.class);
        HomeServerTitleAdapter adapter = new HomeServerTitleAdapter(R.layout.item_server_title);
        adapter.setNewData(Arrays.asList(a, b));
        RecyclerView rv = Rows.show(adapter);
        assertEquals("Tax", Rows.text(rv, 1, R.id.tv_name));
        assertEquals(rv.getResources().getColor(R.color.mainColor), color(rv, 0, R.id.tv_name));
        assertEquals(rv.getResources().getColor(R.color.largeTextColor), color(rv, 1, R.id.tv_name));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.card_view));
        assertEquals(View.GONE, Rows.visibility(rv, 1, R.id.card_view));
    }

    @Test
    public void translatorRowsShowNameAndLanguages() {
        HomeTransBean.DataBean t = bean("{avatar:'img/a.png',nickname:'Li',source_language:'中文',translate_language:'English'}",
                HomeTransBean.DataBean.class);
        HomeTransAdapter adapter = new HomeTransAdapter(R.layout.item_home_trans, null);
        adapter.setNewData(Arrays.asList(t));
        RecyclerView rv = Rows.show(adapter);
        assertEquals("Li", Rows.text(rv, 0, R.id.tv_name));
        assertEquals("中文", Rows.text(rv, 0, R.id.tv_language));
        assertEquals("English", Rows.text(rv, 0, R.id.tv_language1));
    }

    /**
     * Builds a plan whose description uses & as a line separator. isClick and orderType are the
     * only fields the test varies.
     */
    private static PlanListData.DataBean plan(String name, int isClick, int orderType) {
        return bean("{name:'" + name + "',price:'99',description:'10 rooms&HD video',isClick:" + isClick + ",orderType:"
                + orderType + ",time_unit:'月',price_unit:'人',button_text:'购买'}", PlanListData.DataBean.class);
    }

    @Test
    public void planRowsShowPriceStateAndBadge() {
        PlanAdapter adapter = new PlanAdapter(R.layout.item_plan);
        // Row 0 is built with isClick 1 and orderType 1, and row 1 with isClick 0 and orderType 5.
        adapter.setNewData(Arrays.asList(plan("高级版", 1, 1), plan("基础版", 0, 5)));
        adapter.setOnItemChildClickListener((a, view, position) -> childClicks.add(view.getId() + "@" + position));
        RecyclerView rv = Rows.show(adapter);
        View buyable = rv.getChildAt(0);
        View other = rv.getChildAt(1);
        // The price gains a ¥ prefix and each & in the description becomes a newline. The unit
        // reads "/" + time_unit + "/" + price_unit, which gives "/月/人".
        assertEquals("¥99", Rows.text(rv, 0, R.id.tv_price));
        assertEquals("10 rooms\nHD video", Rows.text(rv, 0, R.id.tv_introduce));
        assertEquals("/月/人", Rows.text(rv, 0, R.id.tv_danwei));
        assertEquals("购买", Rows.text(rv, 0, R.id.tv_buy));
        // The first row's buy text is red on bg_plan_buy. The second row's is grey on
        // bg_plan_buy_no, and its price block and badge are hidden.
        assertEquals(rv.getResources().getColor(R.color.color_f73f43), color(rv, 0, R.id.tv_buy));
        assertEquals(R.drawable.bg_plan_buy, backgroundRes(buyable, R.id.tv_buy));
        assertEquals(rv.getResources().getColor(R.color.color_818181), color(rv, 1, R.id.tv_buy));
        assertEquals(R.drawable.bg_plan_buy_no, backgroundRes(other, R.id.tv_buy));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.ll_price));
        assertEquals(View.GONE, Rows.visibility(rv, 1, R.id.ll_price));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.tv));
        assertEquals(View.GONE, Rows.visibility(rv, 1, R.id.tv));
        // The second row's buy button still reports its click, logged as tv_buy at position 1.
        other.findViewById(R.id.tv_buy).performClick();
        assertEquals(Arrays.asList(R.id.tv_buy + "@1"), childClicks);
    }

    @Test
    public void serviceRowsShowDottedDatesAndCountdownOnlyWithAnEnd() {
        // An empty end_time gives a row showing only the opening date, with no countdown.
        CurrentServiceListBean.DataBean open = bean("{service_name:'Cloud',pay_type:'微信',button_text:'续费',"
                + "start_time:'2026-01-02',end_time:''}", CurrentServiceListBean.DataBean.class);
        CurrentServiceListBean.DataBean ending = bean("{service_name:'Rooms',pay_type:'支付宝',start_time:'2026-01-02',"
                + "end_time:'2027-01-02',count_down:16}", CurrentServiceListBean.DataBean.class);
        ServiceCurrentAdapter adapter = new ServiceCurrentAdapter(R.layout.item_service_current);
        adapter.setNewData(Arrays.asList(open, ending));
        adapter.setOnItemChildClickListener((a, view, position) -> childClicks.add(view.getId() + "@" + position));
        RecyclerView rv = Rows.show(adapter);
        assertEquals("支付方式：微信", Rows.text(rv, 0, R.id.tv_pay_way));
        // Dashes in dates become dots. With an end date, tv_time shows start-end and the countdown
        // is count_down + "天", so 16 becomes "16天".
        assertEquals("开通日期：2026.01.02", Rows.text(rv, 0, R.id.tv_time));
        assertEquals(View.GONE, Rows.visibility(rv, 0, R.id.ll_last_time));
        assertEquals("有效期：2026.01.02-2027.01.02", Rows.text(rv, 1, R.id.tv_time));
        assertEquals("16天", Rows.text(rv, 1, R.id.tv_last_time));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 1, R.id.ll_last_time));
        // tv_sure reports to the child listener with its row position.
        rv.getChildAt(0).findViewById(R.id.tv_sure).performClick();
        assertEquals(Arrays.asList(R.id.tv_sure + "@0"), childClicks);
    }

    @Test
    public void transcriptRowsHideEmptyTexts() {
        // An empty tar_text hides tv_tar, while the source text shows with its "原文:" prefix.
        ShorthandContactBean.DataBean e = bean("{time:'10:01',record_user_name:'Wang',src_text:'你好',tar_text:''}",
                ShorthandContactBean.DataBean.class);
        ShorthandDocAdapter adapter = new ShorthandDocAdapter(R.layout.item_shorthand_doc);
        adapter.setNewData(Arrays.asList(e));
        RecyclerView rv = Rows.show(adapter);
        assertEquals("Wang", Rows.text(rv, 0, R.id.tv_name));
        assertEquals("原文:你好", Rows.text(rv, 0, R.id.tv_src));
        assertEquals(View.VISIBLE, Rows.visibility(rv, 0, R.id.tv_src));
        assertEquals(View.GONE, Rows.visibility(rv, 0, R.id.tv_tar));
    }
}
