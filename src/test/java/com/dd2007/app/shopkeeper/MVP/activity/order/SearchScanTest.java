/*
 * Drives the search and scan screens from the main screen and checks what they show, the toasts
 * they raise and the order records the server keeps. Each test logs in, opens SearchActivity or
 * ScanActivity through the search or openScan helper, then acts by clicking and typing. A finished
 * scan screen's result reaches the main screen only when answer replays it on the caller, so every
 * scan path runs answer before a toast is read. The consumer-code dialog that follows is filled by
 * typeCode, and order records are read live by indentNo through order.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.search.SearchActivity;
import com.dd2007.app.shopkeeper.MVP.activity.scan.ScanActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B12 (search and the result rows' order actions) and B13 (scan, gallery picture, typed code, torch). */
public class SearchScanTest extends ScreenCase {

    @Test
    public void searchByKeywordClearAndOpenResult() {
        // The empty keyword is still submitted, and the next assert expects it to list no rows.
        SearchActivity search = search(login(), "");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        type(search, R.id.edt_search, "羽绒");
        click(search, R.id.btn_search);
        // The count of six comes from the server's data as reset before each test, so it changes
        // if those order records change.
        assertEquals(6, list.getAdapter().getItemCount());
        // Clearing only empties the box and hides the clear button; the list keeps its rows, which
        // is why row 0 can still be clicked below.
        click(search, R.id.ll_close);
        assertEquals("", ((EditText) search.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.ll_close).getVisibility());
        click(row(list, 0));
        // next opens the screen the search screen started last, so the row click must have started
        // the order details screen.
        OrderInfoActivity info = next(search);
        assertTrue(texts(info).contains("羽绒服清洗"));
    }

    @Test
    public void resultRowsActOnTheirOrder() {
        MainActivity main = login();
        SearchActivity search = search(main, "DD10103");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // The assign button on the first row opens a dialog, which getLatestDialog then returns.
        click(row(list, 0).findViewById(R.id.btn_jiedan));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(texts(pick.getWindow().getDecorView()).contains("赵师傅"));
        // Picking the first person in the dialog's list assigns that person, and the order
        // record's servicePerson must then read P201.
        click(row((RecyclerView) pick.findViewById(R.id.jiedan_recycler_view), 0).findViewById(R.id.ll_select_person));
        assertEquals("P201", order("DD10103").get("servicePerson").getAsString());
        // row measures and lays out the list again before reading, so the first row is read after
        // it is bound again, not from an older view.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_yijia).getVisibility());
        // The second search reuses the same screen and the same list object.
        type(search, R.id.edt_search, "DD20106");
        click(search, R.id.btn_search);
        click(row(list, 0).findViewById(R.id.btn_queren_xfm));
        // The confirm button opens the code dialog, and typeCode fills and confirms that newest
        // dialog.
        typeCode("820106");
        assertEquals("该订单已完成", toast());
        assertEquals(2, order("DD20106").get("yhState").getAsInt());
    }

    @Test
    public void scannedCodeCompletesOnlyOwnOrders() {
        MainActivity main = login();
        // The frame only reaches the delegate while the scan screen keeps the camera open and
        // spotting; otherwise nothing is delivered and answer fails its isFinishing check.
        scan(main, "DD90101");
        assertEquals("该订单不属于本店铺", toast());
        // The refused order's yhState stays 1, while the accepted order below must read 2.
        assertEquals(1, order("DD90101").get("yhState").getAsInt());
        scan(main, "DD20101");
        assertEquals("服务完成", toast());
        assertEquals(2, order("DD20101").get("yhState").getAsInt());
    }

    @Test
    public void galleryPictureIsDecoded() throws Exception {
        MainActivity main = login();
        ScanActivity scan = openScan(main);
        // This click starts a picker, whose intent getNextStartedActivity takes below so the
        // result is matched to that request.
        click(scan, R.id.tvRight);
        BitMatrix matrix = new QRCodeWriter().encode("DD20106", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            // Set matrix bits become black (0) and all others white (0xffffff), so decodeQRCode's
            // zxing reader can read DD20106 back from the file.
            for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        }
        File png = new File(scan.getCacheDir(), "qr.png");
        ImageIO.write(image, "png", png);
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // Runs the main looper until the picked file is handled and any request is done, before
        // answer checks that the scan screen is finishing.
        settle();
        answer(main, scan);
        assertEquals("服务完成", toast());
        assertEquals(2, order("DD20106").get("yhState").getAsInt());
    }

    @Test
    public void typedCodeCompletesTheOrderItBelongsTo() {
        MainActivity main = login();
        ScanActivity scan = openScan(main);
        // The answer that follows asserts the scan screen is finishing after this click, and
        // typeCode then works on the dialog that comes next.
        click(scan, R.id.ll_flashlight);
        answer(main, scan);
        // A code that matches no order gets a different toast, and no record is checked.
        typeCode("829999");
        assertEquals("消费码错误", toast());
        // The first scan screen has finished, so a new one is opened for the second try.
        scan = openScan(main);
        click(scan, R.id.ll_flashlight);
        answer(main, scan);
        typeCode("820104");
        assertEquals("服务完成", toast());
        assertEquals(2, order("DD20104").get("yhState").getAsInt());
    }

    @Test
    public void torchToggles() {
        ScanActivity scan = openScan(login());
        ZXingView camera = scan.findViewById(R.id.zxingview);
        // openFlashlight sets the torch to the camera's open state, so the click below turns it on
        // only if the screen started the camera; the second click must turn it off.
        assertFalse(camera.isFlashlightOpen());
        click(scan, R.id.img_light);
        assertTrue(camera.isFlashlightOpen());
        click(scan, R.id.img_light);
        assertFalse(camera.isFlashlightOpen());
    }

    /**
     * btnRight2 on the main screen starts the search screen; the word is typed and submitted at
     * once, so the returned list already holds its results.
     */
    private static SearchActivity search(MainActivity main, String word) {
        click(main, R.id.btnRight2);
        SearchActivity search = next(main);
        type(search, R.id.edt_search, word);
        click(search, R.id.btn_search);
        return search;
    }

    /**
     * btnLeft2 on the main screen starts the scan screen.
     */
    private static ScanActivity openScan(MainActivity main) {
        click(main, R.id.btnLeft2);
        return next(main);
    }

    /** Scans a code with the stand-in camera and hands the scan screen's result back to the main screen. */
    private static void scan(MainActivity main, String text) {
        ScanActivity scan = openScan(main);
        ((ZXingView) scan.findViewById(R.id.zxingview)).onCameraFrame(text);
        answer(main, scan);
    }

    /**
     * Robolectric does not hand a finished screen's result to its caller, so this replays it: the
     * callee's own intent identifies the request, and the result code and data are the ones the
     * callee set.
     */
    private static void answer(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /**
     * getLatestDialog returns the newest dialog, so this must run right after the step that opens
     * the code dialog, or an older dialog would be filled.
     */
    private static void typeCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        click(dialog.findViewById(R.id.btn_confirm_ewm));
    }

    /**
     * find returns the server's live record, so reads show the app's changes, and it throws an
     * AssertionError carrying indentNo when no order matches.
     */
    private static JsonObject order(String indentNo) {
        return find("orders", "indentNo", indentNo);
    }
}
