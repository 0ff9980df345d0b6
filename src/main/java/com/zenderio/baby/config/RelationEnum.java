package com.zenderio.baby.config;

/**
 * A family member's relation to a baby, by its type code.
 */
public enum RelationEnum {
    FATHER("0", "爸爸"),
    MOTHER("1", "妈妈"),
    GRANDPA("2", "爷爷"),
    GRANDMA("3", "奶奶"),
    MATERNAL_GRANDPA("4", "外公"),
    MATERNAL_GRANDMA("5", "外婆"),
    UNCLE("6", "叔伯"),
    AUNT("7", "姑姑"),
    MATERNAL_UNCLE("8", "舅舅"),
    MATERNAL_AUNT("9", "姨");

    public final String type;
    public final String name;

    RelationEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Returns null for an unknown type.
     */
    public static RelationEnum getByType(String type) {
        for (RelationEnum relation : values()) {
            if (relation.type.equals(type)) {
                return relation;
            }
        }
        return null;
    }
}
