/*
 * An event object that carries an integer code and an optional payload. The static constants
 * define the codes: 100–107 cover order and tag status updates, and 200–201 cover list refresh and
 * new-order notices.
 */
package com.brisavik.word.utils;

public class EventMsg {

    public static final int UPDATE_REFUSE_STATUE = 100;
    public static final int UPDATE_RECEIPT_STATUE = 101;
    public static final int UPDATE_DISTRIBUTION = 102;
    public static final int UPDATE_CANCLE_STATUE = 103;
    public static final int DELETE_ORDER = 104;
    public static final int BING_TAG = 105;
    public static final int DAI_LAN_SHOU_BING_TAG_LIST = 106;
    public static final int DAI_LAN_SHOU_XIA_DAN = 107;

    //刷新列表
    public static final int REFRESH_LIST = 200;
    //新订单
    public static final int NEW_ORDER_MSG = 201;

    private int msgCode;
    private Object object;

    public EventMsg(int msgCode, Object object) {
        this.msgCode = msgCode;
        this.object = object;
    }


    /**
     * Use this for events that need only a code; the payload stays null.
     */
    public EventMsg(int msgCode) {
        this(msgCode, null);
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    /**
     * Returns the payload as a plain Object, so the receiver must know from the message code which
     * type to cast it to.
     */
    public Object getMessageContent() {
        return object;
    }

    public void setMessageContent(Object object) {
        this.object = object;
    }
}
