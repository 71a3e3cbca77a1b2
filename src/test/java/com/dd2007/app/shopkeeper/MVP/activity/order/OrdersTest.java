/*
 * Tests the order actions under Robolectric against the stub merchant server: opening details from
 * a main-screen tab row, accepting, remarks, bargaining, consumption codes, cancelling with proof
 * and handling refunds. Each test drives the real screens and their dialogs, taken as the latest
 * through ShadowDialog. It then checks toasts, the server's order and product records read through
 * find, and that the screens reloaded. timeOut makes named endpoints go unanswered, and pickPhoto
 * answers the photo picker with a small cache file, as a user choosing a picture would.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause.RejectCauseActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1-B11 and B14: order details, the order actions on the main tabs and the detail screen, cancel, refunds. */
public class OrdersTest extends ScreenCase {

    @Test
    public void rowOpensDetailsDialsCustomerAndNumberLoadsOrder() {
        // Tapping DD10102's row on tab 0 opens its details.
        OrderInfoActivity info = details(login(), 0, "DD10102");
        assertTrue(texts(info), texts(info).contains("待接单") && texts(info).contains("李秀英"));
        click(info, R.id.btn_boda);
        // The dial button hands the customer's number to the dialer rather than calling.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13711110002", dial.getDataString());
        // Given only the order number as an extra, the detail screen loads that order by itself.
        Bundle extras = new Bundle();
        extras.putString(OrderInfoActivity.INDENT_NO, "DD20104");
        assertTrue(texts(launch(OrderInfoActivity.class, extras)).contains("周婷"));
    }

    @Test
    public void adminAcceptsByPickingStaffAndTabsReload() {
        MainActivity main = login();
        // For this admin account, accepting opens a picker listing the service staff.
        click(row(tab(main, 0), "DD10102").findViewById(R.id.btn_jiedan));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(texts(pick.getWindow().getDecorView()).contains("张阿姨"));
        // Picking row 1 assigns P101 to the order on the server.
        click(row((RecyclerView) pick.findViewById(R.id.jiedan_recycler_view), 1).findViewById(R.id.ll_select_person));
        assertEquals("P101", order("DD10102").get("servicePerson").getAsString());
        // The accepted order leaves tab 0 and shows on tab 1, so both tabs reloaded.
        assertEquals(-1, at(tab(main, 0), "DD10102"));
        assertTrue(at(tab(main, 1), "DD10102") >= 0);
    }

    @Test
    public void salesmanAcceptsAsHimselfAndDetailsReload() {
        // This single-shop account accepts without a picker, as its own service person U002.
        OrderInfoActivity info = details(login("13900000002", "87654321"), 0, "DD10102");
        click(info, R.id.btn_jiedan);
        assertEquals("接单成功", toast());
        assertEquals("U002", order("DD10102").get("servicePerson").getAsString());
        // The detail screen reloads and shows the new state.
        assertTrue(texts(info).contains("待服务"));
    }

    @Test
    public void remarkNeedsText() {
        OrderInfoActivity info = details(login(), 0, "DD10101");
        click(info, R.id.btn_beizhu);
        // Confirming an empty remark is refused with a toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_beizhu));
        assertEquals("请填写备注内容", toast());
        confirm(R.id.edt_beizhu, "上午十点前到", R.id.btn_confirm_beizhu);
        assertEquals("备注添加成功", toast());
        // The remark lands in the order's sjRemark on the server.
        assertEquals("上午十点前到", order("DD10101").get("sjRemark").getAsString());
    }

