/*
 * Groups route path strings by app module, with one nested interface per module. Interface fields
 * are implicitly public static final, so each path is a compile-time constant usable in
 * annotations and switch cases. Each path's first segment is its module's name, and the last
 * segment names the target screen.
 */
package com.quabezo.common.util;

/**
 * @ClassName: IARoutePath
 * @Description: 路由路径
 */
public interface IARoutePath {
    /**
     * 首页
     */
    interface HomePage {
        /**
         * Paths ending in Fragment name a module's entry fragment, as here in HomePage's
         * neighbours Phone, PhoneBook, Message, Cabinet and Mine; the others end in Activity.
         */
        String PATH_MAIN = "/homepage/ui/mainActivity";
    }

    /**
     * 登录模块
     */
    interface Login {
        /**
         * The login paths share the /login/ui prefix and differ only in the last segment.
         */
        String PATH_LOGIN = "/login/ui/loginActivity";
        String PATH_CODE = "/login/ui/codeActivity";
        String PATH_AGREEMENT = "/login/ui/agreementActivity";
    }

    /**
     * 手机模块
     */
    interface Phone {
        String PATH_PHONE = "/phone/ui/phoneFragment";
    }

    /**
     * 手机管家模块
     */
    interface PhoneBook {
        String PATH_PHONE_BOOK = "/phonebook/ui/phoneBookFragment";
        /**
         * Differs from PATH_PHONE_BOOK only by ending in Activity instead of Fragment, so the two
         * are easy to confuse.
         */
        String PATH_PHONE_BOOK_LIST = "/phonebook/ui/phoneBookActivity";
        String PATH_CONTACTS_DETAILS = "/phonebook/ui/contactsDetailsActivity";
    }

    /**
     * 消息模块
     */
    interface Message {
        String PATH_MESSAGE = "/message/ui/messageFragment";
        String PATH_MESSAGE_SET_MEAL = "/message/ui/messageSetMealActivity";
        String PATH_MESSAGE_CREATE = "/message/ui/messageCreateActivity";
        String PATH_MESSAGE_STATUS = "/message/ui/messageStatusActivity";
    }

    /**
     * 保险柜
     */
    interface Cabinet {
        /**
         * The Cabinet group holds thirteen paths, all under /cabinet/ui.
         */
        String PATH_CABINET = "/cabinet/ui/cabinetFragment";
        String PATH_NOTE= "/cabinet/ui/noteActivity";
        String PATH_VIDEO_FOLDER = "/cabinet/ui/videoFolderActivity";
        String PATH_PICTURE_FOLDER = "/cabinet/ui/pictureFolderActivity";
        String PATH_PICTURE = "/cabinet/ui/pictureActivity";
        String PATH_VIDEO = "/cabinet/ui/videoActivity";
        String PATH_SET_CABINET_CIPHE = "/cabinet/ui/cabinetCipherActivity";
        String PATH_SET_SECURITY = "/cabinet/ui/setSecurityActivity";
        String PATH_SET_CIPHER = "/cabinet/ui/setCipherActivity";
        String PATH_CABINET_SET_MEAL = "/cabinet/ui/cabinetSetMealActivity";
        String PATH_CREATE_FOLDER = "/cabinet/ui/createFolderActivity";
        String PATH_PREVIEW_PICTURE = "/cabinet/ui/previewPictureActivity";
        String PATH_CREATE_NOTE = "/cabinet/ui/createNoteActivity";
    }

    /**
     * 我的
     */
    interface Mine {
        /**
         * The Mine group holds eleven paths, all under /mine/ui.
         */
        String PATH_MINE = "/mine/ui/mineFragment";
        String PATH_ACCOUNT_SECURITY = "/mine/ui/accountSecurityActivity";
        String PATH_MEMBER_CENTER = "/mine/ui/memberCenterActivity";
        String PATH_CONTACT_US = "/mine/ui/contactUsActivity";
        String PATH_ABOUT_US = "/mine/ui/aboutUsActivity";
        String PATH_SETTING_CABINET = "/mine/ui/cabinetSettingActivity";
        String PATH_SETTING = "/mine/ui/SettingActivity";
        String PATH_LOG_OFF = "/mine/ui/logOffActivity";
        String PATH_LOG_OFF_CODE = "/mine/ui/logOffCodeActivity";
        String PATH_RECORD = "/mine/ui/recordActivity";
        String PATH_REPLACE_PHONE = "/mine/ui/replacePhoneActivity";
    }
}
