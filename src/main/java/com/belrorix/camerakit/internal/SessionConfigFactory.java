/*
 * Builds an ItemWithKey from an item, with defaults chosen by bits of a mask. Bit 1 picks the SYNC
 * execution strategy, bit 2 derives the boolean flag from the storage type, bit 4 picks DEFAULT
 * render info, and bit 16 picks UNRESTRICTED data access. Visibility and data access are then
 * mapped one-to-one onto their target enums.
 */
package com.belrorix.camerakit.internal;

public abstract class SessionConfigFactory {
    public static ItemWithKey create$default(Item i, ExecutionStrategy executionStrategy, ApiDataAccess apiDataAccess, int i2) {
        ApiDataAccess apiDataAccess2;
        RenderInfo renderInfo;
        if ((i2 & 1) != 0) {
            executionStrategy = ExecutionStrategy.SYNC;
        }
        // With bit 2 set, the flag is true unless storage is the directory type; without it the
        // flag is false. Example: mask 23 sets bits 1, 2, 4 and 16, so every default applies.
        boolean z = (i2 & 2) != 0 ? !Intrinsics.areEqual(i.storageType, DirectoryStorageType.INSTANCE) : false;
        if ((i2 & 4) != 0) {
            renderInfo = RenderInfo.DEFAULT;
        } else {
            renderInfo = null;
        }
        if ((i2 & 16) != 0) {
            apiDataAccess2 = ApiDataAccess.UNRESTRICTED;
        } else {
            apiDataAccess2 = apiDataAccess;
        }
        Intrinsics.checkNotNullParameter(i, "<this>");
        Intrinsics.checkNotNullParameter(executionStrategy, "applicationStrategy");
        Intrinsics.checkNotNullParameter(renderInfo, "renderInfo");
        Intrinsics.checkNotNullParameter(apiDataAccess2, "publicApiUserDataAccess");
        NonBlankString nonBlankString = i.id;
        VisibilityLevel visibilityLevel;
        switch (i.visibility) {
            case PUBLIC:
                visibilityLevel = VisibilityLevel.PUBLIC;
                break;
            case PRIVATE:
                visibilityLevel = VisibilityLevel.PRIVATE;
                break;
            case DEV:
                visibilityLevel = VisibilityLevel.DEV;
                break;
            default:
                // A visibility value with no matching case throws here rather than producing an
                // item.
                throw new NoWhenBranchMatchedException();
        }
        Uri2 a = i.uri();
        UserDataAccess userDataAccess;
        switch (apiDataAccess2) {
            case UNRESTRICTED:
                userDataAccess = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                userDataAccess = UserDataAccess.RESTRICTED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ItemWithKey(nonBlankString, a, z, visibilityLevel, userDataAccess, false, executionStrategy, null, null, renderInfo, null, i.settings.flag);
    }
}