    @Test
    public void bargainThenConfirmOnlyAfterSecondPayment() {
        OrderInfoActivity info = details(login(), 1, "DD20103");
        click(info, R.id.btn_yijia);
        // Empty and non-numeric amounts are each refused with their own message.
        confirm(R.id.edt_yijia, "", R.id.btn_confirm_yijia);
        assertEquals("议价金额不能为空", toast());
        confirm(R.id.edt_yijia, "abc", R.id.btn_confirm_yijia);
        assertEquals("请填写正确的金额", toast());
        confirm(R.id.edt_yijia, "80", R.id.btn_confirm_yijia);
        assertEquals("议价金额添加成功", toast());
        // A bargained price brings up the confirm-order button.
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_queren_dd).getVisibility());
        click(info, R.id.btn_queren_dd);
        // Confirming is refused until the customer's second payment is recorded.
        assertEquals("用户尚未完成二次支付", toast());
        // Flagging the second payment on the server lets the next tap through to its confirmation
        // dialog.
        order("DD20103").addProperty("twoPayMoneyState", 1);
        click(info, R.id.btn_queren_dd);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_order));
        assertEquals("服务完成", toast());
        assertTrue(texts(info).contains("已完成"));
    }

    @Test
    public void consumptionCodeMustMatch() {
        OrderInfoActivity info = details(login(), 1, "DD20106");
        click(info, R.id.btn_queren_xfm);
        confirm(R.id.et_code, "", R.id.btn_confirm_ewm);
        assertEquals("消费码不能为空", toast());
        confirm(R.id.et_code, "810101", R.id.btn_confirm_ewm);
        assertEquals("消费码错误", toast());
        // After the wrong code 810101 the test opens the code dialog anew before entering the
        // matching code 820106.
        click(info, R.id.btn_queren_xfm);
        confirm(R.id.et_code, "820106", R.id.btn_confirm_ewm);
        assertEquals("服务完成", toast());
        assertEquals(2, order("DD20106").get("yhState").getAsInt());
    }

    @Test
    public void actionTheStateNoLongerAllowsIsRefused() {
        OrderInfoActivity info = details(login(), 0, "DD10102");
        // The order changes on the server after the details loaded, so the screen still offers
        // accepting.
        order("DD10102").addProperty("yhState", 3);
        click(info, R.id.btn_jiedan);
        // The server refuses the accept, the app shows its generic network message and sjState
        // stays 0.
        assertEquals("网络异常", toast());
        assertEquals(0, order("DD10102").get("sjState").getAsInt());
    }

    @Test
    public void cancelNeedsReasonAndPhotoThenRestocks() throws Exception {
        OrderInfoActivity info = details(login(), 0, "DD10102");
        click(info, R.id.btn_quxiao);
        CancelOrderActivity cancel = next(info);
        // The cancel screen shows the order amount, 390.0.
        assertTrue(texts(cancel).contains("390.0"));
        // The cause is checked before the proof, so the messages come in that order.
        click(cancel, R.id.btn_confirm);
        assertEquals("请填写取消原因", toast());
        type(cancel, R.id.edt_cancel_cause, "客户电话联系不上");
        click(cancel, R.id.btn_confirm);
        assertEquals("请选择取消凭证", toast());
        pickPhoto(cancel);
        click(cancel, R.id.btn_confirm);
        assertEquals("取消成功", toast());
        assertTrue(cancel.isFinishing());
        // Cancelling closes the order, stores one proof attachment and returns stock to G003,
        // which then reads 4.
        assertEquals(3, order("DD10102").get("yhState").getAsInt());
        assertEquals(1, server.data().getAsJsonArray("attachments").size());
        assertEquals(4, product("G003").get("stockNum").getAsInt());
        // The detail screen behind it reloads as closed.
        assertTrue(texts(info).contains("已关闭"));
    }

    @Test
    public void refundReviewedAndApproved() {
        OrderInfoActivity info = details(login(), 3, "DD50101");
        click(info, R.id.btn_chuli);
        RefundOrderActivity refund = next(info);
        String shown = texts(refund);
        // The refund screen shows the amount, the time and the customer's reason.
        assertTrue(shown, shown.contains("￥260.00") && shown.contains("08:05") && shown.contains("服务时间无法安排，申请退款"));
        assertEquals(2, ((RecyclerView) refund.findViewById(R.id.rv_refund_photo)).getAdapter().getItemCount());
        click(refund, R.id.btn_boda);
        assertEquals("tel:13711110004", shadowOf(refund).getNextStartedActivity().getDataString());
        // Approving finishes the screen, marks the refund on the order and restocks G002 to 21.
        click(refund, R.id.btn_consent);
        assertTrue(refund.isFinishing());
        assertEquals(2, order("DD50101").get("isRefund").getAsInt());
        assertEquals(21, product("G002").get("stockNum").getAsInt());
        assertTrue(texts(info).contains("已关闭"));
    }

    @Test
    public void refundRejectedWithCauseAndPhoto() throws Exception {
        OrderInfoActivity info = details(login(), 3, "DD50102");
        click(info, R.id.btn_chuli);
        RefundOrderActivity refund = next(info);
        click(refund, R.id.btn_reject);
        RejectCauseActivity reject = next(refund);
        // tvRight submits the rejection; without a cause it gives the same message as cancelling.
        click(reject, R.id.tvRight);
        assertEquals("请填写取消原因", toast());
        type(reject, R.id.edt_cancel_cause, "衣物已开始清洗");
        pickPhoto(reject);
        click(reject, R.id.tvRight);
        assertEquals("拒绝退款成功", toast());
        assertEquals(3, order("DD50102").get("isRefund").getAsInt());
        // Handing the reject screen's result back to the refund screen, as the system does on
        // return, makes it finish too.
        shadowOf(refund).receiveResult(reject.getIntent(), shadowOf(reject).getResultCode(), null);
        assertTrue(refund.isFinishing());
    }

    @Test
    public void cancelOrRefundThatTimesOutChangesNothingAndStaysOpen() throws Exception {
        // Both endpoints stay unanswered for the whole test.
        timeOut("sureCancelIndent.dd", "sureRefund.dd");
        MainActivity main = login();
        OrderInfoActivity info = details(main, 0, "DD10102");
        click(info, R.id.btn_quxiao);
        CancelOrderActivity cancel = next(info);
        type(cancel, R.id.edt_cancel_cause, "客户电话联系不上");
        pickPhoto(cancel);
        click(cancel, R.id.btn_confirm);
        // A timeout keeps the cancel screen open with its input.
        assertEquals("连接超时，请重试", toast());
        assertFalse(cancel.isFinishing());
        OrderInfoActivity refundInfo = details(main, 3, "DD50101");
        click(refundInfo, R.id.btn_chuli);
        RefundOrderActivity refund = next(refundInfo);
        click(refund, R.id.btn_consent);
        // Consent that times out leaves the refund screen open and isRefund at 1 on the server.
        assertFalse(refund.isFinishing());
        assertEquals(1, order("DD50101").get("isRefund").getAsInt());
    }

    @Test
    public void refundButtonsWaitForTheOrderAndItsRefund() {
        OrderInfoActivity info = details(login(), 3, "DD50101");
        // Set after the details loaded, so only the refund screen's own loads go unanswered.
        timeOut("getOwnerAttr.dd", "findIndentByIndentNo.dd");
        click(info, R.id.btn_chuli);
        RefundOrderActivity refund = next(info);
        // Without the order and its refund loaded, reject and consent start nothing.
        click(refund, R.id.btn_reject);
        click(refund, R.id.btn_consent);
        assertNull(shadowOf(refund).getNextStartedActivity());
        Bundle extras = new Bundle();
        extras.putString(RefundOrderActivity.INDENT_NO, "DD50101");
        // A refund screen launched straight by order number cannot dial either while its data is
        // missing.
        refund = launch(RefundOrderActivity.class, extras);
        click(refund, R.id.btn_boda);
        assertNull(shadowOf(refund).getNextStartedActivity());
    }

    /** Opens the details of an order from its row on the main screen's tab. */
    private static OrderInfoActivity details(MainActivity main, int tab, String indentNo) {
        // The tap starts the detail screen, which next returns.
        click(row(tab(main, tab), indentNo));
        return next(main);
    }

    /**
     * Position of the order in the list's adapter data, or -1 when it is absent.
     */
    private static int at(RecyclerView list, String indentNo) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((OrderInfoBean) data.get(i)).getIndentNo().equals(indentNo)) return i;
        }
        return -1;
    }

    private static View row(RecyclerView list, String indentNo) {
        return row(list, at(list, indentNo));
    }

    /** Types into the latest dialog's field and taps its button. */
    private static void confirm(int field, String text, int button) {
        // The dialog is the latest one created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        click(dialog.findViewById(button));
    }

    private static void pickPhoto(Activity activity) throws Exception {
        // Tapping the first image slot starts the picker activity.
        click(row((RecyclerView) activity.findViewById(R.id.recycler_view), 0).findViewById(R.id.iv_img));
        // A few bytes written to the cache give the picker a real file to return.
        File photo = new File(activity.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The picker's intent is answered with RESULT_OK and the file's URI, as if a photo had
        // been chosen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Lets the screen take in the picked photo before the caller submits.
        settle();
    }

    private static JsonObject order(String indentNo) {
        return find("orders", "indentNo", indentNo);
    }

    /**
     * Product records hold stockNum, which cancels and approved refunds change.
     */
    private static JsonObject product(String id) {
        return find("products", "id", id);
    }
}
