package com.zenderio.baby.config;

public class TypeEnum {

    /**
     * What pictures are uploaded for; type is the folder code of FileManager.getOssObjectName.
     */
    public enum UploadPic {
        DYNAMIC(2),
        PUB_HOMEWORK(3);

        public final int type;

        UploadPic(int type) {
            this.type = type;
        }
    }

    /**
     * A family member's permission level.
     */
    public enum FamilyAuth {
        LEVEL_VIEW,
        LEVEL_PUBLISH,
        LEVEL_MANAGER
    }
}
