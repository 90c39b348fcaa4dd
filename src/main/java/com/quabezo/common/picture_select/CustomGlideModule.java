/*
 * Glide app module that returns false from isManifestParsingEnabled, so GlideModule entries
 * declared in the manifest are ignored.
 */
package com.quabezo.common.picture_select;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 用于忽略应用中androidmanifest.xml文件中声明的GlideModule
 */
public class CustomGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
