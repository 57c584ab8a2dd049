/*
 * Stand-in for Umeng push's UMessage (com.umeng.message.entity): a received push message. Used only
 * as a type; no message arrives here.
 */
package com.umeng.message.entity;

public class UMessage {
}
