/*
 * Maps complaint-type codes to display names; getValueByCode scans the constants in declaration
 * order and returns the name of the first one whose code matches.
 */
package com.fenlerio.common.enums;

/**
 * 投诉类型
 */
public enum StaComplaintsTypeEnum
{
    BRUSH_VOTES("0", "报名选手刷票"),
    PAID_VOTES("1", "有偿投票行为"),
    PORNOGRAPHY("2", "色情"),
    INDUCEMENT("3", "诱导"),
    FRAUD("4", "欺诈"),
    MALICIOUS_MARKETING("5", "恶意营销"),
    OTHER("6", "其他");

    private final String code;

    private final String value;

    StaComplaintsTypeEnum(String code, String value)
    {
        this.code = code;
        this.value = value;
    }

    /**
     * 根据类型编码获取类型名称，未知编码原样返回
     */
    public static String getValueByCode(String code)
    {
        for (StaComplaintsTypeEnum type : values())
        {
            // The stored code is the receiver of equals and is never null, so a null argument
            // simply matches nothing.
            if (type.code.equals(code))
            {
                return type.value;
            }
        }
        // Unknown codes, null included, pass through unchanged; "9", for example, returns "9".
        return code;
    }
}
