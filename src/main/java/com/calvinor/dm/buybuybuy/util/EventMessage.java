package com.calvinor.dm.buybuybuy.util;

/**
 * EventBus消息, type为1表示记录有变化
 */
public class EventMessage {
    public final int type;

    public EventMessage(int type) {
        this.type = type;
    }
}
