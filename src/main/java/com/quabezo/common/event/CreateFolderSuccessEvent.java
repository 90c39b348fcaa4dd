/*
 * Event that carries the type of the item that was created, as an int set through its setter.
 */
package com.quabezo.common.event;

/**
 * 文件夹或便签创建成功：type 1 图片，3 便签
 */
public class CreateFolderSuccessEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
