/*
 * Glide's app module: Glide's annotation processor generates helper.GlideApp from it.
 */
package com.elrarel.laundrology_executive.helper;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class LaundrologyGlideModule extends AppGlideModule {
}
