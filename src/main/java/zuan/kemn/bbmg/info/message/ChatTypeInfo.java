/*
 * Pairs a display name with an int chat type; both are set only in the constructor.
 */
package zuan.kemn.bbmg.info.message;

/**
 * 会话类型筛选项：显示名称 name 和会话类型 type
 */
public class ChatTypeInfo {
    private String name;
    private int type;

    public ChatTypeInfo(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
